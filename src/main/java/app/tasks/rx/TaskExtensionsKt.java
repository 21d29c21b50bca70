/*
 * Adapts a Google Play services Task to RxJava 3 types. toMaybe defers the wait until someone
 * subscribes and moves it to the io scheduler, where awaitMaybe blocks on the task. toCompletable
 * builds on toMaybe and keeps only success or failure.
 */
package app.tasks.rx;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.ExecutionException;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

public abstract class TaskExtensionsKt {
    public static final Completable toCompletable(Task task) {
        Intrinsics.checkNotNullParameter(task, "<this>");
        // ignoreElement turns both a value and an empty result into plain completion; errors pass
        // through.
        Completable completable = toMaybe(task).ignoreElement();
        Intrinsics.checkNotNullExpressionValue(completable, "ignoreElement(...)");
        return completable;
    }

    public static final Maybe toMaybe(Task task) {
        Intrinsics.checkNotNullParameter(task, "<this>");
        // defer makes each subscription wait on the task again. A task that has already finished
        // gives back its stored outcome at once.
        Maybe maybe = Maybe.defer(() -> awaitMaybe(task)).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(maybe, "subscribeOn(...)");
        return maybe;
    }

    // Blocks until the task finishes: a null result or an interruption gives an empty Maybe,
    // a failed task gives an error with the task's cause.
    private static final MaybeSource awaitMaybe(Task task) {
        Intrinsics.checkNotNullParameter(task, "$this_toMaybe");
        Maybe maybe;
        try {
            if (false) {
                throw (ExecutionException)null;
            } else if (false) {
                throw (InterruptedException)null;
            } else {
                // Tasks.await refuses to run on the Android main thread, so the io scheduler in
                // toMaybe is needed.
                Object result = Tasks.await(task);
                if(result != null) {
                    maybe = Maybe.just(result);
                } else {
                    maybe = Maybe.empty();
                }
            }
        } catch (ExecutionException e) {
            maybe = Maybe.error(e.getCause());
        } catch (InterruptedException e) {
            maybe = Maybe.empty();
        }
        return maybe;
    }
}
