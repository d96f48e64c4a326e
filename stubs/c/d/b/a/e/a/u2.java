// Stand-in for Google Mobile Ads class u2 (obfuscated): the native ad options parcel; the stand-in loader needs none.
package c.d.b.a.e.a;

import c.d.b.a.a.u.d_2;

public class u2 {
    public u2(d_2 options) {
    }
}
