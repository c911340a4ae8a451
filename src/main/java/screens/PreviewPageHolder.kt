package screens

import androidx.recyclerview.widget.RecyclerView
import app.review.binding.ItemPreviewChargingAnimationBinding

/** One page of the preview pager (previewui.ChargingAnimationAdapter). */
class PreviewPageHolder(val binding: ItemPreviewChargingAnimationBinding) : RecyclerView.ViewHolder(binding.root)
