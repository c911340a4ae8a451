package app.toolbar

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

/**
 * Makes the toolbar the screen's action bar with the Up arrow, which the screen's
 * onOptionsItemSelected gets as android.R.id.home. A missing toolbar is left alone.
 */
fun Toolbar?.setupToolbar(activity: AppCompatActivity) {
    val toolbar = this ?: return
    activity.setSupportActionBar(toolbar)
    activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
}
