package app.evvevia;

import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.RingTone;

/**
 * Carries only the list kind, fixed at construction.
 */
public final class ItemDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {

    public final int kind;

    public ItemDiffCallback(int kind) {
        super();
        this.kind = kind;
    }

    /**
     * Kind 0, the charging-animation list: a category row is the same row while its title is;
     * the ad row's marker only matches itself. Kind 3, the ring tones: the same tone by its name.
     */
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        if (this.kind == 3) {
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
