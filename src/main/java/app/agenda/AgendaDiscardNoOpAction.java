package app.agenda;

/**
 * Default onCancel for the discard dialog; invoking it has no effect.
 */
final class AgendaDiscardNoOpAction extends nz.r_2 implements mz.a_2 {
    public static final AgendaDiscardNoOpAction INSTANCE = new AgendaDiscardNoOpAction();

    AgendaDiscardNoOpAction() {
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
