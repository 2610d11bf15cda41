/*
 * Draws radar rings centred in the view. setShowCircles turns drawing on or off, and
 * startAnimation drives phase from 0 to 1 every 2 seconds. Each update redraws the view, so onDraw
 * adds an expanding, fading ring.
 */
package com.pelsalia.model;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

//等候司機的雷達: 圓圈由中心向外擴散
public class RadarView extends View {

    private boolean showCircles;
    private float phase;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShowCircles(boolean showCircles) {
        this.showCircles = showCircles;
        invalidate();
    }

    public void startAnimation() {
        // Cancelling any running animator first keeps a single animator driving phase.
        stopAnimation();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(2000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phase = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    public void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The animation repeats forever, so it is cancelled when the view leaves the window.
        stopAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!showCircles) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // max is half the shorter side, so every circle fits inside the view.
        float max = Math.min(cx, cy);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        // Three fixed rings, and one that grows outward and fades while the animation runs.
        paint.setColor(Color.argb(80, 255, 255, 255));
        for (int i = 1; i <= 3; i++) {
            canvas.drawCircle(cx, cy, max * i / 3, paint);
        }
        if (animator != null) {
            // Alpha falls as the ring grows: at phase 0.5 the ring has radius max/2 and alpha 100,
            // and at phase 1 it reaches max with alpha 0.
            paint.setColor(Color.argb((int) (200 * (1 - phase)), 255, 255, 255));
            canvas.drawCircle(cx, cy, max * phase, paint);
        }
    }
}
