package app.auth.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Modifier;

import e0.TextKt;

import j0.Applier;
import j0.ComposablesKt;
import j0.Composer;
import j0.ComposerKt;
import j0.CompositionLocalMap;
import j0.SkippableUpdater;
import j0.Updater;

import m1.LayoutKt;
import m1.MeasurePolicy;

import mz.Function0;
import mz.Function2;
import mz.Function3;
import nz.Intrinsics;
import nz.Lambda;
import o1.ComposeUiNode;
import r1.StringResources_androidKt;
import u0.Alignment;
import app.ui.layout.RowScopeInstance;
import app.ui.layout.g0_2;
import z1.FontWeight;
import zy.Unit;

final class ForgotPasswordLambda4 extends Lambda implements Function2 {
    public static final ForgotPasswordLambda4 INSTANCE = new ForgotPasswordLambda4();

    ForgotPasswordLambda4() {
        super(2);
    }

    /**
     * Builds one row by hand: it opens groups, creates or reuses the layout node, sets measure
     * policy, locals and key hash, then emits a single text.
     */
    public final void invoke(final Composer composer, final int changed) {
        if ((changed & 11) == 2 && composer.t()) composer.A();
        else {
            if (ComposerKt.I())
                ComposerKt.T(-488371474, changed, -1, "com.torrono.app.auth.ui.ComposableSingletons$ForgotPasswordButtonKt.lambda-4.<anonymous> (ForgotPasswordButton.kt:116)");

            final Alignment.Vertical verticalAlignment = Alignment.Companion.h();
            // Groups opened here, at 256 and at 275, plus composer.s() at 263, are closed in
            // reverse by the O, P, O, O calls at the end. Each pair must stay matched.
            composer.e(693286680);
            final Modifier.Companion modifier = Modifier.Companion;
            final MeasurePolicy measurePolicy = RowKt.a(Arrangement.a.e(), verticalAlignment, composer, 48);
            composer.e(-1323940314);
            final int compositeKeyHash = ComposablesKt.a(composer, 0);
            final CompositionLocalMap localMap = composer.F();
            final ComposeUiNode.Companion node = ComposeUiNode.s;
            final Function0 constructor = node.a();
            final Function3 skippableUpdate = LayoutKt.a(modifier);
            // If composer.v() is not an Applier, ComposablesKt.c() is called before any node work
            // begins.
            if (!(composer.v() instanceof Applier)) ComposablesKt.c();
            composer.s();
            // composer.n() selects between building a node through constructor and calling
            // composer.I(). The updater calls below run on both branches.
            if (composer.n()) composer.m(constructor);
            else composer.I();
            final Composer updater = Updater.a(composer);
            Updater.b(updater, measurePolicy, node.e());
            Updater.b(updater, localMap, node.g());
            final Function2 setCompositeKeyHash = node.b();
            // K and J run only when updater.n() holds or Intrinsics.b fails for updater.f()
            // against the new hash. Keep both calls inside this one check.
            if (updater.n() || !Intrinsics.b(updater.f(), compositeKeyHash)) {
                updater.K(compositeKeyHash);
                updater.J(compositeKeyHash, setCompositeKeyHash);
            }
            skippableUpdate.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.e(2058660585);
            final RowScopeInstance rowScope = RowScopeInstance.a;
            final String text = StringResources_androidKt.a(2131951714, composer, 6);
            final FontWeight fontWeight = FontWeight.b.a();
            // 131036 is 131070 minus bits 1 and 5, so the modifier (second) and fontWeight (sixth)
            // are passed along with the text.
            TextKt.Text(text, g0_2.a(rowScope, modifier, 1.0f, false, 2, null), 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131036);
            composer.O();
            composer.P();
            composer.O();
            composer.O();
            if (ComposerKt.I()) ComposerKt.S();
        }
    }

    @Override
    public Object invoke(Object object, Object object2) {
        this.invoke((Composer) object, ((Number) object2).intValue());
        return Unit.a;
    }
}
