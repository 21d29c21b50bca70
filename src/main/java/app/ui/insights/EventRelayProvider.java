/*
 * Provides the view model's event relay as a Consumer for pushing events. Every call returns the
 * same relay held by the one view model. Values accepted here therefore reach subscribers of the
 * Observable that EventsProvider hands out.
 */
package app.ui.insights;

public final class EventRelayProvider implements javax.inject.Provider {

    private final InsightsViewModel viewModel;

    public EventRelayProvider(InsightsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static EventRelayProvider create(InsightsViewModel viewModel) {
        return new EventRelayProvider(viewModel);
    }

    public static io.reactivex.functions.Consumer provideRelay(InsightsViewModel viewModel) {
         return (io.reactivex.functions.Consumer) yw.b_2.c(viewModel.getEventRelay());
    }

    @Override
    public io.reactivex.functions.Consumer get() {
        return provideRelay(viewModel);
    }
}
