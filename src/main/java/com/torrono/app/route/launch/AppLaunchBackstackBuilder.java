/*
 * Translates an app launch description into the list of Conductor router transactions to show.
 * buildBackstack() branches on the LaunchRoute subtype, and most routes put a HomeController first
 * with one screen-specific controller after it. Rating-screen routes go through
 * buildReminderBackstack(), which also reads the launch source. Deep links go through
 * buildBackstackForUrl(), which defers to DeepLinkParser and DeepLinkNavigator and falls back to
 * home alone when the link cannot be used.
 */
package com.torrono.app.route.launch;

import app.picker.CalraLiaController;

import az.CollectionsKt;

import app.mood.filter.MoodStatisticsController;

import app.deeplink.DeepLinkNavigator;
import app.deeplink.DeepLinkParser;
import app.deeplink.NavigationTarget;

import app.belvomex.EveningController;

import app.goal.task.TaskDetailsController;

import java.util.List;

import callback.ResultCallback;

import app.keys.DisplayTarget;

import kotlin.NoWhenBranchMatchedException;

import app.obnevan.IxdaLorController;

import nz.Intrinsics;

import app.home2.HomeController;
import app.home2.HomeDestination;

import com.bluelinelabs.conductor.RouterTransaction;

import app.audio2.AudioPlayerController;

import app.actions.DailyTorronoController;

import app.belrodor.wheel.LifeWheelController;

import insights.weekly.screen.WeeklyInsightsController;

import app.goal.gallery.GoalGalleryController;

/**
 * Constructs back stack of controllers to display for each launch description.
 */
public final class AppLaunchBackstackBuilder {

    private final DeepLinkNavigator deepLinkNavigator;

    /**
     * Receives failures from deep-link handling: buildBackstackForUrl() calls onSuccess with a
     * message and then onError with the exception.
     */
    private final ResultCallback crashLogger;

    public AppLaunchBackstackBuilder(DeepLinkNavigator deepLinkNavigator, ResultCallback crashLogger) {
        Intrinsics.checkNotNullParameter(deepLinkNavigator, "deepLinkNavigator");
        Intrinsics.checkNotNullParameter(crashLogger, "crashLogger");
        this.deepLinkNavigator = deepLinkNavigator;
        this.crashLogger = crashLogger;
    }

    /**
     * Maps the launch source to a display target for the rating screen. A Widget source gives
     * WIDGET, a Notification source gives NOTIFICATION and a null source leaves the target null;
     * any other subtype throws NoWhenBranchMatchedException. For example, an evening notification
     * arrives as a Notification source with a null rating, so the screen is created with a null
     * rating and NOTIFICATION.
     */
    private final List buildReminderBackstack(Integer initialRating, LaunchPromptAction source) {
        DisplayTarget destination = null;
        if (source instanceof LaunchPromptAction.Widget) {
            destination = DisplayTarget.WIDGET;
        }
        else if (source instanceof LaunchPromptAction.Notification) {
            destination = DisplayTarget.NOTIFICATION;
        }
        else if (source != null) {
            throw new NoWhenBranchMatchedException();
        }
        // Home, with no destination, comes before the rating screen.
        return CollectionsKt.o(RouterTransaction.Companion.with(HomeController.Companion.newInstance(null)), RouterTransaction.Companion.with(CalraLiaController.Factory.createWithRating(initialRating, destination)));
    }

