package app.evvevia;

/**
 * Carries only an item index, fixed at construction.
 */
public final class ListItemHolder extends com.facebook.internal.i_2 {

    public final int index;

    public ListItemHolder(int index) {
        super();
        this.index = index;
    }
}
