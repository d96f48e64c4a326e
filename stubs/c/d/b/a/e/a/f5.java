// Stand-in for Google Mobile Ads class f5 (obfuscated): a loaded native ad; a is itself.
package c.d.b.a.e.a;

import android.os.RemoteException;

import c.d.b.a.a.u.k;

public class f5 extends k {
    public final f5 a = this;
    public boolean destroyed;

    public void destroy() throws RemoteException {
        destroyed = true;
    }
}
