// Stand-in for Google Mobile Ads class r (obfuscated): holds the video callbacks a_2.
package c.d.b.a.a;

public class r {
    public abstract static class a_2 {
        public void a() {
        }
    }
}
