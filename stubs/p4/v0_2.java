// Stand-in for the measurement service interface.
package p4;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface v0_2 extends IInterface {
    String E0(x3_2 app) throws RemoteException;

    void z1(Bundle b, x3_2 app) throws RemoteException;
}
