/*
 * Draws the colour picker's saturation/value square for the hue last passed to setHue. setHue only
 * stores the hue and asks for a redraw, and each onDraw rebuilds both gradients at the view's
 * measured size.
 */
package com.minonor.batteryfullalarm.batterycharger.sound.notification.util.color_dialog

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ComposeShader
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

/**
 * The colour picker's saturation/value square for one hue: saturation grows from left to right,
 * value falls from the top (full) to the bottom (black).
 */
class AmbilWarnaSquare @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val paint = Paint()
    /**
     * Only slot 0 changes, so saturation and value stay at 1 and HSVToColor gives the pure hue
     * used at the right end of the saturation gradient.
     */
    private val hsv = floatArrayOf(0f, 1f, 1f)

    fun setHue(hue: Float) {
        hsv[0] = hue
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = measuredWidth.toFloat()
        val h = measuredHeight.toFloat()
        // A view that has not been measured has zero size, so it draws nothing.
        if (w <= 0f || h <= 0f) return
        val value = LinearGradient(0f, 0f, 0f, h, Color.WHITE, Color.BLACK, Shader.TileMode.CLAMP)
        val saturation = LinearGradient(0f, 0f, w, 0f, Color.WHITE, Color.HSVToColor(hsv), Shader.TileMode.CLAMP)
        // MULTIPLY combines the two gradients. The top-left corner is white times white, which
        // stays white. The top-right corner is white times the hue, which gives the pure hue.
        // Anywhere on the bottom row the value gradient is black, so the result is black at any
        // saturation.
        paint.shader = ComposeShader(value, saturation, PorterDuff.Mode.MULTIPLY)
        canvas.drawRect(0f, 0f, w, h, paint)
    }
}
