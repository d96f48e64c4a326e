// Stand-in for Google Mobile Ads class d_2 (obfuscated): the native ad loader.
package c.d.b.a.a;

import android.content.Context;

import c.d.b.a.e.a.rl2;

public class d_2 {
    public final Context a;
    public final rl2 b_4;

    public d_2(Context context, rl2 loader) {
        a = context;
        b_4 = loader;
    }
}
