// Stand-in: the renamed rx.schedulers.Schedulers facade (RxJava 1) that the code calls as t40.a_2; each member hands on to the real one.
package t40;

import rx.Scheduler;
import rx.schedulers.Schedulers;

public final class a_2 {

    public static Scheduler a() {
        return Schedulers.computation();
    }

    public static Scheduler c() {
        return Schedulers.io();
    }
}
