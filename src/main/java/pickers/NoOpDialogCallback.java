/*
 * Shared stateless callback that accepts a MaterialDialog, does nothing and returns Unit; the
 * duration picker uses its single INSTANCE for the negative button.
 */
package pickers;

import kotlin.jvm.functions.Function1;

import com.afollestad.materialdialogs.MaterialDialog;

import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class NoOpDialogCallback extends Lambda<Unit> implements Function1<MaterialDialog, Unit> {
    public static final NoOpDialogCallback INSTANCE = new NoOpDialogCallback();

    NoOpDialogCallback() {
        super(1);
    }

    public final void onDialogShown(MaterialDialog it) {
        Intrinsics.g(it, "it");
    }

    @Override
    public Unit invoke(MaterialDialog obj) {
        onDialogShown(obj);
        return Unit.INSTANCE;
    }
}
