package ad.feed.view;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.common.DensityUtils;
import app.main.feature.launch.SplashClickEyeCallback;

import java.util.Objects;

/**
 * When the move animation ends, re-parents the view into the overlay and places the overlay where
 * the animation left the view inside the container.
 */
public class SplashEyeAnimListener implements Animator.AnimatorListener {
    public final float targetX;
    public final float targetY;
    public final FrameLayout overlay;
    public final View view;
    public final int[] startLocation;
    public final SplashManager.SplashCallback callback;
    public final ViewGroup container;
    public final SplashManager manager;


    public SplashEyeAnimListener(SplashManager manager, SplashManager.SplashCallback callback, View view, ViewGroup container,
                                 float targetX, int[] startLocation, float targetY, FrameLayout overlay) {
        this.manager = manager;
        this.callback = callback;
        this.view = view;
        this.container = container;
        this.targetX = targetX;
        this.startLocation = startLocation;
        this.targetY = targetY;
        this.overlay = overlay;
    }


    @Override
    public void onAnimationStart(Animator animation) {
        if (callback != null) {
            Objects.requireNonNull((SplashClickEyeCallback) callback);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The view must be detached before it is added to the overlay; a view with a parent cannot
        // be added again.
        DensityUtils.removeFromParent(view);
        // Scale and position are reset so the overlay translation alone decides where the view
        // shows.
        view.setScaleX(1);
        view.setScaleY(1);
        view.setX(0);
        view.setY(0);

        // Place the overlay at the view's previous on-screen position, relative to the container
        final int[] location = new int[2];
        container.getLocationOnScreen(location);
        // Screen coordinates are converted to container-relative ones. Example: targetX 500,
        // container at x 100, start location 20 gives 420.
        float deltaX = targetX - location[0] + startLocation[0];
        float deltaY = targetY - location[1] + startLocation[1];

        // The view fills the overlay.
        overlay.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(manager.clickEyeWidth, manager.clickEyeHeight);
        container.addView(overlay, params);
        overlay.setTranslationX(deltaX);
        overlay.setTranslationY(deltaY);

        if (callback != null) {
            SplashClickEyeCallback eyeCallback = (SplashClickEyeCallback) callback;
            eyeCallback.splashAd.showSplashClickEyeView(eyeCallback.host.container);
            // Clears the manager's reference to the ad after it has been shown.
            SplashManager.getInstance().splashAdRef = null;
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
