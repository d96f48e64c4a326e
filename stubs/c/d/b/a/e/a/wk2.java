// Stand-in for Google Mobile Ads class wk2 (obfuscated): ad client factory; empty.
package c.d.b.a.e.a;

public class wk2 {
}
