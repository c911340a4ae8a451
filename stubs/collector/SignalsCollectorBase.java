// Stand-in for a Unity Ads SCAR adapter internal (R8 name): the signals-collector base.
package collector;

import android.content.Context;

import app.core.DataHolder;

import listener.SignalsCollectionResult;

public abstract class SignalsCollectorBase {
    public SignalsCollectorBase(Object signalsStorage) {
    }

    public abstract void generateQueryInfo(Context context, String placementId, boolean forInterstitial,
                                           DataHolder signalStorage, SignalsCollectionResult listener);

    public abstract void completeSignal(Context context, boolean forInterstitial, DataHolder signalStorage,
                                        SignalsCollectionResult listener);
}
