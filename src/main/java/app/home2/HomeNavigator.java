/*
 * Used by HomeViewModel to leave the home screen: the open methods push a screen onto the router
 * of the HomeController passed in, and showPlanDaySheet hands a date to the MelreRioSheet handler.
 * No state is kept between calls beyond the two constructor fields.
 */
package app.home2;

import android.app.Activity;

import app.goal.gallery.GoalGalleryController;
import app.belvomex.EveningController;
import com.bluelinelabs.conductor.RouterTransaction;
import app.onboarding2.MelreRioSheet;
import app.transition.FadeSlideTransition;

import journal3.JournalEntryController;
import journal3.JournalEntryMode;

import belrodor.BelroDorFlowController;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens screens from the home controller. Each open method pushes one controller through the host
 * router and gives both transition slots, push and pop, a new FadeSlideTransition.
 */
public final class HomeNavigator {
    /**
     * Source of the router and the activity, read again at every call.
     */
    private final HomeController hostController;
    private final MelreRioSheet planDaySheetHandler;

    /**
     * A null for either argument fails at once with NullPointerException.
     */
    public HomeNavigator(HomeController hostController, MelreRioSheet planDayBottomSheetHandler) {
        Intrinsics.checkNotNullParameter(hostController, "hostController");
        Intrinsics.checkNotNullParameter(planDayBottomSheetHandler, "planDayBottomSheetHandler");
        this.hostController = hostController;
        this.planDaySheetHandler = planDayBottomSheetHandler;
    }

    public final void openCreateGoal() {
        // A new GoalGalleryController per call, so repeated taps push separate instances.
        this.hostController.getRouter().pushController(RouterTransaction.with(new GoalGalleryController()).pushChangeHandler(new FadeSlideTransition()).popChangeHandler(new FadeSlideTransition()));
    }

    public final void openJournalMenu() {
        // The new journal entry is stamped with the time of this call.
        this.hostController.getRouter().pushController(RouterTransaction.with(JournalEntryController.Companion.create(JournalEntryMode.NewEntry.INSTANCE, DateTime.now())).pushChangeHandler(new FadeSlideTransition()).popChangeHandler(new FadeSlideTransition()));
    }

    /**
     * openProfile shows BelroDorFlowController.
     */
    public final void openProfile() {
        BelroDorFlowController flowController = BelroDorFlowController.Companion.invoke(null);
        this.hostController.getRouter().pushController(RouterTransaction.with(flowController).pushChangeHandler(new FadeSlideTransition()).popChangeHandler(new FadeSlideTransition()));
    }

    public final void openResources() {
        EveningController eveningController = new EveningController();
        this.hostController.getRouter().pushController(RouterTransaction.with(eveningController).pushChangeHandler(new FadeSlideTransition()).popChangeHandler(new FadeSlideTransition()));
    }

    public final void showPlanDaySheet(LocalDate date) {
        Intrinsics.checkNotNullParameter(date, "date");
        // getActivity is null when the controller has no activity; then no sheet is shown and the
        // call does nothing.
        Activity activity = this.hostController.getActivity();
        if (activity != null) {
            MelreRioSheet.showWithDefaults(this.planDaySheetHandler, activity, date, null, 4, null);
        }

    }
}
