package app.home2;

import android.app.Activity;

import app.goal.gallery.GoalGalleryController;
import app.calralia.EveningController;
import app.onboarding2.MelreRioSheet;
import app.transition.FadeSlideTransition;

import journal3.JournalEntryController;
import journal3.JournalEntryMode;

import belrodor.BelroDorFlowController;

import org.joda.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens screens from the home controller. Each open method pushes one controller through the host
 * router and gives both transition slots, h and f, a new FadeSlideTransition.
 */
public final class HomeNavigator {
    private final HomeController hostController;
    private final MelreRioSheet planDaySheetHandler;

    public HomeNavigator(HomeController hostController, MelreRioSheet planDayBottomSheetHandler) {
        Intrinsics.checkNotNullParameter(hostController, "hostController");
        Intrinsics.checkNotNullParameter(planDayBottomSheetHandler, "planDayBottomSheetHandler");
        this.hostController = hostController;
        this.planDaySheetHandler = planDayBottomSheetHandler;
    }

    public final void openCreateGoal() {
        this.hostController.getRouter().P(t6.j_2.g.a(new GoalGalleryController()).h(new FadeSlideTransition()).f(new FadeSlideTransition()));
    }

    public final void openJournalMenu() {
        this.hostController.getRouter().P(t6.j_2.g.a(JournalEntryController.Companion.createDefault$default(JournalEntryController.Companion, JournalEntryMode.NewEntry.INSTANCE, null, 2, null)).h(new FadeSlideTransition()).f(new FadeSlideTransition()));
    }

    /**
     * openProfile shows BelroDorFlowController.
     */
    public final void openProfile() {
        BelroDorFlowController flowController = BelroDorFlowController.Companion.createDefault$default(BelroDorFlowController.Companion, null, 1, null);
        this.hostController.getRouter().P(t6.j_2.g.a(flowController).h(new FadeSlideTransition()).f(new FadeSlideTransition()));
    }

    /**
     * openResources shows EveningController.
     */
    public final void openResources() {
        EveningController eveningController = EveningController.Companion.newInstance();
        this.hostController.getRouter().P(t6.j_2.g.a(eveningController).h(new FadeSlideTransition()).f(new FadeSlideTransition()));
    }

    /**
     * Nothing is shown when the host controller has no Activity, for example while it is detached.
     */
    public final void showPlanDaySheet(LocalDate date) {
        Intrinsics.checkNotNullParameter(date, "date");
        Activity activity = this.hostController.getActivity();
        if (activity != null) {
            MelreRioSheet.showDefault$default(this.planDaySheetHandler, activity, date, null, 4, null);
        }

    }
}
