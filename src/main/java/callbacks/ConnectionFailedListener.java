/*
 * Forwards each Play services client connection failure, with its ConnectionResult, to the static
 * t6.a and keeps no state of its own.
 */
package callbacks;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.inmobi.media.t6;

public final class ConnectionFailedListener implements GoogleApiClient.OnConnectionFailedListener {
    @Override
    public void onConnectionFailed(ConnectionResult result) {
        t6.a(result);
    }
}
