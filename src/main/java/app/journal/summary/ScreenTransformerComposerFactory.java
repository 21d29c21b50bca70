package app.journal.summary;

import kotlin.jvm.functions.Function2;

/**
 * Provider for ScreenTransformerComposer. Each get() builds a new composer, which composes its
 * transformers again. The two providers must supply a JournalSummaryMapper and a Function2, in that
 * order, or the casts fail.
 */
public final class ScreenTransformerComposerFactory implements javax.inject.Provider {

    private final javax.inject.Provider viewModelSelectorProvider;
    private final javax.inject.Provider summaryStreamBuilderProvider;

    public ScreenTransformerComposerFactory(
            javax.inject.Provider viewModelSelectorProvider,
            javax.inject.Provider summaryStreamBuilderProvider) {
        this.viewModelSelectorProvider = viewModelSelectorProvider;
        this.summaryStreamBuilderProvider = summaryStreamBuilderProvider;
    }

    @Override
    public ScreenTransformerComposer get() {
        return newInstance(
                (JournalSummaryMapper) viewModelSelectorProvider.get(),
                (Function2) summaryStreamBuilderProvider.get());
    }

    public static ScreenTransformerComposerFactory of(
            javax.inject.Provider viewModelSelectorProvider,
            javax.inject.Provider summaryStreamBuilderProvider) {
        return new ScreenTransformerComposerFactory(viewModelSelectorProvider, summaryStreamBuilderProvider);
    }

    public static ScreenTransformerComposer newInstance(
            JournalSummaryMapper viewModelSelector,
            Function2 summaryStreamBuilder) {
        return new ScreenTransformerComposer(viewModelSelector, summaryStreamBuilder);
    }
}
