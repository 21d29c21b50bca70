/*
 * Adapts a FocusCallback's cancel to a no-argument Kotlin function: each invoke calls onCancel
 * once and returns Unit. FocusModule hands it out as the screen's cancel action.
 */
package app.focus2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CancelAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    final app.focus2.FocusCallback callback;
    
    CancelAction(app.focus2.FocusCallback callback) {
        super(0);
        this.callback = callback;
    }
    
    @java.lang.Override()
    public kotlin.Unit invoke() {
        cancel();
        return Unit.INSTANCE;
    }
    
    public final void cancel() {
        callback.onCancel();
    }
}
