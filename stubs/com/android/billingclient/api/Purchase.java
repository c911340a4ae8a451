// Stand-in for Play Billing's Purchase: a purchase read from its JSON (only tests make one here).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads purchase state, acknowledgement and token from the JSON, but drops the signature argument,
 * unlike Play Billing's Purchase, which keeps it for getSignature.
 */
public class Purchase {
    private final JSONObject parsedJson;

    public Purchase(String originalJson, String signature) throws JSONException {
        this.parsedJson = new JSONObject(originalJson);
    }

    public int getPurchaseState() {
        return parsedJson.optInt("purchaseState", 0) == 4 ? PurchaseState.PENDING : PurchaseState.PURCHASED;
    }

    public boolean isAcknowledged() {
        return parsedJson.optBoolean("acknowledged", true);
    }

    public String getPurchaseToken() {
        return parsedJson.optString("token", parsedJson.optString("purchaseToken"));
    }

    public @interface PurchaseState {
        int PURCHASED = 1;
        int PENDING = 2;
    }
}
