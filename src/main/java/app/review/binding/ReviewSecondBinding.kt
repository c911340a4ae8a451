/*
 * Holds the views of the second review step, passed in already found: three faces with their
 * labels, two comment texts and three buttons.
 */
package app.review.binding

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** The views of R.layout.fragment_review_second: the faces, their labels, the texts and buttons. */
class ReviewSecondBinding(
    private val root: ConstraintLayout,
    val askButton: AppCompatTextView,
    val giveButton: AppCompatTextView,
    val sendButton: AppCompatTextView,
    val badImage: AppCompatImageView,
    val excellentImage: AppCompatImageView,
    val goodImage: AppCompatImageView,
    val badText: AppCompatTextView,
    val comment1View: AppCompatTextView,
    val comment2View: AppCompatTextView,
    val excellentText: AppCompatTextView,
    val goodText: AppCompatTextView,
) : ViewBinding {
    /**
     * root is private and never replaced, so it is reached only through getRoot, typed as View.
     */
    override fun getRoot(): View = root
}
