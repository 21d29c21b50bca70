/*
 * Maps one store update to a DisplayUpdated event. The update's new state is cast to
 * FocusSelectionState, which throws for any other state type. The held FocusItemMapper then turns
 * it into a view model through mapState. Each run of the transformer from createTransformer builds
 * its own instance.
 */
package app.focus2;

import app.store.StateUpdate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FocusLoadMapper extends kotlin.jvm.internal.Lambda<app.focus2.FocusEvent> implements kotlin.jvm.functions.Function1<app.store.StateUpdate, app.focus2.FocusEvent> {
    final app.focus2.FocusItemMapper mapper;
    
    FocusLoadMapper(app.focus2.FocusItemMapper mapper) {
        super(1);
        this.mapper = mapper;
    }
    
    public final app.focus2.FocusEvent map(@org.jetbrains.annotations.NotNull()
    app.store.StateUpdate p0) {
        FocusSelectionState state = (FocusSelectionState) p0.getNewState();
        return new FocusEvent.DisplayUpdated(FocusItemMapper.mapState(mapper, state));
    }
    
    @java.lang.Override()
    public app.focus2.FocusEvent invoke(StateUpdate o) {
        return map(o);
    }
}
