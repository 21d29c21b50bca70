package pickers;

import mz.Function1;

import n5.c_2;

import nz.Intrinsics;
import nz.Lambda;

import zy.Unit;

/**
 * Stateless callback that accepts the dialog and does nothing. The single INSTANCE is shared by
 * every dialog.
 */
final class NoOpDialogCallback extends Lambda implements Function1 {
    public static final NoOpDialogCallback INSTANCE = new NoOpDialogCallback();

    NoOpDialogCallback() {
        super(1);
    }

    public final void onDialogShown(c_2 it) {
        Intrinsics.g(it, "it");
    }

    @Override
    public Object invoke(Object obj) {
        onDialogShown((c_2) obj);
        return Unit.a;
    }
}
