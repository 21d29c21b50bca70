/*
 * Constructor reference that wraps a Wheel in a FocusEvent.WheelUpdated. invoke casts its argument
 * to Wheel, so any other type throws. FocusEventMerger maps each wheel from its stream through
 * INSTANCE.
 */
package app.focus2;

import app.ixtavio.wheel.Wheel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class SelectWheelFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final SelectWheelFunction INSTANCE = new SelectWheelFunction();
    
    SelectWheelFunction() {
        super(1, FocusEvent.WheelUpdated.class, "<init>", "<init>(Lcom/torrono/ixtavio/Wheel;)V", 0);
    }
    
    public final app.focus2.FocusEvent.WheelUpdated create(@org.jetbrains.annotations.NotNull()
    app.ixtavio.wheel.Wheel p0) {
        return new FocusEvent.WheelUpdated(p0);
    }
    
    @java.lang.Override()
    public Object invoke(Object o) {
        return create((Wheel) o);
    }
}
