package home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.alarm.BatteryAlarmFragment
import app.battery.BatteryInfoFragment
import ui.review.SettingsFragment

/** The main screen's pages, in the order of its tab titles: Home, Alarm, Setting. */
class MainPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> BatteryInfoFragment()
        1 -> BatteryAlarmFragment()
        else -> SettingsFragment()
    }
}
