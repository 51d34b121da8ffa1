/*
 * Draws a horizontal progress track with a filled speech bubble above its current end that shows
 * the percentage. onSizeChanged builds the straight track path and loads it into the shared
 * PathMeasure. onDraw reads that measure first to cut the coloured progress segment and then to
 * find where the bubble's arrow points. setProgress stores the fraction and the label and requests
 * a redraw, and setProgressWithAnim drives that same setter, so both drawing steps use one
 * progressRatio.
 */
package com.draratra.base.widgets;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.draratra.base.R;

public class TaoAppBubbleProgressView extends View {

    // 进度条画笔
    private Paint linePaint;
    // 气泡画笔
    private Paint fillPaint;
    // 文字画笔
    private Paint textPaint;

    private Path trackPath;
    private Path progressPath;
    private Path bubblePath;
    /**
     * Its length is 0 until onSizeChanged gives it the track path, so no progress segment is drawn
     * before the first layout.
     */
    private PathMeasure pathMeasure;

    private int trackColor;
    private int progressColor;
    private int textColor = -1;

    // 画笔宽度（进度条宽度）
    private float strokeWidth = 10f;

    /**
     * Filled fraction of the track, set by setProgress as percent divided by 100; e.g. 42 gives
     * 0.42. It also shifts the bubble rectangle sideways.
     */
    private float progressRatio = 0f;

    // 气泡参数
    private float arrowWidth = 10f;
    private float cornerRadius = 5f;
    private String progressText = "0%";
    private float textSize = 40f;
    private float padding = 15f;

    private Paint.FontMetricsInt fontMetrics;

    public TaoAppBubbleProgressView(Context context) {
        this(context, null);
    }

    public TaoAppBubbleProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TaoAppBubbleProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private void initPaints() {

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(strokeWidth);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStrokeCap(Paint.Cap.ROUND);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeJoin(Paint.Join.ROUND);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStrokeWidth(1);
        textPaint.setStyle(Paint.Style.STROKE);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);

        trackPath = new Path();
        progressPath = new Path();
        bubblePath = new Path();
        pathMeasure = new PathMeasure();

        trackColor = Color.GRAY;
        progressColor = getResources().getColor(R.color.main_color);
        fillPaint.setColor(getResources().getColor(R.color.main_color));

        fontMetrics = textPaint.getFontMetricsInt();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawProgress(canvas);
        drawBubble(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        trackPath.reset();
        // The track runs from x=30 to w-30, two stroke widths above the bottom edge; e.g. w=500
        // and h=100 give a 440px line at y=80, with room above it for the bubble.
        trackPath.moveTo(30, h - strokeWidth*2);
        trackPath.lineTo(w - 30, h -strokeWidth*2);


        pathMeasure.setPath(trackPath, false);

        invalidate();
    }

    private void drawProgress(Canvas canvas) {
        progressPath.reset();
        linePaint.setColor(trackColor);
        canvas.drawPath(trackPath, linePaint);

        // With length 440 and ratio 0.5, the first 220px are copied into progressPath and drawn
        // over the grey track.
        float length = pathMeasure.getLength();
        float start = 0;
        float end = length * progressRatio;
        pathMeasure.getSegment(start, end, progressPath, true);

        linePaint.setColor(progressColor);
        canvas.drawPath(progressPath, linePaint);
    }

    private void drawBubble(Canvas canvas) {

        Rect progressTextBound = new Rect();
        textPaint.getTextBounds(progressText, 0, progressText.length(), progressTextBound);
        int boundWidth = (int) (progressTextBound.width() + padding);
        int bountHeight = (int) (progressTextBound.height() + padding);

        bubblePath.reset();
        // 气泡三角形
        float[] pos = new float[2];
        float[] dir = new float[2];
        float length = pathMeasure.getLength();
        float end = length * progressRatio;
        pathMeasure.getPosTan(end, pos, dir);

        // The triangle points down: its tip is one stroke width above the track point, and its
        // base is arrowWidth higher and twice arrowWidth wide.
        bubblePath.moveTo(pos[0], pos[1] - strokeWidth);
        bubblePath.lineTo(pos[0] + arrowWidth, pos[1] - arrowWidth - strokeWidth);
        bubblePath.lineTo(pos[0] - arrowWidth, pos[1] - arrowWidth - strokeWidth);
        bubblePath.close();

        // 气泡

        float left = pos[0] - arrowWidth - cornerRadius / 2f - progressRatio * boundWidth;
        float right = pos[0] + arrowWidth + cornerRadius / 2f + (1 - progressRatio) * boundWidth;
        RectF rect = new RectF(left, pos[1] - arrowWidth - strokeWidth - bountHeight, right, pos[1] - arrowWidth - strokeWidth);
        bubblePath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);


        canvas.drawPath(bubblePath, fillPaint);

        // 文字
        int offset = 0;

        Paint.FontMetricsInt fontMetricsInt = fontMetrics;

        // 基线偏移，使文字在气泡中垂直居中
        offset = (fontMetricsInt.bottom - fontMetricsInt.ascent) / 2 - fontMetricsInt.bottom;
        canvas.drawText(progressText, rect.centerX(), rect.centerY() + offset, textPaint);
    }


    /**
     * The label truncates toward zero: 42.7 fills 42.7% of the track but shows "42%".
     * postInvalidate lets this be called off the UI thread.
     */
    public void setProgress(float v) {
        progressRatio = v / 100f;
        progressText = (int) v + "%";
        postInvalidate();
    }

    public void setProgressWithAnim(float v) {
        // ObjectAnimator calls setProgress(float) through the "progress" property name on each
        // frame, always starting again from 0 and running for 2000 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "progress", 0f, v);
        animator.setDuration(2000);
        animator.start();
    }
}
