// Stand-in for Google Mobile Ads class dk2 (obfuscated): wraps the ad listener.
package c.d.b.a.e.a;

import c.d.b.a.a.c_2;

public class dk2 {
    public final c_2 listener;

    public dk2(c_2 listener) {
        this.listener = listener;
    }
}
