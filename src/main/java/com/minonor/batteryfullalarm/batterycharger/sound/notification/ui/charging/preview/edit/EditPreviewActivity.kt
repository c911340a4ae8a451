/*
 * Shows a preview of a charging animation with time, date and battery-percent text, styled from a
 * configuration loaded from ChargingDao. setupListeners loads that configuration into
 * dataConfigAnimation and applies its colors, fonts, text size and vertical position. observeData
 * then reads an optional "data_animation" extra, stores it into the configuration's charging field
 * and plays it either as a Lottie file or as a local video. Because dataConfigAnimation is
 * lateinit, setupListeners must run before observeData or any apply method. setupAds wires the
 * back, option, preview and apply controls to shared listener classes that differ only by an
 * integer tag.
 */
package com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging.preview.edit

import android.net.Uri
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.core2.BaseActivity
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.CategoryAnimation
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.DataConfigChargingAnimation
import app.review.binding.ActivityEditPreviewBinding
import app.ui.preview.EditPreviewClickListener
import app.ui.preview.editPreviewOptionsAction as EditPreviewOptionsAction
import support.DisplayUtils.dpToPx
import extensions.fontType
import support.DisplayUtils.interpolate
import extensions.setOptionClickListener
import app.evvevia.ChargingPreparedListener
import app.battery.storage.ChargingDao
import utils.FontFactory

class EditPreviewActivity : BaseActivity<ActivityEditPreviewBinding>() {
    @JvmField var isPreviewing: Boolean = false
    /**
     * Starts as a placeholder built from empty strings; observeData replaces it only when the
     * intent carries the extra.
     */
    var categoryAnimation: CategoryAnimation = CategoryAnimation("", "", false)

    /**
     * Set in setupListeners from ChargingDao; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataConfigAnimation: DataConfigChargingAnimation


    override fun createBinding(): ActivityEditPreviewBinding {
        return ActivityEditPreviewBinding.inflate(layoutInflater)
    }

    override fun setupViews() {

    }

    override fun setupListeners() {
        setTransparentStatusBar(this)

        // Must be loaded before the apply calls below, because each of them reads
        // dataConfigAnimation.
        dataConfigAnimation = ChargingDao.getChargingAnimation()
        applyTextColors()
        applyFontType()
        applyTextSize()
        applyPositionMargin()
    }

    override fun observeData() {

        // Null when there is no intent or no extra. An extra that is present but decodes to null
        // becomes a CategoryAnimation with no files, so the configuration is still updated but
        // nothing plays.
        val extraAnimation = intent?.let { i ->
            if (i.hasExtra("data_animation")) {
                i.getParcelableExtra<CategoryAnimation>("data_animation") ?: CategoryAnimation(null, null, false)
            } else {
                null
            }
        }
        if (extraAnimation != null) {
            categoryAnimation = extraAnimation
            // copy keeps the loaded fonts, colors and sizes and swaps only the charging animation.
            dataConfigAnimation = dataConfigAnimation.copy(charging = categoryAnimation)
            binding.apply {
                // When both fileJson and fileLocalPath are set, the video block runs second, hides
                // the Lottie view and leaves the video shown.
                categoryAnimation.fileJson?.let { fileJson ->
                    videoView.visibility = View.GONE
                    // Stops any video that was already playing, so only the Lottie animation runs.
                    videoView.stopPlayback()
                    lottieAnimation.apply {
                        // A file that fails to load leaves the animation empty.
                        setFailureListener { visibility = View.INVISIBLE }
                        setAnimation(fileJson)
                        playAnimation()
                        visibility = View.VISIBLE
                    }
                }
                categoryAnimation.fileLocalPath?.let { path ->
                    lottieAnimation.visibility = View.GONE
                    videoView.apply {
                        visibility = View.VISIBLE
                        // A video that fails to play leaves the view empty, without the player's error dialog.
                        setOnErrorListener { _, _, _ -> true }
                        setVideoURI(Uri.parse(path))
                        // The prepared listener gets the binding and tag 2;
                        // ChargingSuccessActivity passes 3 for its own screen.
                        setOnPreparedListener(ChargingPreparedListener(binding, 2))
                    }
                }
            }
        }
    }

    override fun setupAds() {
        binding.apply {
            ivBack.setOnClickListener(
                EditPreviewClickListener(
                    this@EditPreviewActivity,
                    0
                )
            )
            llFontType.setOptionClickListener(
                keyAction = EditPreviewOptionsAction(
                    activity = this@EditPreviewActivity,
                    tag = 0
                ),
            )
            llFontColor.setOptionClickListener(
                keyAction = EditPreviewOptionsAction(
                    activity = this@EditPreviewActivity,
                    tag = 1
                ),
            )
            llAdvanced.setOptionClickListener(keyAction = EditPreviewOptionsAction(this@EditPreviewActivity,
                2))

            // On back, stops whichever player is showing: the video if its view is VISIBLE,
            // otherwise the Lottie animation. Then it closes the screen.
            addBackPressedCallback(this@EditPreviewActivity) {
                if (videoView.visibility == View.VISIBLE){
                    videoView.stopPlayback()
                }else{
                    lottieAnimation.cancelAnimation()
                }
                finish()
            }
            ivPreview.setOnClickListener(
                EditPreviewClickListener(
                    this@EditPreviewActivity, 1
                )
            )
            frAnimation.setOnClickListener(
                EditPreviewClickListener(
                    this@EditPreviewActivity, 2
                )
            )
            tvApply.setOptionClickListener(
                keyAction = EditPreviewOptionsAction(
                    activity = this@EditPreviewActivity,
                    tag = 3
                ),
            )
        }
    }


    /**
     * Hides or shows the top bar, the settings row and the ad layout together. The top bar uses
     * INVISIBLE so it keeps its space, while the other two use GONE and collapse.
     */
    fun setControlsVisible(visible: Boolean) {
        binding.apply {
            rlTop.visibility = if (visible) View.VISIBLE else View.INVISIBLE
            llSetting.visibility = if (visible) View.VISIBLE else View.GONE
            viewAds.layoutAds.visibility = if (!visible) View.GONE else View.VISIBLE
        }
    }


