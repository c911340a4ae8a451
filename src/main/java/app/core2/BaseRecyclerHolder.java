package app.core2;

import androidx.recyclerview.widget.b2_2;

/**
 * The constructor is protected, so only subclasses create it, and it always passes null upward.
 */
public abstract class BaseRecyclerHolder extends b2_2 {
	protected BaseRecyclerHolder() {
		super(null);
	}
}
