/*
 * Builds a weekly bar chart of foreground app usage. For each day from Monday to Sunday of the
 * current week, it sums totalTimeInForeground across the daily usage stats, then moves Sunday to
 * the front. It shows the weekly total, waits 500 ms, and animates the bars from zero up to
 * heights scaled by chart.oneDayMillis and the chart's pixel height. It calls requireActivity, so
 * the fragment must still be attached when this runs.
 */
package app.battery

import android.animation.ValueAnimator
import android.app.usage.UsageStatsManager
import android.content.Context
import android.view.View
import app.review.binding.FragmentBatteryInfoBinding
import com.minonor.batteryfullalarm.batterycharger.sound.notification.util.BarChartView
import kotlinx.coroutines.delay
import support.DisplayUtils
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import kotlin.math.roundToInt

class UsageChartCoroutine(
    private val owner: BatteryInfoFragment,
    private val binding: FragmentBatteryInfoBinding,
) {
    suspend operator fun invoke() {
        // Adjusting to MONDAY keeps the date in its Monday-to-Sunday ISO week, so on a Sunday this
        // gives the Monday six days earlier.
        val monday = LocalDate.now().with(DayOfWeek.MONDAY)
        val dates = (0L until 7L).map { monday.plusDays(it) }
        val usageByDate = dates.associateWith { date ->
            val start = date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
            // The end bound is 23:59:59.999 of the same day in the system zone, so each query
            // covers exactly that calendar day.
            val end = date.atTime(23, 59, 59, 999_000_000)
                .atZone(ZoneId.systemDefault())
                .toInstant()
                .toEpochMilli()

            val usageStatsManager =
                owner.requireActivity().getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
            val usageStats = usageStatsManager.queryUsageStats(
                UsageStatsManager.INTERVAL_DAILY,
                start,
                end,
            )

            // A null or empty stats list counts as zero usage for that day.
            if (!usageStats.isNullOrEmpty()) {
                var totalMs = 0L
                for (usage in usageStats) totalMs += usage.totalTimeInForeground
                totalMs
            } else {
                0L
            }
        }

        // Sunday's value goes to the front of the list.
        val ordered = mutableListOf<Long>()
        // associateWith keeps insertion order, so this loop sees Monday to Sunday. Sunday comes
        // last and is inserted at index 0, giving Sun, Mon, …, Sat.
        for ((date, value) in usageByDate) {
            if (date.dayOfWeek == DayOfWeek.SUNDAY) ordered.add(0, value) else ordered.add(value)
        }

        val totalMs = ordered.sum()
        binding.usageSection.totalTimeText.text = DisplayUtils.formatDuration(totalMs)
        binding.usageSection.contentView.visibility = View.VISIBLE
        delay(500)

        val chart = binding.usageSection.barChart as BarChartView
        chart.yLabels = owner.yLabels
        chart.xLabels = owner.xLabels

        val barData = chart.barData
        barData.clear()
        barData.addAll(ordered)

        val barValues = chart.barValues
        barValues.clear()
        // barValues is refilled with zeros matching the size of barData before the first
        // invalidate, so the bars start out empty.
        barValues.addAll(List(barData.size) { 0 })
        chart.invalidate()

        // Each target is the day's value divided by oneDayMillis and multiplied by the chart
        // height as read now, after the delay.
        val targetValues = barData.map { value ->
            (value / chart.oneDayMillis * chart.height.toFloat())
        }

        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = chart.animationDuration
        animator.addUpdateListener {
            // Each frame sets bar i to fraction times its target, rounded. At fraction 0.5, a
            // target of 300 gives 150.
            val fraction = it.animatedValue as Float
            chart.barValues.forEachIndexed { index, _ ->
                chart.barValues[index] = (fraction * targetValues[index]).roundToInt()
            }
            chart.invalidate()
        }
        animator.start()
    }
}
