/*
 * Sends a Bundle across a Binder to a remote receiver service and returns the int it replies with.
 */
package receiver.ipc;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ReceiverServiceProxy implements ReceiverService {

    public final IBinder remote;

    public ReceiverServiceProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    public int sendBundle(Bundle bundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        int result;
        try {
            // The token must match the descriptor that the receiving side checks. The 1 written
            // next marks that a non-null Bundle follows.
            data.writeInterfaceToken("com.facebook.ppml.receiver.IReceiverService");
            data.writeInt(1);
            bundle.writeToParcel(data, 0);
            this.remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
            // Rethrows any exception the remote side wrote, before the result is read.
            reply.readException();
            result = reply.readInt();
        } finally {
            // Both parcels are recycled even when the transaction or the read fails.
            reply.recycle();
            data.recycle();
        }
        return result;
    }

}
