// Stand-in for a Unity Ads SCAR adapter internal (R8 name): the query-info callback metadata (under the name its caller uses).
package app.core;

import androidx.lifecycle.g0_2;

import listener.SignalsCollectionResult;

public class QueryInfoHandler {
    public final Object signalStorage;
    public final g0_2 storage;
    public final SignalsCollectionResult listener;

    public QueryInfoHandler(Object signalStorage, g0_2 storage, SignalsCollectionResult listener, int kind) {
        this.signalStorage = signalStorage;
        this.storage = storage;
        this.listener = listener;
    }
}
