/*
 * Provides the view model's event relay as an Observable. It is the same relay object that
 * EventRelayProvider hands out as a Consumer, so subscribers see values pushed there after they
 * subscribe.
 */
package app.ui.insights;

import io.reactivex.Observable;

public final class EventsProvider implements javax.inject.Provider {

    private final InsightsViewModel viewModel;

    public EventsProvider(InsightsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static EventsProvider create(InsightsViewModel viewModel) {
        return new EventsProvider(viewModel);
    }

    public static Observable provideEvents(InsightsViewModel viewModel) {
        return (Observable) yw.b_2.c(viewModel.getEventObservable());
    }

    @Override
    public Observable get() {
        return provideEvents(viewModel);
    }
}
