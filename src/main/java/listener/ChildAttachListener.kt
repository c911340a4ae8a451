package listener

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView

/**
 * Plays the animations of a list's rows while they are on screen: a row that comes into view
 * resumes the Lottie animations it holds, one that leaves pauses them. kind is the list: 1 the
 * category rows of the charging-animation list, 2 a category's grid.
 */
class ChildAttachListener(private val activity: Activity, private val kind: Int) :
    RecyclerView.OnChildAttachStateChangeListener {

    override fun onChildViewAttachedToWindow(view: View) {
        forEachAnimation(view) { if (it.composition != null) it.resumeAnimation() }
    }

    override fun onChildViewDetachedFromWindow(view: View) {
        forEachAnimation(view) { it.pauseAnimation() }
    }

    private fun forEachAnimation(view: View, action: (LottieAnimationView) -> Unit) {
        if (view is LottieAnimationView) {
            action(view)
        } else if (view is ViewGroup) {
            for (i in 0 until view.childCount) forEachAnimation(view.getChildAt(i), action)
        }
    }
}
