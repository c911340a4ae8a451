/*
 * One-method callback that delivers a single result as an untyped Object.
 */
package app.torrarix.callback;

public interface ResultCallback {
    void onResult(Object result);
}
