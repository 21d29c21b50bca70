/*
 * Stateless shared Function0 that does nothing and returns Unit. createConfirmDialog$default uses
 * its INSTANCE as the default onCancel.
 */
package app.agenda;

final class AgendaDialogsNoOpAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final AgendaDialogsNoOpAction INSTANCE = new AgendaDialogsNoOpAction();

    AgendaDialogsNoOpAction() {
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
