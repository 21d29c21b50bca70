// Stand-in: the renamed io.reactivex.android.schedulers.AndroidSchedulers facade that the code calls as xx.AndroidSchedulers; each member hands on to the real one.
package xx;

import io.reactivex.Scheduler;

public final class AndroidSchedulers {

    public static Scheduler a() {
        return io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
    }
}
