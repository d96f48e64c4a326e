// Stand-in for Google Mobile Ads class yl2 (obfuscated): ad service; a0() = loaded.
package c.d.b.a.e.a;

import android.os.RemoteException;

public class yl2 {
    public boolean loaded;

    public boolean a0() throws RemoteException {
        return loaded;
    }
}