    fun applyFontType() {
        val ds = dataConfigAnimation
        val fontType = ds.fontType
        binding.apply {
            // The time text shares the date font; only the percent text uses the battery font.
            tvDate.fontType(FontFactory.getFont(fontType.fontDate.fontType))
            tvTime.fontType(FontFactory.getFont(fontType.fontDate.fontType))
            tvPercentCharging.fontType(FontFactory.getFont(fontType.fontBattery.fontType))
        }
    }
    fun applyPositionMargin() {
        val ds = dataConfigAnimation
        // Passes positionPercent to interpolate with the bounds 35 and 350. The result is treated
        // as dp and converted to pixels for llCharging's top margin.
        val margin = interpolate(35f, ds.positionPercent, 350f)
        binding.apply {
            llCharging.run {
                val params = layoutParams as ConstraintLayout.LayoutParams
                params.topMargin = dpToPx(this@EditPreviewActivity, margin)
                // Reassigning layoutParams makes the view lay itself out again with the new
                // margin.
                layoutParams = params
                invalidate()
            }
        }
    }

    fun applyTextColors() {
        val ds = dataConfigAnimation
        val color = ds.textColor
        binding.apply {
            tvTime.setTextColor(color.timeColor)
            tvDate.setTextColor(color.timeColor)
            tvPercentCharging.setTextColor(color.percentColor)
            // The charging icon is tinted with the percent color so that it matches the percent
            // text.
            val vectorColor = android.content.res.ColorStateList.valueOf(color.percentColor)
            ivCharging.imageTintList = vectorColor
        }
    }

    fun applyTextSize() {
        val dataConfig = dataConfigAnimation
        val textSize = dataConfig.textSizePercent
        // The text size and the icon width use separate ranges, 15 to 35 and 30 to 55, both driven
        // by the same textSizePercent.
        val percentageTextSize = interpolate(15f, textSize, 35f)
        val percentImgSize = interpolate(30f, textSize, 55f)
        binding.apply {
            val initialHeight = dpToPx(this@EditPreviewActivity, percentageTextSize).toFloat()
            // COMPLEX_UNIT_PX is needed because the size is already in pixels; the default unit,
            // sp, would scale it a second time.
            tvPercentCharging.setTextSize(TypedValue.COMPLEX_UNIT_PX, initialHeight)

            val width = dpToPx(this@EditPreviewActivity, percentImgSize)
            ivCharging.run {
                val params = layoutParams
                params.width = width
                // The height keeps a fixed ratio to the width: a 100 px width gives 163 px after
                // truncation.
                params.height = (width * 1.6316).toInt()
                layoutParams = params
                invalidate()
            }
        }
    }
}
