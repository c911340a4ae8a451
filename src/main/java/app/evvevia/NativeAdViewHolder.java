/*
 * List row holder for an ad item: its item view is the binding's root, and it keeps both the
 * binding and the owning ChargingAnimationAdapter.
 */
package app.evvevia;

import app.review.binding.ItemAdsMediumBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class NativeAdViewHolder extends RecyclerView.ViewHolder {
    public final ItemAdsMediumBinding binding;
    public final ChargingAnimationAdapter adapter;

    public NativeAdViewHolder(ChargingAnimationAdapter chargingAnimationAdapter, ItemAdsMediumBinding itemAdsMediumBinding) {
        super(itemAdsMediumBinding.root);
        this.adapter = chargingAnimationAdapter;
        this.binding = itemAdsMediumBinding;
    }
}
