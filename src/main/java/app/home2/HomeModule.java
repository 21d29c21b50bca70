/*
 * Supplies the home screen's dependencies around one HomeController given at construction.
 * Navigators and view models it creates reach that controller's router or screen extra through
 * this module. provideTabRelay seeds a BehaviorRelay with the Tab matching the launch destination,
 * and provideTabStream hands out that same relay as an Observable, so tab writes and reads share
 * one object.
 */
package app.home2;

import app.content2.ContentNavigator;
import app.content3.ContentViewModel;
import app.deeplink.DeepLinkNavigator;
import app.onboarding2.MelreRioSheet;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import com.bluelinelabs.conductor.Router;

import io.reactivex.Observable;

import com.jakewharton.rxrelay2.BehaviorRelay;

public final class HomeModule {
    private final HomeController controller;
    /**
     * Copied from HomeController.MAX_VISIBLE_TABS when this class initializes.
     */
    public static final int MAX_VISIBLE_TABS;

    public HomeModule(HomeController controller) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        this.controller = controller;
    }

    public final HomeNavigator provideNavigator(MelreRioSheet handler) {
        Intrinsics.checkNotNullParameter(handler, "handler");
        return new HomeNavigator(this.controller, handler);
    }

    public final HomeDestination provideLaunchTab() {
        return controller.getScreenExtra();
    }

    public final ContentNavigator provideDeepLinkNavigator(DeepLinkNavigator deepLinkNavigator) {
        Intrinsics.checkNotNullParameter(deepLinkNavigator, "deepLinkNavigator");
        // The lambda calls controller.getRouter() each time it is invoked, not once here.
        return new ContentNavigator(() -> {
            return controller.getRouter();
        }, deepLinkNavigator);
    }

    public final ContentViewModel provideContentTabsPresenter(Observable contentTabsStream, ContentNavigator navigator) {
        Intrinsics.checkNotNullParameter(contentTabsStream, "contentTabsStream");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        return new ContentViewModel(contentTabsStream, navigator);
    }

    public final Router provideRouter() {
        Router router = controller.getRouter();
        // Throws NullPointerException when getRouter returns null.
        Intrinsics.checkNotNullExpressionValue(router, "getRouter(...)");
        return router;
    }

    public final BehaviorRelay provideTabRelay(HomeDestination launchTab) {
        Intrinsics.checkNotNullParameter(launchTab, "launchTab");
        Tab initial;
        // Example: HomeDestination.Journal seeds Tab.JOURNAL. No destination maps to Tab.GOALS,
        // and any other subtype throws NoWhenBranchMatchedException.
        if (launchTab instanceof HomeDestination.Me) {
            initial = Tab.ME;
        } else if (launchTab instanceof HomeDestination.Agenda) {
            initial = Tab.AGENDA;
        } else if (launchTab instanceof HomeDestination.Journal) {
            initial = Tab.JOURNAL;
        } else {
            if (!(launchTab instanceof HomeDestination.Resources)) {
                throw new NoWhenBranchMatchedException();
            }

            initial = Tab.RESOURCES;
        }

        // createDefault makes every new subscriber receive the launch tab immediately.
        BehaviorRelay relay = BehaviorRelay.createDefault(initial);
        Intrinsics.checkNotNullExpressionValue(relay, "createDefault(...)");
        return relay;
    }

    public final Observable provideTabStream(BehaviorRelay relay) {
        Intrinsics.checkNotNullParameter(relay, "relay");
        // Returns the relay itself, so values accepted on it appear on this stream.
        return relay;
    }

    /**
     * Static accessor for the module's controller.
     */
    public static final HomeController getController(HomeModule $this) {
        return $this.controller;
    }

    static {
        MAX_VISIBLE_TABS = HomeController.MAX_VISIBLE_TABS;
    }
}
