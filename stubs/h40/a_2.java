// Stand-in: the renamed rx.android.schedulers.AndroidSchedulers facade (RxAndroid 1) that the code calls as h40.a_2; each member hands on to the real one.
package h40;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

public final class a_2 {

    public static Scheduler b() {
        return AndroidSchedulers.mainThread();
    }
}
