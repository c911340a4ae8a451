// Stand-in for a Unity Ads SCAR adapter internal (R8 name): the signals-collector base (under the name its caller uses; not the app's Room DAO).
package collector;

import android.content.Context;

import app.core.DataHolder;

import listener.BackPressedCallback;

public abstract class ChargingDatabaseImpl {
    public ChargingDatabaseImpl(Object signalsStorage) {
    }

    public abstract void generateQueryInfo(Context context, String placementId, boolean forInterstitial,
                                           DataHolder signalStorage, BackPressedCallback listener);

    public abstract void completeSignal(Context context, boolean forInterstitial, DataHolder signalStorage,
                                        BackPressedCallback listener);
}
