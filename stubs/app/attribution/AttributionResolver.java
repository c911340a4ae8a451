// Stand-in for a Facebook SDK internal (R8 name): the attribution identifiers (none are read here; under the name its caller uses).
package app.attribution;

import android.content.Context;

public final class AttributionResolver {
    public static Object resolve(Context context) {
        return null;
    }
}
