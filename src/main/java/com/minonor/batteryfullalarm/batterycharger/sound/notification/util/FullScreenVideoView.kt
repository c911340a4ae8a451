/*
 * Video view that measures to the full size its parent's measure specs offer, instead of
 * VideoView's own sizing around the video's aspect ratio, so it fills its box.
 */
package com.minonor.batteryfullalarm.batterycharger.sound.notification.util

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.VideoView

class FullScreenVideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : VideoView(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            View.MeasureSpec.getSize(widthMeasureSpec),
            View.MeasureSpec.getSize(heightMeasureSpec)
        )
    }
}
