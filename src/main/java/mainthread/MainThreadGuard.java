package mainthread;

import android.os.Looper;

import nz.p_2;

import io.reactivex.Observer;

import yx.d_2;

/**
 * Observer guard methods
 *
 */
public abstract class MainThreadGuard
{
    //==============================================================================================
    // Guard methods
    //==============================================================================================

    /**
     * Verifies the caller is running on the main thread.
     *
     * @param observer the observer to notify when not on the main thread.
     *
     * @return true if on the main thread; otherwise the observer gets an
     * {@link IllegalStateException} through {@link Observer#onError(Throwable)} and false is returned.
     */
    public static final boolean checkMainThread(
        Observer observer)
    {
        p_2.h(observer, "observer");
        // Threads without a Looper get null from myLooper, so they also count as being off the
        // main thread.
        if (!p_2.b(Looper.myLooper(), Looper.getMainLooper()))
        {
            observer.onSubscribe(d_2.b());
            final Thread thread = Thread.currentThread();
            p_2.c(thread, "Thread.currentThread()");
            // The thread name in the message shows which thread made the call.
            final String msg = "Expected to be called on the main thread "
                + "but was " + thread.getName();
            observer.onError(new IllegalStateException(msg));
            // When false comes back, the observer has already received the error through onError.
            return false;
        }
        else
        {
            return true;
        }
    }
}
