// Stand-in for Google Mobile Ads class s (obfuscated): video options and builder a_2.
package c.d.b.a.a;

public class s {
    public s(a_2 builder, Object extra) {
    }

    public static class a_2 {
    }
}
