/*
 * Drops events whose names are marked deprecated. loadConfig parses the string in field m of the
 * object returned by w_2.k as JSON keyed by event name. Keys flagged is_deprecated_event go into
 * deprecatedEventNames, and the others become DeprecatedEventEntry records in
 * deprecatedParamEntries. When enabled is true, filterEvents removes every event whose e field is
 * in that name set. Both methods return at once while CrashShieldHelper.isShielded is true.
 */
package events;

import com.facebook.appevents.f_2;
import com.facebook.internal.j0_2;
import com.facebook.internal.u_2;
import com.facebook.internal.w_2;
import com.facebook.t_2;

import crash.CrashShieldHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DeprecatedEventFilter {
    public static final DeprecatedEventFilter instance = new DeprecatedEventFilter();
    public static boolean enabled;
    public static final ArrayList deprecatedParamEntries = new ArrayList();
    public static final HashSet deprecatedEventNames = new HashSet();

    public static final void filterEvents(ArrayList events) {
        if (CrashShieldHelper.isShielded(DeprecatedEventFilter.class)) {
            return;
        }
        try {
            Intrinsics.checkNotNullParameter(events, "events");
            if (enabled) {
                // Removing through the iterator avoids ConcurrentModificationException and edits
                // the caller's list in place.
                Iterator it = events.iterator();

                while (it.hasNext()) {
                    f_2 next = (f_2) it.next();
                    if (deprecatedEventNames.contains(next.e)) {
                        it.remove();
                    }
                }
            }
        } catch (Throwable e) {
            CrashShieldHelper.shieldCrash(DeprecatedEventFilter.class, e);
        }
    }

    /**
     * Synchronized on the instance, so two loads cannot interleave their clear and add on the
     * shared collections. It returns unchanged when w_2.k gives null or m is null or empty. The
     * first catch drops any Exception silently, JSON parse errors included, so only Throwables
     * that are not Exceptions reach shieldCrash.
     */
    public final synchronized void loadConfig() {
        if (CrashShieldHelper.isShielded(this)) {
            return;
        }
        try {
            String appId = t_2.b();
            u_2 settings = w_2.k(appId, false);
            if (settings == null) {
                return;
            }
            String configString = settings.m;
            if (configString != null && configString.length() > 0) {
                JSONObject configJson = new JSONObject(configString);
                ArrayList arrayList = deprecatedParamEntries;
                // Only the parameter entries are cleared before reloading; names added to
                // deprecatedEventNames by earlier loads remain. A failure partway through keeps
                // the entries added so far.
                arrayList.clear();
                Iterator<String> it = configJson.keys();

                while (it.hasNext()) {
                    String key = it.next();
                    JSONObject eventConfig = configJson.getJSONObject(key);
                    if (eventConfig != null) {
                        if (eventConfig.optBoolean("is_deprecated_event")) {
                            HashSet hashSet = deprecatedEventNames;
                            Intrinsics.checkNotNullExpressionValue(key, "key");
                            hashSet.add(key);
                        } else {
                            JSONArray paramArray = eventConfig.optJSONArray("deprecated_param");
                            Intrinsics.checkNotNullExpressionValue(key, "key");
                            // The entry starts with an empty list, so an event with no
                            // deprecated_param array is still recorded, with nothing listed.
                            DeprecatedEventEntry deprecatedEventEntry = new DeprecatedEventEntry(key, new ArrayList());
                            if (paramArray != null) {
                                deprecatedEventEntry.deprecatedParams = j0_2.l(paramArray);
                            }

                            arrayList.add(deprecatedEventEntry);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // malformed settings are ignored
        } catch (Throwable e) {
            CrashShieldHelper.shieldCrash(this, e);
        }
    }
}
