// Stand-in: the renamed io.reactivex.android.schedulers.AndroidSchedulers facade that the code calls as xx.a_2; each member hands on to the real one.
package xx;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class a_2 {

    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
