// Stand-in: the io.reactivex.schedulers.Schedulers facade that the code calls under the cut package schedulers; each member hands on to the real one.
package schedulers;

import io.reactivex.Scheduler;

public final class Schedulers {

    public static Scheduler io() {
        return io.reactivex.schedulers.Schedulers.io();
    }
}
