/*
 * Subclass of n2_2, built from a context and config JSON, whose three overridden callbacks turn
 * connectivity reports into controller calls.
 */
package app.controller.tasks;

import android.content.Context;

import com.ironsource.n2_2;
import com.ironsource.sdk.controller.v_2;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * Forwards connectivity changes to the controller, only while its flag i is set.
 */
public final class ConnectionStateReceiver extends n2_2 {

    public final v_2 controller;

    public ConnectionStateReceiver(v_2 controller, JSONObject configs, Context ctx) {
        super(ctx, configs);
        this.controller = controller;
    }

    @Override
    public void a(String status, JSONObject metaData) {
        // controller.i is reread on every report, so changing it affects the next callback without
        // re-registering.
        if (controller.i) {
            controller.m(status);
        }
    }

    @Override
    public void b(String status, JSONObject metaData) {
        // Null metadata is skipped; otherwise the status is written as connectionType into the
        // caller's own object before it goes to e, so the caller sees the added key.
        if (metaData != null && controller.i) {
            try {
                metaData.put("connectionType", status);
                controller.e(metaData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void a() {
        // The no-argument callback reports the fixed status none through the same m call as a.
        if (controller.i) {
            controller.m("none");
        }
    }
}
