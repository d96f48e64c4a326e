// Stand-in for Google Mobile Ads class rl2 (obfuscated): native ad loader builder and, via
// r1(), the loader itself. h1(...) hands a new f5 to the O5(...) listener on the main
// looper; no network.
package c.d.b.a.e.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public class rl2 {
    public o5 nativeListener;

    public void O5(o5 listener) throws RemoteException {
        nativeListener = listener;
    }

    public void F1(u2 options) throws RemoteException {
    }

    public void x5(dk2 listener) throws RemoteException {
    }

    public rl2 r1() throws RemoteException {
        return this;
    }

    public void h1(jk2 request) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (nativeListener != null && nativeListener.listener != null) {
                nativeListener.listener.a(new f5());
            }
        });
    }
}
