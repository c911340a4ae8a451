package app.evvevia;

/**
 * Carries only an item index, fixed at construction.
 */
public final class ListItemHolder extends androidx.recyclerview.widget.DiffUtil.ItemCallback {

    public final int index;

    public ListItemHolder(int index) {
        super();
        this.index = index;
    }
}
