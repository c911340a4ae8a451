/*
 * View-backed ad surface returned by MediaController.getAdView. It extends AdApiAdapter with view
 * access, refresh, teardown, placeholder, binding and click control.
 */
package ads.listeners;

import android.graphics.drawable.Drawable;
import android.view.View;

import api.AdApiAdapter;

import java.lang.ref.WeakReference;

public interface VideoAdView extends AdApiAdapter {

    View getView();

    void refresh();

    void destroy();

    void setPlaceholder(Drawable placeholder);

    void bind(Object owner, WeakReference listenerReference, boolean forceRefresh);

    void setClickable(boolean isClickable);
}
