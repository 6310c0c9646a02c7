package lib.base.core.common.util.ui.widget;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

import java.util.concurrent.TimeUnit;

import app.click.action.ActionHolder;
import app.click.listener.ActionConsumer;
import app.click.listener.ThrottledActionConsumer;
import io.reactivex.Observable;

/**
 * The app's version code, and the data-binding click adapter that runs a view model's action.
 */
public class AppUtils {

    public static long getVersionCode(Context context) {
        try {
            // getLongVersionCode needs API 28. Returns 0 when the package is not found.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * With throttle, taps within a second of the last handled one are dropped.
     */
    public static void bindClick(View view, ActionHolder<Object> holder, boolean throttle) {
        // The click listener is set only when subscribed below; binding the same view again
        // replaces it.
        Observable<Object> clicks = Observable.create(emitter -> view.setOnClickListener(emitter::onNext));
        if (throttle) {
            // throttleFirst passes a tap, then drops every tap for one second after it.
            clicks.throttleFirst(1, TimeUnit.SECONDS).subscribe(new ThrottledActionConsumer(holder));
        } else {
            clicks.subscribe(new ActionConsumer(holder));
        }
    }
}
