package app.review.binding

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** The views of R.layout.fragment_review_first that step 1 of the review uses: the three faces. */
class ReviewFirstBinding(
    private val root: ConstraintLayout,
    val imgBad: AppCompatImageView,
    val imgExcellent: AppCompatImageView,
    val imgGood: AppCompatImageView,
) : ViewBinding {
    override fun getRoot(): View = root
}
