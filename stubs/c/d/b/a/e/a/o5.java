// Stand-in for Google Mobile Ads class o5 (obfuscated): wraps the native-ad-loaded listener.
package c.d.b.a.e.a;

import c.d.b.a.a.u.k;

public class o5 {
    public final k.a_2 listener;

    public o5(k.a_2 listener) {
        this.listener = listener;
    }
}
