// Stand-in for Google Mobile Ads class k (obfuscated): native ad; a_2 = loaded listener.
package c.d.b.a.a.u;

public abstract class k {
    public interface a_2 {
        void a(k ad);
    }
}
