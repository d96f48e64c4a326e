// Stand-in for Google Mobile Ads class dk2 (obfuscated): the ad listener parcel; the stand-in loader calls no ad events.
package c.d.b.a.e.a;

import c.d.b.a.a.c_2;

public class dk2 {
    public dk2(c_2 listener) {
    }
}
