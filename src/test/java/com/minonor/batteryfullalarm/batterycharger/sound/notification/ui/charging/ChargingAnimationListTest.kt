/*
 * Covers the charging-animation list: reaching it from home, the rows it builds, where each kind
 * of tap leads, and what its two switches store. The category list loads asynchronously, so the
 * test waits for its ten rows: nine categories and one EmptyDataItem at index 1. A video file
 * placed under animation/love in the app's files shows that stored downloads join their category's
 * items. The last test applies an edited look through EditPreviewActivity while the list is open,
 * flips the list's vibration switch, and checks that the charging screen keeps both the edit and
 * the vibration.
 */
package com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging

import android.content.Intent
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import app.battery.storage.ChargingDao
import app.evvevia.CategoryViewHolder
import app.evvevia.DataCategory
import app.evvevia.EmptyDataItem
import com.app.paypremium.ui.PaymentActivity
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R
import com.minonor.batteryfullalarm.batterycharger.sound.notification.alarm.BatteryAlarmService
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.CategoryAnimation
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.DataChargingAnimationWithCategory
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging.preview.PreviewChargingAnimationActivity
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging.preview.edit.EditPreviewActivity
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ChargingAnimationListTest {

    @Before
    fun setUp() = resetChargingStore()

    @Test
    fun homeOpensTheNineCategoriesWhoseAnimationsOpenThePagerPaymentAndGrid() {
        val app = RuntimeEnvironment.getApplication()
        // a video the download worker stored for "love", which does not play
        File(app.filesDir, "animation/love").apply { mkdirs() }.resolve("love_downloaded.mp4").writeBytes(ByteArray(8))
        ShadowSettings.setCanDrawOverlays(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleFor()
        // The home screen's charging-animation button starts the list.
        main.findViewById<View>(R.id.mBtnChargingAnimation).performClick()
        idleFor(3000)
        val listIntent = shadowOf(main).nextStartedActivity
        assertEquals(ChargingAnimationListActivity::class.java.name, listIntent.component!!.className)

        val list = Robolectric.buildActivity(ChargingAnimationListActivity::class.java, listIntent).setup().get()
        val rows = list.listAdapter.value
        // Ten rows: nine categories plus one empty item.
        waitUntil { rows.currentList.size == 10 }
        val categories = rows.currentList.filterIsInstance<DataCategory>()
        assertEquals(
            listOf("anime", "animal", "christmas", "love", "sport", "natural", "cool", "circle", "charged"),
            categories.map { it.title }
        )
        // The empty item sits at position 1, so the first category is at 0 and the second at 2.
        assertTrue(rows.currentList[1] is EmptyDataItem)
        val love = categories.first { it.title == "love" }.itemCategories
        // love holds four items, one of them the stored video.
        assertEquals(4, love.size)
        assertTrue(love.any { (it as CategoryAnimation).fileLocalPath?.endsWith("love_downloaded.mp4") == true })

        // the first row's animations: the first is premium, the second free
        val row = list.binding.rcvCategory.holderAt(0) as CategoryViewHolder
        // The row shows the title capitalised; the data keeps it lower case.
        assertEquals("Anime", row.binding.tvCategory.text.toString())
        // Tapping the second, free item opens the pager preview at that item: itemSelected 1 out
        // of anime's three animations.
        row.binding.rcvItemCategory.holderAt(1).itemView.performClick()
        idleFor(3000)
        val preview = shadowOf(list).nextStartedActivity
        assertEquals(PreviewChargingAnimationActivity::class.java.name, preview.component!!.className)
        val opened = preview.getParcelableExtra<DataChargingAnimationWithCategory>("data_animation")!!
        assertEquals("anime", opened.categoryName)
        assertEquals(1, opened.itemSelected)
        assertEquals(3, opened.categoryAnimation.size)

        // The premium first item leads to payment instead of the preview.
        row.binding.rcvItemCategory.holderAt(0).itemView.performClick()
        idleFor()
        assertEquals(PaymentActivity::class.java.name, shadowOf(list).nextStartedActivity.component!!.className)

        // Show all opens the category's full grid.
        row.binding.tvShowAll.performClick()
        idleFor(3000)
        val grid = shadowOf(list).nextStartedActivity
        assertEquals(ChargingAnimationWithCategoryActivity::class.java.name, grid.component!!.className)
        assertEquals("anime", grid.getParcelableExtra<DataChargingAnimationWithCategory>("list_category")!!.categoryName)
    }

    @Test
    fun theSwitchesStoreTheirSettingsAndStartTheServiceAndBackCloses() {
        val list = Robolectric.buildActivity(ChargingAnimationListActivity::class.java).setup().get()
        idleFor()
        // with the service stopped the feature shows off, with its preview
        assertFalse(list.binding.swAnimationCharging.isChecked)
        assertEquals(View.VISIBLE, list.binding.lottieAnimationView.visibility)

        // Setting isChecked in code fires the switch listener, which stores the flag and starts
        // the service at once, with no idle needed.
        list.binding.swAnimationCharging.isChecked = true
        assertTrue(ChargingDao.getBatteryData()!!.animationChargingStatus)
        assertEquals(BatteryAlarmService::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedService.component!!.className)
        // The preview animation hides once the feature is on.
        assertEquals(View.GONE, list.binding.lottieAnimationView.visibility)

        list.binding.swVibration.isChecked = true
        // Vibration is stored on the charging look, not in the battery settings.
        assertTrue(ChargingDao.getChargingAnimation().isChargingVibration)

        list.binding.ivBack.performClick()
        idleFor(3000)
        assertTrue(list.isFinishing)
    }

    @Test
    fun theVibrationSwitchChangesOnlyVibrationOnTheLookAppliedWhileTheListWasOpen() {
        val app = RuntimeEnvironment.getApplication()
        val list = Robolectric.buildActivity(ChargingAnimationListActivity::class.java).setup().get()
        idleFor()
        // an animation edited (text size 80) and applied, then back to the list
        val animation = CategoryAnimation("animation/love/love2.json", null, false)
        val edit = Robolectric.buildActivity(
            EditPreviewActivity::class.java, Intent(app, EditPreviewActivity::class.java).putExtra("data_animation", animation)
        ).setup().get()
        idleFor()
        // Advanced opens the dialog that holds the text-size bar.
        edit.binding.llAdvanced.performClick()
        idleFor()
        ShadowDialog.getLatestDialog().findViewById<SeekBar>(R.id.sb_text_size).progress = 80
        // Apply opens a confirmation dialog, and only that dialog's own apply stores the look.
        edit.binding.tvApply.performClick()
        idleFor()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_apply).performClick()
        idleFor(3000)

        // Flipped after the edited look was stored. It must change only vibration on that look.
        list.binding.swVibration.isChecked = true
        sendBattery(57, 1)
        val screen = Robolectric.buildActivity(ChargingActivity::class.java).setup().get()
        // Built with no intent, the screen loads the stored look, so the edited animation and text
        // size 80 survive alongside vibration.
        assertEquals(animation, screen.animationConfig.charging)
        assertEquals(80, screen.animationConfig.textSizePercent)
        assertTrue(shadowOf(screen.vibrator).isVibrating)
    }
}
