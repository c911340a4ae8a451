/*
 * Single-method callback that receives a boolean value; MediaController implementations accept one
 * through setBooleanListener.
 */
package ads.listeners;

public interface BooleanListener {

    void onChanged(boolean value);
}
