// Stand-in for the Facebook SDK's RemoteServiceParametersHelper: builds no events bundle here, so nothing is sent.
package com.facebook.appevents.ondeviceprocessing;

import android.os.Bundle;

import java.util.List;

public final class RemoteServiceParametersHelper {
    public static Bundle buildEventsBundle(int eventType, String applicationId, List<?> appEvents) {
        return null;
    }
}
