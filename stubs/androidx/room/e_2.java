// Stand-in for room-rxjava2's RxRoom (not served), under the renamed name the generated DAOs call:
// a(db, inTransaction, tables, callable) is createFlowable: the query's result now and again each
// time Room's invalidation tracker reports a change to one of the tables, queried on Room's query
// executor (Room refuses queries on the main thread).
package androidx.room;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import java.util.Set;
import java.util.concurrent.Callable;

public final class e_2 {
    private e_2() {
    }

    public static <T> Flowable<T> a(final RoomDatabase database, boolean inTransaction, String[] tableNames, final Callable<T> callable) {
        return Flowable.<T>create(emitter -> {
            final InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    try {
                        emitter.onNext(callable.call());
                    } catch (Exception e) {
                        emitter.onError(e);
                    }
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            emitter.setCancellable(() -> database.getInvalidationTracker().removeObserver(observer));
            emitter.onNext(callable.call());
        }, BackpressureStrategy.LATEST).subscribeOn(io.reactivex.schedulers.Schedulers.from(database.getQueryExecutor()));
    }
}
