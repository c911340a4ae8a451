/*
 * Declares an empty Binder subclass that adds no fields or methods.
 */
package app.battery2;

import android.os.Binder;

public final class LocalBinder extends Binder {
}
