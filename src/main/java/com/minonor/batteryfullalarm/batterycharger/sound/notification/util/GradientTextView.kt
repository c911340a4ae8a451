/*
 * Text view that paints its text with a horizontal two-colour blue gradient spanning the whole
 * view width.
 */
package com.minonor.batteryfullalarm.batterycharger.sound.notification.util

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class GradientTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : AppCompatTextView(context, attrs, 0) {

    @SuppressLint("DrawAllocation")
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The shader is rebuilt only when the bounds change, so it follows the current width. It
        // runs across the view, not the text, so short text shows only part of it, and CLAMP holds
        // the end colours past both ends.
        if (changed) {
            val textPaint = paint
            val textWidth = width.toFloat()
            textPaint.shader = LinearGradient(
                0f, 0f, textWidth, 0f,
                intArrayOf(Color.parseColor("#36C7FC"), Color.parseColor("#0662CF")),
                null,
                Shader.TileMode.CLAMP
            )
        }
    }
}
