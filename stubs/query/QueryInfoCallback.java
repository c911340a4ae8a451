// Stand-in for a Unity Ads SCAR adapter internal (R8 name): the query-info generation callback (under the name its caller uses).
package query;

import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

import app.core.QueryInfoHandler;

public class QueryInfoCallback extends QueryInfoGenerationCallback {
    public final String placementId;
    public final QueryInfoHandler handler;

    public QueryInfoCallback(String placementId, QueryInfoHandler handler, int kind) {
        this.placementId = placementId;
        this.handler = handler;
    }

    @Override
    public void onFailure(String errorMessage) {
        handler.listener.errorMessage = errorMessage;
    }
}
