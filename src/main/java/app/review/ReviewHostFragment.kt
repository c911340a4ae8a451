/*
 * Hosts the rating screens. It inflates a FrameLayout root and, when its views are set up, puts a
 * new ReviewFirstFragment into the mFrameContain container through the child fragment manager.
 */
package app.review

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.core2.BaseFragment
import app.review.binding.ReviewHostBinding
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R

class ReviewHostFragment  : BaseFragment<ReviewHostBinding>() {


    override fun createBinding(): ReviewHostBinding {
        val view = layoutInflater.inflate(R.layout.fragment_review_rate, null, false)
        if (view == null) throw NullPointerException("rootView")
        val mRoot = view as FrameLayout
        return ReviewHostBinding(0, mRoot, mRoot)
    }


    override fun initData() {

    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        val firstFragment = ReviewFirstFragment()
        firstFragment.setArguments(Bundle(0))
        // This runs on every call of initViews, so each call puts a fresh first screen in place of
        // whatever child the container held.
        showFragment(firstFragment)
    }

    override fun setupListeners() {

    }


    fun showFragment(fragment: Fragment?) {
        try {
            val transaction: FragmentTransaction = getChildFragmentManager().beginTransaction()
            // A null fragment fails here with NullPointerException, which the catch below does not
            // handle.
            transaction.replace(R.id.mFrameContain, fragment!!)
            // This commits even after state has been saved instead of throwing, but such a change
            // can be lost if the host is later restored.
            transaction.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            // the transaction is dropped once the fragment manager can't take it
        }
    }
}
