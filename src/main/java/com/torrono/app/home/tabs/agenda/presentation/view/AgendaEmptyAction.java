/*
 * Stateless Function0 singleton whose invoke calls an empty run and returns Unit, giving callers a
 * zero-argument callback with no effect.
 */
package com.torrono.app.home.tabs.agenda.presentation.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AgendaEmptyAction extends Lambda implements Function0 {
    public static final AgendaEmptyAction INSTANCE = new AgendaEmptyAction();

    AgendaEmptyAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
    }
}
