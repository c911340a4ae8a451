package app.animation

import android.view.View
import app.review.binding.ItemAnimationBinding
import com.bumptech.glide.Glide
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.CategoryAnimation
import network.NetworkUtils
import java.io.File

/**
 * Shows one animation of a row or a grid: an asset's Lottie animation, or the first frame of a
 * downloaded video; a file that fails to load leaves the cell empty. The badge marks a premium
 * animation while the user has not bought premium. Returns whether the animation is locked.
 */
internal fun bindAnimationItem(binding: ItemAnimationBinding, item: CategoryAnimation): Boolean {
    val context = binding.root.context
    val lottie = binding.lottieItem
    lottie.cancelAnimation()
    lottie.setFailureListener { lottie.visibility = View.INVISIBLE }
    val fileJson = item.fileJson
    val fileLocalPath = item.fileLocalPath
    if (!fileJson.isNullOrEmpty()) {
        binding.ivThumbnail.visibility = View.GONE
        lottie.visibility = View.VISIBLE
        lottie.repeatCount = com.airbnb.lottie.LottieDrawable.INFINITE
        lottie.setAnimation(fileJson)
        lottie.playAnimation()
    } else {
        lottie.visibility = View.GONE
        binding.ivThumbnail.visibility = View.VISIBLE
        if (!fileLocalPath.isNullOrEmpty()) {
            Glide.with(binding.ivThumbnail).load(File(fileLocalPath)).into(binding.ivThumbnail)
        } else {
            binding.ivThumbnail.setImageDrawable(null)
        }
    }
    val locked = item.isPremium && !NetworkUtils.isPremiumUser(context)
    binding.ivPremium.visibility = if (locked) View.VISIBLE else View.GONE
    return locked
}
