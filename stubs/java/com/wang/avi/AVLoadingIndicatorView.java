/*
 * Stand-in for com.wang.avi's AVLoadingIndicatorView: a loading indicator view drawing three
 * pulsing balls (its default "ball pulse" look) in the accent colour of the theme. The pulse runs
 * only while the view is attached and visible; layouts show and hide it with setVisibility.
 */
package com.wang.avi;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {
    private static final int DEFAULT_SIZE_DP = 48;
    private static final long PULSE_DURATION = 750;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float phase;

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This stub reads only the theme's accent colour, with white as the fallback, and ignores
        // the layout attributes in attrs. The library's view reads its own indicatorName and
        // indicatorColor attributes, and by default shows the ball pulse in white.
        TypedArray array = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        paint.setColor(array.getColor(0, Color.WHITE));
        array.recycle();
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (DEFAULT_SIZE_DP * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float spacing = Math.min(width, height) / 12f;
        float radius = (Math.min(width, height) - spacing * 2) / 6f;
        float centerY = getPaddingTop() + height / 2f;
        float startX = getPaddingLeft() + width / 2f - 2 * radius - spacing;
        for (int i = 0; i < 3; i++) {
            // Each ball shrinks and grows in turn, a third of a period after the one before.
            float local = (phase + 1f - i / 3f) % 1f;
            float scale = 0.3f + 0.7f * Math.abs(1f - 2f * local);
            canvas.drawCircle(startX + i * (2 * radius + spacing), centerY, radius * scale, paint);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateAnimation();
    }

    private void updateAnimation() {
        if (isAttachedToWindow() && isShown()) {
            startAnimation();
        } else {
            stopAnimation();
        }
    }

    private void startAnimation() {
        if (animator != null) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(PULSE_DURATION);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> {
            phase = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    private void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }
}
