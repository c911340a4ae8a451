/*
 * Each page is bound to one of two players in the same page layout, and either one of them or
 * neither is shown. Both players are stopped before a page is bound and again when its holder is
 * recycled, so a reused holder does not keep playing the previous page's file. animationAt lets
 * the pager's buttons read the shown page straight from currentList.
 */
package previewui

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.evvevia.ChargingPreparedListener
import app.review.binding.ItemPreviewChargingAnimationBinding
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.CategoryAnimation
import screens.PreviewPageHolder

/**
 * The pages of the preview pager, one animation of the category (categoryName) each: an asset's
 * Lottie animation, or a downloaded video played slowly in a loop (ChargingPreparedListener 1). A
 * file that fails to load leaves its page empty.
 */
class ChargingAnimationAdapter :
    ListAdapter<Any, PreviewPageHolder>(object : DiffUtil.ItemCallback<Any>() {
        /**
         * Both checks use equals, so an item whose fields change is diffed as a removal and an
         * insertion rather than an update in place.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

        @Suppress("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    }) {

    var categoryName: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviewPageHolder =
        PreviewPageHolder(ItemPreviewChargingAnimationBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PreviewPageHolder, position: Int) {
        // Every item must be a CategoryAnimation; any other type makes this cast throw.
        val item = getItem(position) as CategoryAnimation
        holder.binding.apply {
            // Holders are reused, so whatever the previous page started is stopped first.
            videoView.stopPlayback()
            lottieAnimation.cancelAnimation()
            // A Lottie file that fails to load hides the view, which leaves the page blank.
            lottieAnimation.setFailureListener { lottieAnimation.visibility = View.INVISIBLE }
            val fileJson = item.fileJson
            val fileLocalPath = item.fileLocalPath
            // fileJson wins: an item with both fields set shows only the Lottie animation.
            if (!fileJson.isNullOrEmpty()) {
                videoView.visibility = View.GONE
                lottieAnimation.visibility = View.VISIBLE
                lottieAnimation.repeatCount = com.airbnb.lottie.LottieDrawable.INFINITE
                lottieAnimation.setAnimation(fileJson)
                lottieAnimation.playAnimation()
            } else if (!fileLocalPath.isNullOrEmpty()) {
                lottieAnimation.visibility = View.GONE
                videoView.visibility = View.VISIBLE
                // Returning true marks the error as handled, so VideoView shows no error dialog
                // and the page stays empty.
                videoView.setOnErrorListener { _, _, _ -> true }
                videoView.setVideoURI(Uri.parse(fileLocalPath))
                // Nothing here calls start; playback begins in the prepared listener once the
                // video is ready.
                videoView.setOnPreparedListener(ChargingPreparedListener(this, 1))
            } else {
                lottieAnimation.visibility = View.GONE
                videoView.visibility = View.GONE
            }
        }
    }

    // Also stops a page that scrolls away.
    override fun onViewRecycled(holder: PreviewPageHolder) {
        holder.binding.videoView.stopPlayback()
        holder.binding.lottieAnimation.cancelAnimation()
    }

    /** The animation of the page at position. */
    fun animationAt(position: Int): CategoryAnimation? = currentList.getOrNull(position) as? CategoryAnimation
}
