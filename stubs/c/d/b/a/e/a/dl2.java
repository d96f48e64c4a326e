// Stand-in for Google Mobile Ads class dl2 (obfuscated): makes the loader builder rl2.
package c.d.b.a.e.a;

import android.content.Context;

public class dl2 {
    public dl2(wk2 factory, Context context, String adUnitId, ya adapter) {
    }

    public Object b(Context context, boolean flag) {
        return new rl2();
    }
}
