/*
 * Runnable that, when run, takes the receiver's field b and, if it is not null, calls its method a
 * with the receiver's field c; when b is null the run does nothing.
 */
package app.network;

import com.ironsource.environment.NetworkStateReceiver;
import com.ironsource.qa_2;

public final class NetworkChangeRunnable implements Runnable {
    public final NetworkStateReceiver receiver;

    public NetworkChangeRunnable(NetworkStateReceiver networkStateReceiver) {
        this.receiver = networkStateReceiver;
    }

    @Override
    public final void run() {
        NetworkStateReceiver networkStateReceiver = this.receiver;
        qa_2 networkStateHandler = networkStateReceiver.b;
        if (networkStateHandler != null) {
            networkStateHandler.a(networkStateReceiver.c);
        }
    }
}
