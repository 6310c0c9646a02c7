/*
 * Runnable that shows a short toast with the given context and message; Toast needs a Looper
 * thread, such as the main thread, to show.
 */
package app.util;

import android.content.Context;
import android.widget.Toast;

public final class ToastRunnable implements Runnable {
  public final Context context;
  public final String message;

  public ToastRunnable(Context context, String message) {
    this.context = context;
    this.message = message;
  }

  @Override // java.lang.Runnable
  public final void run() {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
  }
}
