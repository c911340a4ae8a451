/*
 * Turns a Binder into a ReceiverService. It returns the local object when the binder lives in this
 * process and implements the interface; otherwise it returns a proxy that transacts with the
 * binder.
 */
package receiver.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class ReceiverServiceStub extends Binder implements ReceiverService {

    public static ReceiverService asInterface(IBinder obj) {
        // A null obj throws NullPointerException here.
        IInterface iin = obj.queryLocalInterface("com.facebook.ppml.receiver.IReceiverService");
        if (iin != null && (iin instanceof ReceiverService)) {
            return (ReceiverService) iin;
        }
        return new ReceiverServiceProxy(obj);
    }

}
