package utils

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

/**
 * Makes a screen's toolbar its action bar, with the up arrow that brings android.R.id.home to
 * onOptionsItemSelected. A null toolbar leaves the screen as it is.
 */
object ToolbarUtils {
    @JvmStatic
    fun setupToolbar(toolbar: Toolbar?, activity: AppCompatActivity) {
        if (toolbar == null) return
        activity.setSupportActionBar(toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
}
