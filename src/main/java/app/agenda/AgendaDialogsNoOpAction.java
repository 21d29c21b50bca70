package app.agenda;

/**
 * Default onCancel for the confirm dialog; invoking it has no effect.
 */
final class AgendaDialogsNoOpAction extends nz.r_2 implements mz.a_2 {
    public static final AgendaDialogsNoOpAction INSTANCE = new AgendaDialogsNoOpAction();

    AgendaDialogsNoOpAction() {
        super(0);
    }

    public final void onInvoke() {
    }

    @Override
    public Object invoke() {
        onInvoke();
        return zy.x_2.a;
    }
}
