package app.evvevia;

import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.RingTone;

/**
 * Carries only an item index, fixed at construction.
 */
public final class ListItemHolder extends androidx.recyclerview.widget.DiffUtil.ItemCallback {

    public final int index;

    public ListItemHolder(int index) {
        super();
        this.index = index;
    }

    /**
     * Index 0, the charging-animation list: a category row is the same row while its title is;
     * the ad row's marker only matches itself. Index 3, the ring tones: the same tone by its name.
     */
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        if (this.index == 3) {
            return ((RingTone) oldItem).getName().equals(((RingTone) newItem).getName());
        }
        if (oldItem instanceof DataCategory && newItem instanceof DataCategory) {
            return ((DataCategory) oldItem).title.equals(((DataCategory) newItem).title);
        }
        return oldItem == newItem;
    }

    /** Same contents: equal values (a category's title and animations, a tone and its choice). */
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
