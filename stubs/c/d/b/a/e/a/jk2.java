// Stand-in for Google Mobile Ads class jk2 (obfuscated): the request parcel.
package c.d.b.a.e.a;

import android.content.Context;

public class jk2 {
    public static jk2 a(Context context, mn2 request) {
        return new jk2();
    }
}
