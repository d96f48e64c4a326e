// Stand-in for Google Mobile Ads class d_2 (obfuscated): native ad options and builder a_2.
package c.d.b.a.a.u;

import c.d.b.a.a.s;

public class d_2 {
    public static class a_2 {
        public s e;

        public d_2 a() {
            return new d_2();
        }
    }
}
