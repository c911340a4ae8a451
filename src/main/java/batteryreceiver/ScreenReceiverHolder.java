/*
 * Bundles the Context, an IntentFilter matching close-system-dialogs, screen-off and screen-on
 * broadcasts, and settable slots for a ScreenStateReceiver and a ColorParser. The receiver acts on
 * screen changes only while the ColorParser slot is non-null.
 */
package batteryreceiver;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.torrarix.events.ColorParser;

public final class ScreenReceiverHolder {

    public static final int DEFAULT_INDEX;
    public final Context context;
    public final IntentFilter filter;
    public ScreenStateReceiver receiver;
    public ColorParser listener;

    static {
        DEFAULT_INDEX = 0;
    }

    public ScreenReceiverHolder(Context context) {
        this.context = context;
        this.filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        this.filter.addAction(Intent.ACTION_SCREEN_OFF);
        this.filter.addAction(Intent.ACTION_SCREEN_ON);
    }
}
