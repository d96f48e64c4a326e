// Stand-in for Google Mobile Ads class mn2 (obfuscated): the built ad request.
package c.d.b.a.e.a;

public class mn2 {
    public mn2(pn2 builder) {
    }
}
