/*
 * Screen controller for mood statistics. Once injected, it builds its view in createView and wires
 * the screen's close, premium and create callbacks. It also subscribes to the view model's page
 * stream and forwards each emitted state through StateBinder to the screen. onViewCreated colours
 * the status bar and logs a page view, and onDestroyView clears the subscriptions collected in
 * disposables. The dependency getters throw until injection has set their fields, so createView
 * needs the view model injected first.
 */
package app.mood.filter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torrono.app.common.presentation.view.BaseController;
import com.torrono.app.common.presentation.view.BaseControllerKt;
import com.torrono.app.track.mood.presentation.statistics.view.MoodStatisticsScreenView;

import app.analytics.events.ViewPageAction;
import app.core.MoodStatisticsPages;
import app.deeplink.DeepLinkNavigator;
import app.deeplink.NavigationTarget;
import app.di.AppComponent2;
import app.events.EventListener;
import app.picker.CalraLiaController;
import app.navigation.Screen;
import app.paywall.PaywallSource;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class MoodStatisticsController extends BaseController {

    /**
     * Public so that MoodStatisticsInjector can assign them; the rest of the class reads them
     * through the getters below.
     */
    public MoodStatisticsPages viewModel;
    public DeepLinkNavigator deepLinkNavigator;
    public EventListener eventLogger;
    /**
     * Holds the subscriptions made in createView for the current view. It is cleared rather than
     * disposed, so a later createView can add to it again.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public MoodStatisticsController() {
    }

    /**
     * Static bridges that let the local action classes in createView reach the private navigation
     * methods.
     */
    public static final void openCreateCalraLia(MoodStatisticsController $this) {
        $this.navigateToCreateMood();
    }

    public static final void onPremiumButtonClick(MoodStatisticsController $this) {
        $this.openMoodStatisticsDeepLink();
    }

    /**
     * Adapts a Kotlin function to the RxJava subscriber lambda. A null function fails the check
     * before it is invoked.
     */
    private static final void invokeCallback(final Function1 tmp0, Object value) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(value);
    }

    /**
     * Pushes a CalraLiaController, built with both arguments null, through the base controller's
     * transaction helper.
     */
    private final void navigateToCreateMood() {
        BaseControllerKt.applyTransaction(this, CalraLiaController.Factory.createWithRating(null, null));
    }

    /**
     * Opens the paywall target tagged with the mood-statistics source through the deep-link
     * navigator.
     */
    private final void openMoodStatisticsDeepLink() {
        this.getDeepLinkNavigator().navigateTo(new NavigationTarget.Paywall(PaywallSource.MOOD_STATISTICS), false);
    }

    /**
     * Runs the base handling first, then lets the component fill this controller's injected
     * fields.
     */
    @Override
    public void onComponentInjected(@NotNull AppComponent2 component) {
        Intrinsics.checkNotNullParameter(component, "component");
        super.onComponentInjected(component);
        component.inject(this);
    }

    @Override
    public void onViewCreated(@NotNull final View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view);
        this.setStatusBarColorRes(2131100632);
        this.getEventLogger().onEvent(new ViewPageAction(Screen.MOOD_STATISTICS));
    }

    /**
     * Clearing here ends the page subscription along with the view, so no more states are pushed
     * into a destroyed screen view.
     */
    @Override
    protected void onDestroyView(@NotNull final View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onDestroyView(view);
        this.disposables.clear();
    }

    /**
     * Late-initialised getter: it throws UninitializedPropertyAccessException while the field is
     * still null, and the return after the throw is never reached. The two getters below follow
     * the same rule.
     */
    @NotNull
    public final DeepLinkNavigator getDeepLinkNavigator() {
        DeepLinkNavigator navigator = this.deepLinkNavigator;
        if (navigator != null) {
            return navigator;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("deepLinkNavigator");
            return null;
        }
    }

    @NotNull
    public final EventListener getEventLogger() {
        EventListener logger = this.eventLogger;
        if (logger != null) {
            return logger;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("eventLogger");
            return null;
        }
    }

    @NotNull
    public final MoodStatisticsPages getViewModel() {
        MoodStatisticsPages model = this.viewModel;
        if (model != null) {
            return model;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            return null;
        }
    }

    /**
     * Inflates the layout and finds the statistics screen view inside it. It then attaches the
     * three callbacks and starts the state subscription before returning the root view.
     */
    @NotNull
    @Override
    public View createView(@NotNull LayoutInflater inflater, @NotNull ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(container, "container");
        View view = inflater.inflate(2131558471, container, false);
        MoodStatisticsScreenView screen = (MoodStatisticsScreenView)view.findViewById(2131362936);
        // The close callback removes this controller from its router's stack.
        final class CloseScreenAction extends Lambda<Unit> implements Function0<Unit> {
            CloseScreenAction() {
                super(0);
            }

            public void run() {
                MoodStatisticsController.this.getRouter().popController(MoodStatisticsController.this);
            }

            @NotNull
            @Override
            public Unit invoke() {
                this.run();
                return Unit.INSTANCE;
            }
        };
        screen.setOnCloseScreen(new CloseScreenAction());
        // The premium callback goes through the static bridge to the paywall deep link.
        final class PremiumButtonAction extends Lambda<Unit> implements Function0<Unit> {
            PremiumButtonAction() {
                super(0);
            }

            public void run() {
                MoodStatisticsController.onPremiumButtonClick(MoodStatisticsController.this);
            }

            @NotNull
            @Override
            public Unit invoke() {
                this.run();
                return Unit.INSTANCE;
            }
        };
        screen.setOnPremiumButtonClick(new PremiumButtonAction());
        // The create callback goes through the static bridge to navigateToCreateMood.
        final class CreateMoodAction extends Lambda<Unit> implements Function0<Unit> {
            CreateMoodAction() {
                super(0);
            }

            public void run() {
                MoodStatisticsController.openCreateCalraLia(MoodStatisticsController.this);
            }

            @NotNull
            @Override
            public Unit invoke() {
                this.run();
                return Unit.INSTANCE;
            }
        };
        screen.setOnCreateCalraLia(new CreateMoodAction());
        // The subscription is added to disposables so that onDestroyView can end it. Each emitted
        // state passes through invokeCallback to StateBinder and on to the screen.
        CompositeDisposable compositeDisposable = this.disposables;
        Observable states = this.getViewModel().getPages();
        // Fails here if the screen view was not found in the inflated layout, before a binder is
        // built around it.
        Intrinsics.checkNotNull(screen);
        Function1 binder = new StateBinder(screen);
        compositeDisposable.add(states.subscribe(value -> invokeCallback(binder, value)));
        Intrinsics.checkNotNull(view);
        return view;
    }
}
