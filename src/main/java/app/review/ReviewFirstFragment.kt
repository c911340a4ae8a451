/*
 * Inflates the first rating screen into a ReviewFirstBinding and gives each of its three rating
 * images its own ReviewClickListener. setupListeners reaches the images through binding, so it
 * depends on createBinding having built it. What a tap does is left to the listener, which gets
 * only this fragment and a fixed index.
 */
package app.review

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.core2.BaseFragment
import app.review.binding.ReviewFirstBinding
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R

class ReviewFirstFragment : BaseFragment<ReviewFirstBinding>() {


    override fun createBinding(): ReviewFirstBinding {
        // The layout is inflated with no parent, so the inflater does not apply layout params set
        // on the layout's root element.
        val view = layoutInflater.inflate(R.layout.fragment_review_first, null, false)
        // every view below is required; the first missing one is reported
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val imgBad = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.imgBad) ?: missing(R.id.imgBad)
        val imgExcellent = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.imgExcellent) ?: missing(R.id.imgExcellent)
        val imgGood = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.imgGood) ?: missing(R.id.imgGood)
        val tvBad = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvBad) ?: missing(R.id.tvBad)
        val tvExcellent = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvExcellent) ?: missing(R.id.tvExcellent)
        val tvGood = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvGood) ?: missing(R.id.tvGood)
        // The cast throws ClassCastException if the layout's root element is not a
        // ConstraintLayout.
        return ReviewFirstBinding(
            root = view as ConstraintLayout,
            imgBad = imgBad,
            imgExcellent = imgExcellent,
            imgGood = imgGood
        )
    }


    override fun initData() {

    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
    }

    override fun setupListeners() {

        // The indices run bad 0, good 1, excellent 2. The index is the only value that tells the
        // three listeners apart.
        binding.imgBad?.setOnClickListener(ReviewClickListener(this, 0))

        binding.imgGood?.setOnClickListener(ReviewClickListener(this, 1))

        binding.imgExcellent?.setOnClickListener(ReviewClickListener(this, 2))
    }

    companion object {
        @JvmField
        val defaultSelection = 0x0
    }
}
