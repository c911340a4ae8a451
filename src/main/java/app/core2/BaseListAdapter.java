/*
 * Abstract RecyclerView adapter base with no members of its own.
 */
package app.core2;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseListAdapter extends RecyclerView.Adapter {

}
