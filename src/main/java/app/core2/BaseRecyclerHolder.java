/*
 * Abstract RecyclerView view holder base with one protected constructor.
 */
package app.core2;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerHolder extends RecyclerView.ViewHolder {
	protected BaseRecyclerHolder() {
		super(null);
	}
}
