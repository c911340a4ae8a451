// Stands in for appcompat's AppCompatDelegateImpl as its copied panel and night-mode pieces use it
// (the real members are not public): the context, key dispatch, and panel lookup and closing.
package app.core;

import android.content.Context;
import android.view.KeyEvent;

public abstract class DialogDelegate {
    public Context context;

    public abstract boolean handleKeyEvent(KeyEvent keyEvent);

    public abstract PanelState getPanel(int featureId);

    public abstract void closePanel(PanelState panelState, boolean doCallback);
}