    /**
     * Only the CreateCalraLia branch reads the launch source; every other branch depends on the
     * route alone.
     */
    public final List<RouterTransaction> buildBackstack(AppLaunchDescription description) {
        Intrinsics.checkNotNullParameter(description, "description");
        LaunchRoute destination = description.getData();
        List backstack;
        if (destination instanceof LaunchRoute.Splash) {
            // Home gets no destination here, while the Welcome and Main branches below pass a
            // specific HomeDestination.
            backstack = CollectionsKt.o(RouterTransaction.Companion.with(HomeController.Companion.newInstance(null)), RouterTransaction.Companion.with(new DailyTorronoController()));
        }
        else if (destination instanceof LaunchRoute.Welcome) {
            // Journal is the home destination placed before EveningController.
            backstack = CollectionsKt.o(RouterTransaction.Companion.with(HomeController.Companion.newInstance(HomeDestination.Journal.INSTANCE)), RouterTransaction.Companion.with(new EveningController()));
        }
        else if (destination instanceof LaunchRoute.Main) {
            // Main passes only a home controller, built with an Agenda destination created with
            // true.
            backstack = CollectionsKt.e(RouterTransaction.Companion.with(HomeController.Companion.newInstance(new HomeDestination.Agenda(true))));
        }
        else if (destination instanceof LaunchRoute.Tutorial) {
            backstack = CollectionsKt.o(RouterTransaction.Companion.with(HomeController.Companion.newInstance(null)), RouterTransaction.Companion.with(new GoalGalleryController()));
        }
        else if (destination instanceof LaunchRoute.CreateCalraLia) {
            backstack = buildReminderBackstack(((LaunchRoute.CreateCalraLia) destination).getInitialRating(), description.getSource());
        }
        else if (destination instanceof LaunchRoute.Idle) {
            throw new kotlin.NotImplementedError();
        }
        else if (destination instanceof LaunchRoute.ViewIxdaLor) {
            backstack = CollectionsKt.o(RouterTransaction.Companion.with(HomeController.Companion.newInstance(null)), RouterTransaction.Companion.with(IxdaLorController.Companion.newInstance(((LaunchRoute.ViewIxdaLor) destination).getTemplateId(), ((LaunchRoute.ViewIxdaLor) destination).getLanguageId())));
        }
        else if (destination instanceof LaunchRoute.ViewGoalTaskReminder) {
            // The data carried by this route is not read. Only home with no destination is passed,
            // as for ViewTodoTaskReminder, Login and a null route.
            backstack = CollectionsKt.e(RouterTransaction.Companion.with(HomeController.Companion.newInstance(null)));
        }
        else if (destination instanceof LaunchRoute.ViewTodoTaskReminder) {
            backstack = CollectionsKt.e(RouterTransaction.Companion.with(HomeController.Companion.newInstance(null)));
        }
        else if (destination instanceof LaunchRoute.ViewLifeWheel) {
            backstack = CollectionsKt.o(RouterTransaction.Companion.with(HomeController.Companion.newInstance(null)), RouterTransaction.Companion.with(new LifeWheelController()));
        }
        else if (destination instanceof LaunchRoute.ViewMoodStatistics) {
            backstack = CollectionsKt.o(RouterTransaction.Companion.with(HomeController.Companion.newInstance(null)), RouterTransaction.Companion.with(new MoodStatisticsController()));
        }
        else if (destination instanceof LaunchRoute.ViewUserReport) {
            backstack = CollectionsKt.o(RouterTransaction.Companion.with(HomeController.Companion.newInstance(null)), RouterTransaction.Companion.with(WeeklyInsightsController.Companion.create(((LaunchRoute.ViewUserReport) destination).getReport())));
        }
        else if (destination instanceof LaunchRoute.ViewGoalTask) {
            backstack = CollectionsKt.o(RouterTransaction.Companion.with(HomeController.Companion.newInstance(null)), RouterTransaction.Companion.with(TaskDetailsController.Factory.create(((LaunchRoute.ViewGoalTask) destination).getOwnerId(), ((LaunchRoute.ViewGoalTask) destination).getGoalId(), ((LaunchRoute.ViewGoalTask) destination).getTaskId())));
        }
        else if (destination instanceof LaunchRoute.Paywall) {
            backstack = CollectionsKt.o(RouterTransaction.Companion.with(HomeController.Companion.newInstance(null)), RouterTransaction.Companion.with(AudioPlayerController.Companion.newInstance(null)));
        }
        else if (destination instanceof LaunchRoute.Login) {
            backstack = CollectionsKt.e(RouterTransaction.Companion.with(HomeController.Companion.newInstance(null)));
        }
        else if (destination instanceof LaunchRoute.FollowDeepLink) {
            // Errors from parsing or resolving the URL are caught inside buildBackstackForUrl(),
            // so this branch does not throw on a bad link.
            backstack = buildBackstackForUrl(((LaunchRoute.FollowDeepLink) destination).getUrl());
        }
        else if (destination == null) {
            // A description with no route still yields home alone.
            backstack = CollectionsKt.e(RouterTransaction.Companion.with(HomeController.Companion.newInstance(null)));
        }
        else {
            // Reached only by a LaunchRoute subtype not listed above.
            throw new NoWhenBranchMatchedException();
        }
        return backstack;
    }

    /**
     * A link the parser does not recognise (null result) gives home alone; otherwise
     * DeepLinkNavigator builds the stack. Any exception from either step is reported and also
     * answered with home alone, so callers get a stack instead of an exception.
     */
    public final List<RouterTransaction> buildBackstackForUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        try {
            NavigationTarget destination = DeepLinkParser.parse(url);
            return destination == null ? CollectionsKt.e(RouterTransaction.Companion.with(HomeController.Companion.newInstance(null))) : deepLinkNavigator.resolveBackstack(destination, CollectionsKt.l());
        }
        catch (Exception error) {
            // The URL is reported first as a message so that the exception logged next can be tied
            // to the link.
            crashLogger.onSuccess("Error while building backstack for link " + url);
            crashLogger.onError(error);
            return CollectionsKt.e(RouterTransaction.Companion.with(HomeController.Companion.newInstance(null)));
        }
    }

}
