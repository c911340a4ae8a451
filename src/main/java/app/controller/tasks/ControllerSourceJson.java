/*
 * JSON object holding a controller source's strategy and the code returned by its source type's
 * a().
 */
package app.controller.tasks;

import org.json.JSONException;
import org.json.JSONObject;

public final class ControllerSourceJson extends JSONObject {

    public ControllerSourceJson(ControllerSourceConfig source) throws JSONException {
        super();
        // putOpt leaves the key out when the strategy is null.
        putOpt("controllerSourceStrategy", source.strategy);
        putOpt("controllerSourceCode", source.sourceType.a());
    }
}
