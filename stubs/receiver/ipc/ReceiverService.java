// Stand-in for the Facebook SDK's IReceiverService (com.facebook.ppml.receiver), under the name its renamed Proxy and Stub use.
package receiver.ipc;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ReceiverService extends IInterface {
    int sendBundle(Bundle bundle) throws RemoteException;
}
