/*
 * Stateless shared Function0 that does nothing and returns Unit. createDiscardDialog$default uses
 * its INSTANCE as the default onCancel.
 */
package app.agenda;

final class AgendaDiscardNoOpAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final AgendaDiscardNoOpAction INSTANCE = new AgendaDiscardNoOpAction();

    AgendaDiscardNoOpAction() {
        super(0);
    }

    public final void onInvoke() {
    }

    @Override
    public Object invoke() {
        onInvoke();
        return kotlin.Unit.INSTANCE;
    }
}
