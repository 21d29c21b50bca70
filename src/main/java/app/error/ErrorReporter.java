package app.error;

import android.os.Handler;
import android.widget.Toast;

import com.torrono.app.common.presentation.view.BaseApplication;

import callback.ResultCallback;

import nz.p_2;

/**
 * Reporter that shows a toast indicating an error occurred.
 */
public final class ErrorReporter implements ResultCallback {
  /**
   * Duration 1 is Toast.LENGTH_LONG. This is only called from the runnable posted in onError, so
   * it always runs on the main looper.
   */
  private static final void showErrorToast(BaseApplication context) {
    p_2.g(context, "$context");
    Toast.makeText(
        context, "Error reported - check logs", 1)
        .show();
  }

  @Override
  public void onError(Throwable throwable) {
    p_2.g(throwable, "throwable");
    final BaseApplication context = BaseApplication.Companion.getInstance();
    // The toast has to be shown on the main thread
    (new Handler(context.getMainLooper())).post(new Runnable() {
      @Override
      public final void run() {
        showErrorToast(context);
      }
    });
  }

  /**
   * Success shows nothing; only errors produce a toast.
   */
  @Override
  public void onSuccess(String message) {
    p_2.g(message, "message");
  }
}
