/*
 * ViewModel base that owns a lazily created set of Closeable objects and closes each of them when
 * the ViewModel is cleared.
 */
package app.core2;

import androidx.lifecycle.ViewModel;

import app.core.Closeable;
import app.core.LazyHolder;

import java.util.HashSet;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public abstract class BaseViewModel extends ViewModel {
	public final Lazy closeables = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, LazyHolder.closeablesInitializer);

	@Override
	protected final void onCleared() {
		Lazy lazy = closeables;
		// Skips the set if nothing ever asked for it, so clearing doesn't create it.
		if (lazy.isInitialized()) {
			for (Closeable closeable : (HashSet<Closeable>)lazy.getValue()) {
				closeable.close(null);
			}
			((HashSet<Closeable>)lazy.getValue()).clear();
		}
	}
}
