/*
 * Injection provider for the insights state stream. On each call get obtains a
 * JournalStreamsBuilder from its provider and has the view model convert the builder's Flowable to
 * an Observable. It then passes the result through yw.b_2.c. Nothing is cached here.
 */
package app.ui.insights;

import app.journal.summary.JournalStreamsBuilder;

import io.reactivex.Observable;

public final class StateObservableProvider implements javax.inject.Provider {

    private final InsightsViewModel viewModel;

    private final javax.inject.Provider builderProvider;

    public StateObservableProvider(InsightsViewModel viewModel, javax.inject.Provider builderProvider) {
        this.viewModel = viewModel;
        this.builderProvider = builderProvider;
    }

    public static StateObservableProvider create(InsightsViewModel viewModel, javax.inject.Provider builderProvider) {
        return new StateObservableProvider(viewModel, builderProvider);
    }

    public static Observable provideStates(InsightsViewModel viewModel, JournalStreamsBuilder builder) {
        return (Observable) yw.b_2.c(viewModel.buildStates(builder));
    }

    @Override
    public Observable get() {
        return provideStates(viewModel, (JournalStreamsBuilder) builderProvider.get());
    }
}
