// Stand-in: the renamed io.reactivex.schedulers.Schedulers facade that the code calls as wy.a_2; each member hands on to the real one.
package wy;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class a_2 {

    public static Scheduler a() {
        return Schedulers.computation();
    }

    public static Scheduler c() {
        return Schedulers.io();
    }
}
