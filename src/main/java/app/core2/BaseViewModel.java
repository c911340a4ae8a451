package app.core2;

import androidx.lifecycle.b1_2;

import app.core.Closeable;
import app.core.LazyHolder;

import java.util.HashSet;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public abstract class BaseViewModel extends b1_2 {
	public final Lazy closeables = com.bumptech.glide.c_2.H(LazyThreadSafetyMode.NONE, LazyHolder.closeablesInitializer);

	@Override
	public final void b() {
		Lazy lazy = closeables;
		// Checking isInitialized avoids creating the set just to close nothing. Each entry is
		// closed once, then cleared.
		if (lazy.isInitialized()) {
			for (Closeable closeable : (HashSet<Closeable>)lazy.getValue()) {
				closeable.close(null);
			}
			((HashSet<Closeable>)lazy.getValue()).clear();
		}
	}
}
