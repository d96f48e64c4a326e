// Stand-in for Google Mobile Ads class qn2 (obfuscated): interstitial manager; e = ad service.
package c.d.b.a.e.a;

public class qn2 {
    public final yl2 e = new yl2();
}
