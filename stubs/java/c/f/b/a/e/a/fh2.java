// Stand-in for the AdMob SDK's loaded app open ad (obfuscated name fh2); none is ever loaded.
package c.f.b.a.e.a;

import android.os.RemoteException;

import c.f.b.a.a.u.a_2;
import c.f.b.a.c.b_2;

public abstract class fh2 extends a_2 {
    public Remote a;

    /** Shows the ad over the wrapped activity and reports to the callback. */
    public interface Remote {
        void a(b_2 activity, wg2 callback) throws RemoteException;
    }
}
