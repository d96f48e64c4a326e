// Stand-in for Google Mobile Ads class e (obfuscated): ad request and builder a_2.
package c.d.b.a.a;

public class e {
    public e(a_2 builder) {
    }

    public static class a_2 {
    }
}
