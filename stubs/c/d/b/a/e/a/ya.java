// Stand-in for Google Mobile Ads class ya (obfuscated): mediation adapter; empty.
package c.d.b.a.e.a;

public class ya {
}
