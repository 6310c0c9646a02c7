/*
 * Loading spinner that draws 12 capsule-shaped spokes around its center with rising alpha and
 * turns them in 30-degree steps. start registers the drawable as the animator's update listener.
 * Each update stores a snapped rotation and invalidates, and draw rebuilds the spoke path only
 * when the bounds size changes. stop cancels the animator and strips its listeners, so the next
 * start has to add the listener again.
 */
package app.ui.drawable;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

import androidx.annotation.NonNull;

/**
 * A loading spinner drawable
 *
 */
public class SpinnerDrawable
        extends PaintDrawable
        implements Animatable, ValueAnimator.AnimatorUpdateListener {

    public ValueAnimator animator;
    public int lastWidth = 0;

    public int lastHeight = 0;
    public int rotation = 0;

    public Path path = new Path();

    public SpinnerDrawable() {
        // 30 to 3600 over 10 seconds with linear timing (a null interpolator) is ten turns per
        // cycle, restarting forever.
        animator = ValueAnimator.ofInt(30, 3600);
        animator.setDuration(10000);
        animator.setInterpolator(null);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Integer division snaps to multiples of 30: 47/30 is 1, times 30 gives 30, so the spinner
        // jumps one spoke at a time.
        rotation = ((Integer) animation.getAnimatedValue()) / 30 * 30;
        invalidateSelf();
    }

    @Override
    public void start() {
        if (!animator.isRunning()) {
            // Added on each start because stop removes all update listeners.
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator.isRunning()) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        // Spoke radius is 1/22 of the width, at least 1 px: at width 220 it is 10.
        float radius = Math.max(1, width / 22f);

        // The path is cached between frames and rebuilt only when the size changes.
        if (lastWidth != width || lastHeight != height) {
            path.reset();
            // One spoke is a capsule on the right, centered vertically, from x = width-5r to
            // width-r; at width 220, r=10, it spans 170 to 210.
            path.addCircle(width - radius, height / 2f, radius, Path.Direction.CW);
            path.addRect(width - 5 * radius, height / 2f - radius,
                    width - radius, height / 2f + radius, Path.Direction.CW);
            path.addCircle(width - 5 * radius, height / 2f, radius, Path.Direction.CW);
            lastWidth = width;
            lastHeight = height;
        }

        canvas.save();
        canvas.rotate(rotation, width / 2f, height / 2f);
        // 12 spokes, 30 degrees apart; alpha runs 85 to 272; only the last spoke is above 255, and
        // it is pinned to 255 when drawn.
        for (int i = 0; i < 12; i++) {
            paint.setAlpha(17 * (i + 5));
            // The rotation adds up inside save/restore, so spoke i sits at rotation + 30*(i+1)
            // degrees.
            canvas.rotate(30, width / 2f, bounds.height() / 2f);
            canvas.drawPath(path, paint);
        }
        // Restores the canvas so the accumulated 360 degrees of spoke turns do not leak into later
        // drawing.
        canvas.restore();
    }
}
