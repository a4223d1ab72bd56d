// Stand-in for the Maps SDK's unchecked wrapper of a RemoteException.
package b.e.a.b.i.h;

import android.os.RemoteException;

public final class h extends RuntimeException {
    public h(RemoteException e) {
        super(e);
    }
}
