package ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.review.ReviewHostFragment
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R

/**
 * The rate-us flow as a dialog over the main screen: it hosts ReviewHostFragment. The host
 * activity (an app.review.ActivityHooks) dismisses it when the review is done.
 */
class ReviewDialog : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_review, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.mFrameContainer, ReviewHostFragment().apply { arguments = Bundle(0) })
                .commitNow()
        }
    }

    companion object {
        @JvmStatic
        fun dialogTag(): String = "ReviewDialog"
    }
}
