// Stands in for WaveLoadingView (me.itangqi.waveloadingview, not served here): a shape filled from the
// bottom up to the progress value, with a title in its centre; the fill is flat, not a moving wave.
package me.itangqi.waveloadingview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class WaveLoadingView extends View {
    public enum ShapeType { TRIANGLE, CIRCLE, SQUARE, RECTANGLE }

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint titleStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ShapeType shapeType = ShapeType.CIRCLE;
    private String centerTitle;
    private int progressValue = 50;

    public WaveLoadingView(Context context) {
        this(context, null);
    }

    public WaveLoadingView(Context context, AttributeSet attrs) {
        // XML attributes reach only View here. This stub reads none of WaveLoadingView's own
        // styled attributes, whereas the library sets shape, colours, progress and titles from
        // them.
        super(context, attrs);
        fillPaint.setColor(Color.parseColor("#36C7FC"));
        borderPaint.setColor(Color.parseColor("#0662CF"));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        titlePaint.setColor(Color.WHITE);
        titlePaint.setTextAlign(Paint.Align.CENTER);
        titlePaint.setTextSize(22 * getResources().getDisplayMetrics().scaledDensity);
        titleStrokePaint.set(titlePaint);
        titleStrokePaint.setColor(Color.parseColor("#0662CF"));
        titleStrokePaint.setStyle(Paint.Style.STROKE);
        titleStrokePaint.setStrokeWidth(0);
    }

    public void setShapeType(ShapeType shapeType) {
        this.shapeType = shapeType;
        invalidate();
    }

    public void setCenterTitle(String centerTitle) {
        this.centerTitle = centerTitle;
        invalidate();
    }

    public void setCenterTitleStrokeWidth(float strokeWidth) {
        titleStrokePaint.setStrokeWidth(strokeWidth * getResources().getDisplayMetrics().density);
        invalidate();
    }

    public void setProgressValue(int progress) {
        // Progress is clamped to 0–100 and drawn at once, so the fill jumps to the new level
        // rather than moving towards it.
        progressValue = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = borderPaint.getStrokeWidth() / 2;
        RectF bounds = new RectF(inset, inset, getWidth() - inset, getHeight() - inset);
        if (shapeType == ShapeType.CIRCLE || shapeType == ShapeType.SQUARE) {
            float side = Math.min(bounds.width(), bounds.height());
            bounds.set(bounds.centerX() - side / 2, bounds.centerY() - side / 2, bounds.centerX() + side / 2, bounds.centerY() + side / 2);
        }
        Path shape = new Path();
        switch (shapeType) {
            case CIRCLE:
                shape.addOval(bounds, Path.Direction.CW);
                break;
            case TRIANGLE:
                shape.moveTo(bounds.centerX(), bounds.top);
                shape.lineTo(bounds.right, bounds.bottom);
                shape.lineTo(bounds.left, bounds.bottom);
                shape.close();
                break;
            default:
                shape.addRect(bounds, Path.Direction.CW);
                break;
        }
        canvas.save();
        canvas.clipPath(shape);
        float level = bounds.bottom - bounds.height() * progressValue / 100f;
        canvas.drawRect(bounds.left, level, bounds.right, bounds.bottom, fillPaint);
        canvas.restore();
        canvas.drawPath(shape, borderPaint);
        if (centerTitle != null) {
            float y = bounds.centerY() - (titlePaint.descent() + titlePaint.ascent()) / 2;
            if (titleStrokePaint.getStrokeWidth() > 0) {
                canvas.drawText(centerTitle, bounds.centerX(), y, titleStrokePaint);
            }
            canvas.drawText(centerTitle, bounds.centerX(), y, titlePaint);
        }
    }
}
