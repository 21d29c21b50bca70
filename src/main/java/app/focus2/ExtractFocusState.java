/*
 * Reads the view model out of a DisplayUpdated event. It is the last of three steps in
 * FocusModule.provideStream: IsLoadedPredicate filters, then CastToLoaded narrows, so this step
 * only receives events of that type. INSTANCE is shared.
 */
package app.focus2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ExtractFocusState extends kotlin.jvm.internal.Lambda<app.focus2.FocusSelectionViewModel> implements kotlin.jvm.functions.Function1<app.focus2.FocusEvent.DisplayUpdated, app.focus2.FocusSelectionViewModel> {
    public static final ExtractFocusState INSTANCE = new ExtractFocusState();
    
    ExtractFocusState() {
        super(1);
    }
    
    public final app.focus2.FocusSelectionViewModel extract(@org.jetbrains.annotations.NotNull()
    app.focus2.FocusEvent.DisplayUpdated it) {
        return it.getViewModel();
    }
    
    @java.lang.Override()
    public app.focus2.FocusSelectionViewModel invoke(app.focus2.FocusEvent.DisplayUpdated o) {
        return extract(o);
    }
}
