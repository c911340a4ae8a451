package home

import android.widget.TextView
import callbacks.MultiTaskRunnable
import com.google.android.material.tabs.TabLayout
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.main.MainActivity

/**
 * Gives the selected tab's title the blue gradient (MultiTaskRunnable kind 16, as the first tab
 * gets it at start) and takes it off the tab left.
 */
class MainTabListener(private val activity: MainActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        tab.view.post(MultiTaskRunnable(16, tab, activity))
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        (tab.view.getChildAt(1) as? TextView)?.let {
            it.paint.shader = null
            it.invalidate()
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
