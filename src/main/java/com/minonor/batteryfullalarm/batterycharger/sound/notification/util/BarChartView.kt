/*
 * Draws a bar chart with dashed grid lines and y labels at the right edge, then one top-rounded
 * bar per x label with the label centred below it. Horizontal layout comes from the view width and
 * the x label count, and vertical layout from the view height and the y label count.
 */
package com.minonor.batteryfullalarm.batterycharger.sound.notification.util

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class BarChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs, 0) {

    private val barPaint = Paint().apply {
        color = Color.parseColor("#36C7FC")
    }
    private val textPaint = Paint().apply {
        color = Color.parseColor("#36C7FC")
        textSize = 40f
        textAlign = Paint.Align.CENTER
    }
    private val gridPaint = Paint().apply {
        color = Color.parseColor("#47ABC2")
        strokeWidth = 3f
        style = Paint.Style.STROKE
        pathEffect = DashPathEffect(floatArrayOf(10f, 10f), 0f)
    }

    val barData: MutableList<Long> = mutableListOf()
    var xLabels: List<String> = emptyList()
    var yLabels = emptyList<String>()
    /**
     * Bar heights in pixels above the baseline, indexed by each x label's position, so this list
     * needs at least xLabels.size entries; barData is only checked for emptiness.
     */
    val barValues = ArrayList<Int>()
    /**
     * One day in milliseconds, 86,400,000, as a Float.
     */
    val oneDayMillis = (24 * 60 * 60 * 1000).toFloat()

    private val bottomMargin = 30f * resources.displayMetrics.density
    private val cornerRadius: Float = 4f * resources.displayMetrics.density
    private val barWidth = 20f * resources.displayMetrics.density
    val animationDuration = 2000L

    init {
        repeat(barData.size) {
            barValues.add(0)
        }
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (barData.isEmpty()) return

        // Bars and gaps share the width left after reserving two extra bar widths. Example: width
        // 1080 px, density 3 (barWidth 60) and 7 labels give totalBarWidth 540, availableWidth 540
        // and barSpacing 90, so bar i starts at i*150 and the last one ends at 960, leaving the
        // right strip for the y labels.
        val totalBarWidth = (xLabels.size + 2) * barWidth
        val availableWidth = width - totalBarWidth

        val paddingLeft = 0f
        val paddingTop = 15.3f * resources.displayMetrics.density
        val paddingBottom = 0f
        val maxHeight = height - bottomMargin - paddingTop - paddingBottom

        val labelHeight = maxHeight
        // Grid lines split the chart height evenly: index 0 sits on the baseline at paddingTop +
        // labelHeight and the last label sits at paddingTop.
        val stepY = labelHeight / (yLabels.size - 1)

        val reservedTop = stepY * 4
        val topY = bottomMargin + reservedTop

        // Draw Y-axis labels and grid lines
        yLabels.forEachIndexed { index, label ->
            val y = paddingTop + labelHeight - index * stepY
            canvas.drawLine(paddingLeft, y, width - 100f, y, gridPaint)
            canvas.drawText(label, width - 50f, y + 10, textPaint)
        }

        val barSpacing = availableWidth / (xLabels.size - 1)
        for (i in xLabels.indices) {
            val startX = i * (barWidth + barSpacing)
            val endX = startX + barWidth
            val yStart = labelHeight - barValues[i] + paddingTop

            val rect = RectF(startX, topY - paddingTop, endX, yStart)
            val path = Path()
            // The radii come as x/y pairs for top-left, top-right, bottom-right and bottom-left,
            // so only the top corners are rounded.
            path.addRoundRect(
                rect,
                floatArrayOf(
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    0f,
                    0f,
                    0f,
                    0f
                ),
                Path.Direction.CW
            )

            canvas.drawPath(path, barPaint)
            val centerX = (startX + endX) / 2
            // The label's baseline is the view's bottom edge, inside the bottomMargin strip kept
            // below the chart.
            canvas.drawText(xLabels[i], centerX, height.toFloat(), textPaint)
        }
    }
}
