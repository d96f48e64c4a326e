// Stand-in for Google Mobile Ads class u2 (obfuscated): wraps the native ad options.
package c.d.b.a.e.a;

import c.d.b.a.a.u.d_2;

public class u2 {
    public final d_2 options;

    public u2(d_2 options) {
        this.options = options;
    }
}
