package app.journal.summary;

import kotlin.jvm.functions.Function2;

/**
 * Provider for ScreenTransformerComposer. Each get() builds a new composer, which composes its
 * transformers again. The two providers must supply a JournalSummaryMapper and a Function2, in that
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
                (Function2) summaryStreamBuilderProvider.get());
    }

    public static ScreenTransformerComposerFactory of(
            yy.a_2 viewModelSelectorProvider,
            yy.a_2 summaryStreamBuilderProvider) {
        return new ScreenTransformerComposerFactory(viewModelSelectorProvider, summaryStreamBuilderProvider);
    }

    public static ScreenTransformerComposer newInstance(
            JournalSummaryMapper viewModelSelector,
            Function2 summaryStreamBuilder) {
        return new ScreenTransformerComposer(viewModelSelector, summaryStreamBuilder);
    }
}
