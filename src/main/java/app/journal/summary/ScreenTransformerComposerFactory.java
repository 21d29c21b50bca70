package app.journal.summary;

import mz.p_2;

/**
 * Provider for ScreenTransformerComposer. Each get() builds a new composer, which composes its
 * transformers again. The two providers must supply a JournalSummaryMapper and a p_2, in that
 * order, or the casts fail.
 */
public final class ScreenTransformerComposerFactory implements yy.a_2 {

    private final yy.a_2 viewModelSelectorProvider;
    private final yy.a_2 summaryStreamBuilderProvider;

    public ScreenTransformerComposerFactory(
            yy.a_2 viewModelSelectorProvider,
            yy.a_2 summaryStreamBuilderProvider) {
        this.viewModelSelectorProvider = viewModelSelectorProvider;
        this.summaryStreamBuilderProvider = summaryStreamBuilderProvider;
    }

    @Override
    public ScreenTransformerComposer get() {
        return newInstance(
                (JournalSummaryMapper) viewModelSelectorProvider.get(),
                (p_2) summaryStreamBuilderProvider.get());
    }

    public static ScreenTransformerComposerFactory of(
            yy.a_2 viewModelSelectorProvider,
            yy.a_2 summaryStreamBuilderProvider) {
        return new ScreenTransformerComposerFactory(viewModelSelectorProvider, summaryStreamBuilderProvider);
    }

    public static ScreenTransformerComposer newInstance(
            JournalSummaryMapper viewModelSelector,
            p_2 summaryStreamBuilder) {
        return new ScreenTransformerComposer(viewModelSelector, summaryStreamBuilder);
    }
}
