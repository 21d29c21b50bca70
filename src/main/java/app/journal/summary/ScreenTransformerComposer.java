/*
 * Composes the summary screen's stream transformers once, at construction, and applies the result
 * to any upstream Observable passed to transform.
 */
package app.journal.summary;

import kotlin.jvm.functions.Function1;

import internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import io.reactivex.Observable;

import app.store.StoreKt;

public final class ScreenTransformerComposer {
    private final Function1 transformer;

    public ScreenTransformerComposer(JournalSummaryMapper viewModelSelector, Function2 summaryStreamBuilder) {
        Intrinsics.g(viewModelSelector, "viewModelSelector");
        Intrinsics.g(summaryStreamBuilder, "summaryStreamBuilder");
        // Five transformers go in this order: the view-model and summary-stream ones built from
        // the injected dependencies, then the three singleton screen references.
        this.transformer = StoreKt.combineTransformers(EpicsKt.viewModelTransformer(viewModelSelector), EpicsKt.summaryStreamTransformer(summaryStreamBuilder), DisplayCalraLiaScreenTransformer.INSTANCE, DisplayJourneyEntryScreenTransformer.INSTANCE, CloseScreenTransformer.INSTANCE);
    }

    public final Observable transform(Observable upstream) {
        Intrinsics.g(upstream, "upstream");
        // The combined function returns Object, hence the cast.
        return (Observable) this.transformer.invoke(upstream);
    }
}
