package com.minonor.batteryfullalarm.batterycharger.sound.notification.widget

import android.content.Context
import android.util.AttributeSet
import com.github.lzyzsd.circleprogress.DonutProgress

/**
 * The alert's and the preview's ring: circleprogress's DonutProgress, whose served version (1.1.0)
 * takes whole percents, with the Float progress the alarm screens set (as later versions have it).
 */
class DonutProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DonutProgress(context, attrs, defStyleAttr) {

    var progress: Float
        @JvmName("getProgressValue") get() = super.getProgress().toFloat()
        @JvmName("setProgressValue") set(value) = setProgress(value)

    fun setProgress(value: Float) = super.setProgress(value.toInt())
}
