// Stand-in for the AdMob SDK's native ad loader builder (obfuscated name am2); it keeps what it is handed.
package c.f.b.a.e.a;

import android.os.RemoteException;

public class am2 {
    public j5 nativeAdListener;
    public o2 options;
    public ok2 adListener;

    public void a(j5 listener) throws RemoteException {
        nativeAdListener = listener;
    }

    public void a(o2 options) throws RemoteException {
        this.options = options;
    }

    public void a(ok2 listener) throws RemoteException {
        adListener = listener;
    }

    /** Builds the loader. */
    public am2 O0() throws RemoteException {
        return this;
    }
}
