// Stand-in for Google Mobile Ads class gl2 (obfuscated): shared holder of the client factory.
package c.d.b.a.e.a;

public class gl2 {
    public static final gl2 j = new gl2();

    public final wk2 b = new wk2();
}
