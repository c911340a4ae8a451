/*
 * View holder for one ring tone row, keeping the row's binding and the adapter that created it so
 * bind-time click listeners can reach the adapter.
 */
package app.ringtone;

import androidx.recyclerview.widget.RecyclerView;

import app.review.binding.ItemRingToneBinding;

public final class RingToneViewHolder extends RecyclerView.ViewHolder {
	public static final int viewType;

	static {
		viewType = 0;
	}
	public final RingToneAdapter adapter;
	public final ItemRingToneBinding binding;

	public RingToneViewHolder(RingToneAdapter adapter, ItemRingToneBinding binding) {
		// The binding's root view becomes the holder's itemView.
		super(binding.root);
		this.adapter = adapter;
		this.binding = binding;
	}
}
