/*
 * Function reference that binds a list of item models into a FocusSelectorView. The constructor
 * stores the given view as the bound receiver. Each invoke casts its argument to a List, hands it
 * to that view's setItems and returns Unit.
 */
package app.focus2;

import com.torrono.app.belrodor.focus.presentation.FocusSelectorView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class BindModelsFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    
    BindModelsFunction(@org.jetbrains.annotations.NotNull()
    com.torrono.app.belrodor.focus.presentation.FocusSelectorView receiver) {
        super(1, receiver, FocusSelectorView.class, "bindModels", "bindModels(Ljava/util/List;)V", 0);
    }
    
    public final void bindModels(@org.jetbrains.annotations.NotNull()
    java.util.List p0) {
        ((FocusSelectorView) receiver).setItems(p0);
    }
    
    @java.lang.Override()
    public Object invoke(Object o) {
        bindModels((java.util.List) o);
        return Unit.INSTANCE;
    }
}
