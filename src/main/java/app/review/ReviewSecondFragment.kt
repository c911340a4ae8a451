/*
 * Shows the second rating screen, where one of three ratings is highlighted and a matching button
 * leads to a feedback email or the store page. initData copies the binding's views into nullable
 * fields and draws the state picked from selectedRating, and setupListeners sends every tap to
 * onClick. Each of the three show methods selects one image, accents one label and makes exactly
 * one of the three buttons visible. The email and store actions both set the user_review_first
 * preference and end by calling onReviewDone on the attached ActivityHooks.
 */
package app.review

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import prefs.PrefsHelper
import app.pool.OrdinalHelper
import app.core2.BaseFragment
import app.review.binding.ReviewSecondBinding
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R

class ReviewSecondFragment : BaseFragment<ReviewSecondBinding>(), View.OnClickListener {


    override fun createBinding(): ReviewSecondBinding {
        // The root cast below throws ClassCastException if the layout's root element is not a
        // ConstraintLayout.
        val view = layoutInflater.inflate(R.layout.fragment_review_second, null, false)
        // every view below is required; the first missing one is reported
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val barrier = ViewBindings.findChildViewById<Barrier>(view, R.id.barrier) ?: missing(R.id.barrier)
        val btnAsk = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.btnAsk) ?: missing(R.id.btnAsk)
        val btnGive = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.btnGive) ?: missing(R.id.btnGive)
        val btnSend = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.btnSend) ?: missing(R.id.btnSend)
        val imgBad = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.imgBad) ?: missing(R.id.imgBad)
        val imgExcellent = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.imgExcellent) ?: missing(R.id.imgExcellent)
        val imgGood = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.imgGood) ?: missing(R.id.imgGood)
        val tvBad = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvBad) ?: missing(R.id.tvBad)
        val tvComment1 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvComment1) ?: missing(R.id.tvComment1)
        val tvComment2 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvComment2) ?: missing(R.id.tvComment2)
        val tvExcellent = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvExcellent) ?: missing(R.id.tvExcellent)
        val tvGood = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvGood) ?: missing(R.id.tvGood)
        return ReviewSecondBinding(
            root = view as ConstraintLayout,
            askButton = btnAsk,
            giveButton = btnGive,
            sendButton = btnSend,
            badImage = imgBad,
            excellentImage = imgExcellent,
            goodImage = imgGood,
            badText = tvBad,
            comment1View = tvComment1,
            comment2View = tvComment2,
            excellentText = tvExcellent,
            goodText = tvGood
        )
    }


    override fun initData() {
        // The show methods and setupListeners work through these fields. Until this method runs
        // they are null, and every safe call on them does nothing.
        this.askButton = binding.askButton
        this.giveButton = binding.giveButton
        this.sendButton = binding.sendButton
        this.comment1View = binding.comment1View
        this.comment2View = binding.comment2View
        this.excellentImage = binding.excellentImage
        this.goodImage = binding.goodImage
        this.badImage = binding.badImage

        this.badText = binding.badText
        this.excellentText = binding.excellentText
        this.goodText = binding.goodText
        // The rating's state is drawn here, once the fields above are set: initViews, which reads
        // the rating from the arguments, runs before initData.
        // A result outside 0..2 leaves the layout in its inflated state.
        when (OrdinalHelper.ordinal(selectedRating)) {
            // The branch is picked by what OrdinalHelper.ordinal returns for selectedRating, not
            // by selectedRating itself.
            0 -> showBadState()
            1 -> showGoodState()
            2 -> showExcellentState()
        }
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // Without saved state, selectedRating keeps its initial value of 3.
        if (savedInstanceState != null) {
            // saved index 0..2 maps to rating 1..3
            val selected = savedInstanceState.getInt("selected_key")
            // Bundle.getInt returns 0 for an absent key, so a saved bundle without selected_key
            // still gives rating 1. A saved 5 matches no branch and leaves the rating at 3.
            if (selected == 0x0) this.selectedRating = 0x1 else if (selected == 0x1) this.selectedRating = 0x2 else if (selected == 0x2) this.selectedRating = 0x3
        }
    }


    override fun setupListeners() {
        // A tap on any of these six views goes to onClick, which tells them apart by view id.
        badImage?.setOnClickListener(this)
        goodImage?.setOnClickListener(this)
        excellentImage?.setOnClickListener(this)
        askButton?.setOnClickListener(this)
        sendButton?.setOnClickListener(this)
        giveButton?.setOnClickListener(this)
    }


    fun sendFeedbackEmail() {
        // The preference is written before the email is launched, so it is set even when no email
        // app opens.
        PrefsHelper.putInt("user_review_first", 0x1)
        val uri: Uri = Uri.fromParts("mailto", "feedback@mail.example", null)
        val intent = Intent("android.intent.action.SENDTO", uri)
        val appName = mActivity?.getString(R.string.app_name)
        val appVersion = mActivity?.getString(R.string.app_version)
        // String concatenation turns a null name or version into the text null, so with no
        // activity the subject reads null - null 28.
        intent.putExtra("android.intent.extra.SUBJECT", appName + " - " + appVersion + " 28")
        val body = mActivity?.getString(R.string.review_write_problems_suggestions)
        intent.putExtra("android.intent.extra.TEXT", body)
        // The chooser starts only if mActivity is non-null. Otherwise nothing opens and no toast
        // is shown.
        try {
            mActivity?.let { it.startActivity(Intent.createChooser(intent, it.getString(R.string.review_send_email))) }
        } catch (ex: ActivityNotFoundException) {
            val toast = Toast.makeText(context, "There are no email clients installed.", Toast.LENGTH_SHORT)
            toast.show()
        }
    }

    fun showBadState() {
        // Fragment.getString throws IllegalStateException when the fragment is not attached. The
        // context?.getString calls in showExcellentState give null text in that case instead.
        comment1View?.setText(getString(R.string.review_need_help))
        comment2View?.setText(getString(R.string.review_dont_worry))
        // Bad shows the ask button, good shows send and excellent shows give. Each show method
        // hides the other two buttons.
        askButton?.setVisibility(View.VISIBLE)
        sendButton?.setVisibility(View.GONE)
        giveButton?.setVisibility(View.GONE)
        badImage?.setSelected(true)
        goodImage?.setSelected(false)
        excellentImage?.setSelected(false)
        val host = mActivity
        // Label colours change only when mActivity is non-null. Without it the labels keep their
        // previous colours, while the texts, buttons and images above are still updated.
        if (host != null) {
            badText?.setTextColor(ContextCompat.getColor(host, R.color.colorAccent))
            goodText?.setTextColor(ContextCompat.getColor(host, R.color.color_black))
            excellentText?.setTextColor(ContextCompat.getColor(host, R.color.color_black))
        }
    }

    fun showExcellentState() {
        comment1View?.setText(context?.getString(R.string.review_thank_you))
        comment2View?.setText(context?.getString(R.string.review_please_give))
        askButton?.setVisibility(View.GONE)
        sendButton?.setVisibility(View.GONE)
        giveButton?.setVisibility(View.VISIBLE)
        badImage?.setSelected(false)
        goodImage?.setSelected(false)
        excellentImage?.setSelected(true)
        val host = mActivity
        if (host != null) {
            badText?.setTextColor(ContextCompat.getColor(host, R.color.color_black))
            goodText?.setTextColor(ContextCompat.getColor(host, R.color.color_black))
            excellentText?.setTextColor(ContextCompat.getColor(host, R.color.colorAccent))
        }
    }

    fun showGoodState() {
        comment1View?.setText(getString(R.string.review_give_suggestion))
        comment2View?.setText(getString(R.string.review_or_may_be))
        askButton?.setVisibility(View.GONE)
        sendButton?.setVisibility(View.VISIBLE)
        giveButton?.setVisibility(View.GONE)
        badImage?.setSelected(false)
        goodImage?.setSelected(true)
        excellentImage?.setSelected(false)
        val host = mActivity
        if (host != null) {
            badText?.setTextColor(ContextCompat.getColor(host, R.color.color_black))
            goodText?.setTextColor(ContextCompat.getColor(host, R.color.colorAccent))
            excellentText?.setTextColor(ContextCompat.getColor(host, R.color.color_black))
        }
    }

    override fun onAttach(context: Context) {
        // A context that does not implement ActivityHooks makes attaching throw, so this fragment
        // can only sit in a host that implements it.
        super.onAttach(context)
        if (context is ActivityHooks) listener = context
        else throw RuntimeException(" must implement FragmentEvent")
    }

    override fun onClick(v: View?) {
        if (v != null) {
            // Image taps only redraw the state and leave selectedRating unchanged.
            if (v.getId() == R.id.imgBad) showBadState()
            else if (v.getId() == R.id.imgGood) showGoodState()
            else if (v.getId() == R.id.imgExcellent) showExcellentState()
            else if (v.getId() == R.id.btnAsk) {
                // Ask and send do the same thing. Each launches the email and then reports
                // completion through the listener at once, since startActivity returns without
                // waiting for the email app.
                sendFeedbackEmail()
                listener?.onReviewDone()
            } else if (v.getId() == R.id.btnSend) {
                sendFeedbackEmail()
                listener?.onReviewDone()
            } else if (v.getId() == R.id.btnGive) {
                // As in sendFeedbackEmail, the preference is set before any store launch is tried.
                PrefsHelper.putInt("user_review_first", 0x1)
                val uri: Uri =  Uri.parse("market://details?id=" + mActivity?.packageName)
                val intent = Intent("android.intent.action.VIEW", uri)
                // The store opens without a history entry and as a separate task and document, not
                // stacked on this app's task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                try {
                    mActivity?.startActivity(intent)
                } catch (ex: ActivityNotFoundException) {
                    // no store app: open the store page in a browser
                    val host = mActivity
                    if (host != null) {
                        val uri0: Uri =
                            Uri.parse("http://play.google.com/store/apps/details?id=" + mActivity?.packageName)
                        host.startActivity(Intent("android.intent.action.VIEW", uri0))
                    }
                }
                // This line is reached after either launch path, and also when mActivity was null
                // and nothing was opened.
                listener?.onReviewDone()
            }
        }
    }


    /**
     * Set in onAttach from the host context. The three action buttons report completion through
     * it.
     */
    var listener: ActivityHooks? = null

    /**
     * All view fields stay null until initData copies them from the binding.
     */
    var badImage: AppCompatImageView? = null
    var goodImage: AppCompatImageView? = null
    var excellentImage: AppCompatImageView? = null

    var badText: AppCompatTextView? = null
    var goodText: AppCompatTextView? = null
    var excellentText: AppCompatTextView? = null

    var comment1View: AppCompatTextView? = null
    var comment2View: AppCompatTextView? = null

    var askButton: AppCompatTextView? = null
    var giveButton: AppCompatTextView? = null
    var sendButton: AppCompatTextView? = null

    /**
     * Rating 1..3 stands for the bad, good and excellent states. initViews overwrites it only for
     * a saved index 0..2, and only initData reads it.
     */
    var selectedRating  = 0x3

    companion object {
        @JvmField
        val DEFAULT_SELECTION = 0x0
    }


}
