package app.toolbar

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import utils.ToolbarUtils

/** utils.ToolbarUtils.setupToolbar, in the form the ringtone screen calls it. */
fun Toolbar?.setupToolbar(activity: AppCompatActivity) = ToolbarUtils.setupToolbar(this, activity)
