// Stand-in for Google Mobile Ads class l (obfuscated): the interstitial ad. Loading
// completes on the main looper; no network.
package c.d.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.d.b.a.e.a.qn2;

public class l {
    public final qn2 a = new qn2();
    public c_2 listener;
    public boolean shown;

    public l(Context context) {
    }

    public void c(String adUnitId) {
    }

    public void a(e request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            a.e.loaded = true;
            if (listener != null) {
                listener.A();
            }
        });
    }

    public void b(c_2 listener) {
        this.listener = listener;
    }

    public void e() {
        shown = true;
    }
}
