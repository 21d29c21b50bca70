/*
 * Returns the items list of a FocusSelectionViewModel without change. FocusSelectorController maps
 * its view model stream through INSTANCE, so only lists reach the view's setItems through
 * BindModelsFunction.
 */
package app.focus2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ExtractItemsFunction extends kotlin.jvm.internal.Lambda<java.util.List> implements kotlin.jvm.functions.Function1<app.focus2.FocusSelectionViewModel, java.util.List> {
    public static final ExtractItemsFunction INSTANCE = new ExtractItemsFunction();
    
    ExtractItemsFunction() {
        super(1);
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.util.List extractItems(@org.jetbrains.annotations.NotNull()
    app.focus2.FocusSelectionViewModel it) {
        return it.getItems();
    }
    
    @java.lang.Override()
    public java.util.List invoke(app.focus2.FocusSelectionViewModel o) {
        return extractItems(o);
    }
}
