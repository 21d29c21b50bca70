/*
 * Turns an AppLaunchDescription into analytics events inside a Completable that completes even
 * when logging fails. Nothing runs until the Completable is subscribed. Then a notification tap
 * event is sent if a notification started the launch, followed by a mood rating click event if a
 * widget opened the CreateCalraLia route. An exception from either step goes to the crash logger,
 * first as a message containing the description and then as the throwable, after which the stream
 * completes normally.
 */
package com.torrono.app.route.launch;

import callback.ResultCallback;

import app.events.EventListener;
import app.notification.bridge.TapNotificationEvent;
import app.widget.MoodRatingClickAction;

import io.reactivex.rxjava3.core.Completable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LaunchEventHandler {
    private final ResultCallback crashLogger;
    private final EventListener eventLogger;

    public LaunchEventHandler(ResultCallback crashLogger, EventListener eventLogger) {
        Intrinsics.checkNotNullParameter(crashLogger, "crashLogger");
        Intrinsics.checkNotNullParameter(eventLogger, "eventLogger");
        this.crashLogger = crashLogger;
        this.eventLogger = eventLogger;
    }

    /**
     * Static accessor through which the local ErrorLogger class reaches the private crashLogger
     * field.
     */
    public static final ResultCallback access$getCrashLogger(LaunchEventHandler launchEventHandler) {
        return launchEventHandler.crashLogger;
    }

    /**
     * Callable body: the tap event is sent before the widget event, so if the first one throws,
     * the second is skipped.
     */
    private static final Unit handleDescription$lambda$2(LaunchEventHandler launchEventHandler, AppLaunchDescription appLaunchDescription) {
        Intrinsics.checkNotNullParameter(launchEventHandler, "this$0");
        Intrinsics.checkNotNullParameter(appLaunchDescription, "$description");
        launchEventHandler.trackLaunchStarted(appLaunchDescription);
        launchEventHandler.trackAppLaunched(appLaunchDescription);
        return Unit.INSTANCE;
    }

    /**
     * Bridges the Function1 error callback to the lambda shape that doOnError expects.
     */
    private static final void handleDescription$lambda$3(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    private final void trackAppLaunched(AppLaunchDescription appLaunchDescription) {
        // Both tests must pass; a widget launch to any other route, or this route from another
        // source, logs nothing.
        if (appLaunchDescription.getSource() instanceof LaunchPromptAction.Widget && appLaunchDescription.getData() instanceof LaunchRoute.CreateCalraLia) {
            Integer initialRating = ((LaunchRoute.CreateCalraLia) appLaunchDescription.getData()).getInitialRating();
            // -1 marks a widget launch without a rating
            this.eventLogger.onEvent(new MoodRatingClickAction(initialRating != null ? initialRating.intValue() : -1));
        }
    }

    private final void trackLaunchStarted(AppLaunchDescription appLaunchDescription) {
        LaunchPromptAction.Notification notification2;
        LaunchPromptAction source = appLaunchDescription.getSource();
        // Any source other than Notification leaves notification2 null, so no tap event is sent.
        if (source instanceof LaunchPromptAction.Notification) {
            notification2 = (LaunchPromptAction.Notification) source;
        } else {
            notification2 = null;
        }
        if (notification2 != null) {
            EventListener eventListener = this.eventLogger;
            eventListener.onEvent(new TapNotificationEvent(notification2.getId(), notification2.getNotification()));
        }
    }

    public final Completable handleDescription(AppLaunchDescription appLaunchDescription) {
        Intrinsics.checkNotNullParameter(appLaunchDescription, "description");
        // fromCallable defers the logging until subscription time and repeats it on each
        // subscription.
        Completable completable = Completable.fromCallable(() -> handleDescription$lambda$2(this, appLaunchDescription));
        final class ErrorLogger extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                invoke((Throwable) o);
                return Unit.INSTANCE;
            }

            public final void invoke(Throwable throwable) {
                // The message goes out first, and the throwable follows in its own onError call.
                access$getCrashLogger(LaunchEventHandler.this).onSuccess("Error while handling events for app launch description: " + String.valueOf(appLaunchDescription));
                ResultCallback crashLogger = access$getCrashLogger(LaunchEventHandler.this);
                Intrinsics.checkNotNull(throwable);
                crashLogger.onError(throwable);
            }

            ErrorLogger() {
                super(1);
            }
        }
        Function1 errorLogger = new ErrorLogger();
        // doOnError must come before onErrorComplete: once the error is swallowed, nothing
        // downstream sees it, so the logger would never run. Callers therefore get a Completable
        // that never emits an error.
        Completable result = completable.doOnError(throwable -> handleDescription$lambda$3(errorLogger, throwable)).onErrorComplete();
        Intrinsics.checkNotNullExpressionValue(result, "onErrorComplete(...)");
        return result;
    }
}
