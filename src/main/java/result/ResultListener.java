package result;

import app.torrarix.callback.ResultCallback;

/**
 * An activity-result sink (com.google.android.datatransport.runtime.StatelessCallbacks) under the name its class
 * implements; it is the ResultCallback that a screen's BindingDelegate hands each result to.
 */
public interface ResultListener extends ResultCallback {
}
