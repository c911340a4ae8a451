package app.review

import android.os.Bundle
import android.view.View

/**
 * A face of the review's first step: opens the second step in the host fragment, with the face's
 * index (0 bad, 1 good, 2 excellent) as the argument "selected_key".
 */
class ReviewClickListener(private val fragment: ReviewFirstFragment, private val index: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val second = ReviewSecondFragment()
        second.arguments = Bundle().apply { putInt("selected_key", index) }
        (fragment.parentFragment as? ReviewHostFragment)?.showFragment(second)
    }
}
