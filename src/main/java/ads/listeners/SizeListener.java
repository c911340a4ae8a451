/*
 * Callback that reports a new width and height, registered through
 * MediaController.setSizeListener.
 */
package ads.listeners;

public interface SizeListener {

    void onSizeChanged(int width, int height);
}
