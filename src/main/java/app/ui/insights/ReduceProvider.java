/*
 * Injection provider for the reduced insights state stream. It holds a view model plus providers
 * for remote events, view events and the screen transformer. get pulls those three in that order,
 * casts them and calls reduceEvents on the view model, then passes the result through yw.b_2.c.
 * Each call builds a new reduced stream from fresh provider values.
 */
package app.ui.insights;

import app.journal.summary.ScreenTransformerComposer;

import io.reactivex.Observable;

public final class ReduceProvider implements javax.inject.Provider {

    private final InsightsViewModel viewModel;

    private final javax.inject.Provider remoteEventsProvider;

    private final javax.inject.Provider viewEventsProvider;

    private final javax.inject.Provider transformerProvider;

    public ReduceProvider(InsightsViewModel viewModel, javax.inject.Provider remoteEventsProvider, javax.inject.Provider viewEventsProvider, javax.inject.Provider transformerProvider) {
        this.viewModel = viewModel;
        this.remoteEventsProvider = remoteEventsProvider;
        this.viewEventsProvider = viewEventsProvider;
        this.transformerProvider = transformerProvider;
    }

    public static ReduceProvider create(InsightsViewModel viewModel, javax.inject.Provider remoteEventsProvider, javax.inject.Provider viewEventsProvider, javax.inject.Provider transformerProvider) {
        return new ReduceProvider(viewModel, remoteEventsProvider, viewEventsProvider, transformerProvider);
    }

    public static Observable provideReduced(InsightsViewModel viewModel, Observable remoteEvents, Observable viewEvents, ScreenTransformerComposer transformer) {
        return (Observable) yw.b_2.c(viewModel.reduceEvents(remoteEvents, viewEvents, transformer));
    }

    @Override
    public Observable get() {
        // A provider that yields the wrong type fails here with a ClassCastException before any
        // stream is built.
        return provideReduced(viewModel, (Observable) remoteEventsProvider.get(), (Observable) viewEventsProvider.get(),
                (ScreenTransformerComposer) transformerProvider.get());
    }
}
