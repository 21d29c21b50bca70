/*
 * Keeps local app notifications in step with two data streams. start() merges the goal-collection
 * and to-do-task streams and waits until neither has emitted for 30 seconds. It then asks
 * SyncLocalAppNotificationsWorker to schedule a sync for the stored context. stop() clears the
 * shared CompositeDisposable.
 */
package com.torrono.app.notification.reminder;

import android.content.Context;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Observable;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;

public final class LocalNotificationSync {

    private final Context context;

    private final Observable goalCollectionsStream;

    private final Observable todoTasksStream;

    /**
     * Created once per instance; stop() empties it but does not dispose it.
     */
    private final CompositeDisposable disposables;

    public LocalNotificationSync(Context context, Observable goalCollectionsStream, Observable todoTasksStream) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(goalCollectionsStream, "goalCollectionsStream");
        Intrinsics.checkNotNullParameter(todoTasksStream, "todoTasksStream");
        this.context = context;
        this.goalCollectionsStream = goalCollectionsStream;
        this.todoTasksStream = todoTasksStream;
        this.disposables = new CompositeDisposable();
    }

    private static final void forwardItem(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    public final void start() {
        ReminderUtilsKt.logInfo("Start sync of local app notifications");
        // Requests a sync of the local notifications whenever one of the streams emits.
        final class SyncTrigger extends Lambda implements Function1 {

            SyncTrigger() {
                super(1);
            }

            /**
             * The emitted list is never inspected. Any change requests a full sync, with true as
             * the worker's second argument.
             */
            public final void onItemsChanged(List items) {
                SyncLocalAppNotificationsWorker.Companion.schedule(LocalNotificationSync.this.context, true);
            }

            @Override
            public Object invoke(Object p1) {
                // Each emission must be a List; any other type fails this cast.
                onItemsChanged((List) p1);
                return Unit.INSTANCE;
            }
        }
        Function1 handler = new SyncTrigger();
        // The debounce spans both merged streams. For example, a goal emission at 0 s and a task
        // emission at 10 s give one sync request at about 40 s. Changes that keep arriving less
        // than 30 s apart hold the request back until they pause.
        Observable stream = Observable.merge(this.goalCollectionsStream, this.todoTasksStream).debounce(30L, TimeUnit.SECONDS);
        Disposable subscription = stream.subscribe(v -> LocalNotificationSync.forwardItem(handler, v));
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        vy.a_2.a(subscription, this.disposables);
    }

    public final void stop() {
        ReminderUtilsKt.logInfo("Stop sync of local app notifications");
        // clear() disposes everything the composite holds but keeps it usable for a later start().
        this.disposables.clear();
    }

}
