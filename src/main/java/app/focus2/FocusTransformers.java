/*
 * Bundles three collaborators and merges what they produce into one Function1 for the focus store.
 * combine() asks FocusItemMapper for its transformer, CancelOnEvent for its cancel stream and
 * FocusSelectionHandler for its events function. It then passes the three, in that order, to
 * StoreKt.combineTransformers. The collaborators are fixed at construction, but each combine()
 * call asks them anew.
 */
package app.focus2;

import app.store.StoreKt;

import kotlin.jvm.functions.Function1;

import nz.Intrinsics;

public final class FocusTransformers {
    private final FocusItemMapper viewModelTransformer;
    private final CancelOnEvent closeScreenTransformer;
    private final FocusSelectionHandler saveFocusTransformer;

    public FocusTransformers(FocusItemMapper viewModelTransformer, CancelOnEvent closeScreenTransformer, FocusSelectionHandler saveFocusTransformer) {
        Intrinsics.checkNotNullParameter(viewModelTransformer, "viewModelTransformer");
        Intrinsics.checkNotNullParameter(closeScreenTransformer, "closeScreenTransformer");
        Intrinsics.checkNotNullParameter(saveFocusTransformer, "saveFocusTransformer");
        this.viewModelTransformer = viewModelTransformer;
        this.closeScreenTransformer = closeScreenTransformer;
        this.saveFocusTransformer = saveFocusTransformer;
    }

    public final Function1 combine() {
        return StoreKt.combineTransformers(this.viewModelTransformer.createTransformer(), this.closeScreenTransformer.createCancelStream(), this.saveFocusTransformer.events());
    }
}
