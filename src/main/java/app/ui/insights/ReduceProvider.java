package app.ui.insights;

import app.journal.summary.ScreenTransformerComposer;

import io.reactivex.Observable;

/**
 * On each get, fetches remote events, view events and the transformer, in that order, and reduces
 * them through the view model.
 */
public final class ReduceProvider implements yy.a_2 {

    private final InsightsViewModel viewModel;

    private final yy.a_2 remoteEventsProvider;

    private final yy.a_2 viewEventsProvider;

    private final yy.a_2 transformerProvider;

    public ReduceProvider(InsightsViewModel viewModel, yy.a_2 remoteEventsProvider, yy.a_2 viewEventsProvider, yy.a_2 transformerProvider) {
        this.viewModel = viewModel;
        this.remoteEventsProvider = remoteEventsProvider;
        this.viewEventsProvider = viewEventsProvider;
        this.transformerProvider = transformerProvider;
    }

    public static ReduceProvider create(InsightsViewModel viewModel, yy.a_2 remoteEventsProvider, yy.a_2 viewEventsProvider, yy.a_2 transformerProvider) {
        return new ReduceProvider(viewModel, remoteEventsProvider, viewEventsProvider, transformerProvider);
    }

    /**
     * The two event streams are merged before reducing. Their order in this call sets no priority
     * between them.
     */
    public static Observable provideReduced(InsightsViewModel viewModel, Observable remoteEvents, Observable viewEvents, ScreenTransformerComposer transformer) {
        return (Observable) yw.b_2.c(viewModel.reduceEvents(remoteEvents, viewEvents, transformer));
    }

    @Override
    public Observable get() {
        return provideReduced(viewModel, (Observable) remoteEventsProvider.get(), (Observable) viewEventsProvider.get(),
                (ScreenTransformerComposer) transformerProvider.get());
    }
}
