/*
 * Registers a back-press handler for as long as this part of the composition stays in place.
 * BackPressHandler uses the dispatcher passed in, or, when defaults bit 1 is set, the dispatcher
 * of the current LocalOnBackPressedDispatcherOwner. It also wraps onBackPressed in a State and
 * remembers one BackPressCallback that reads that State. A DisposableEffect keyed on the
 * dispatcher adds the callback and returns a BackPressDisposable that removes it. A new dispatcher
 * therefore moves the registration, while a new lambda only updates the State.
 */
package app.rive;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherOwner;

public abstract class BackPressHandlerKt {
    public static final void BackPressHandler(OnBackPressedDispatcher dispatcher, final Function0 onBackPressed, Composer parentComposer, final int changed, final int defaults) {
        Composer composer = parentComposer.startRestartGroup(2076940484);
        int dispatcherDefault = defaults & 1;
        int dirty;
        if (dispatcherDefault != 0) {
            dirty = changed | 2;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changedInstance(onBackPressed) ? 32 : 16;
        }
        // Skipping is possible only with a defaulted dispatcher, whose slot already holds 2. If
        // onBackPressed is the same instance, changedInstance adds 16, so dirty & 0x5b equals 18
        // when bit 0 and the other masked bits are clear. With an explicit dispatcher the body
        // always runs.
        if (dispatcherDefault == 1 && (dirty & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // A restart passes back the dispatcher resolved earlier, with changed | 1 sent through
            // updateChangedFlags. When bit 0 is set and the defaults are still valid, that
            // dispatcher is kept and the owner is not read again.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if (dispatcherDefault != 0) {
                    dirty &= ~0xe;
                }
            } else if (dispatcherDefault != 0) {
                // Without an explicit dispatcher, use the one of the current back-press owner.
                OnBackPressedDispatcherOwner owner = LocalOnBackPressedDispatcherOwner.INSTANCE.getCurrent(composer, 6);
                // With no owner in scope, dispatcher becomes null: the effect registers nothing,
                // but the callback is still created and its disposable still calls remove.
                if (owner != null) {
                    dispatcher = owner.getOnBackPressedDispatcher();
                } else {
                    dispatcher = null;
                }
                dirty &= ~0xe;
            }
            composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2076940484, dirty, -1, "com.example.design.composables.BackPressHandler (BackPressHandler.kt:15)");
            }
            // The State holds the lambda from the latest composition, so the remembered callback
            // never has to be rebuilt when the caller passes a new lambda.
            State onBackPressedState = SnapshotStateKt.rememberUpdatedState(onBackPressed, composer, dirty >> 3 & 0xe);
            composer.startReplaceableGroup(-492369756);
            Object remembered = composer.rememberedValue();
            // Built only on first composition and reused afterwards; this matters because the
            // effect adds and removes this exact instance.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new BackPressCallback(onBackPressedState);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceableGroup();
            final BackPressCallback backPressCallback = (BackPressCallback) remembered;
            final OnBackPressedDispatcher effectDispatcher = dispatcher;
            // When the dispatcher key changes, the previous result's dispose removes the callback
            // before this block adds it to the new dispatcher.
            EffectsKt.DisposableEffect(dispatcher, new Function1() {
                @Override
                public Object invoke(Object scope) {
                    if (effectDispatcher != null) {
                        effectDispatcher.addCallback(backPressCallback);
                    }
                    return new BackPressDisposable(backPressCallback);
                }
            }, composer, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final OnBackPressedDispatcher scopeDispatcher = dispatcher;
            // The restart lambda captures the resolved dispatcher and the original flags, so
            // recomposing this scope alone can re-run the function.
            scope.updateScope(new Function2() {
                @Override
                public Object invoke(Object nextComposer, Object force) {
                    invoke((Composer) nextComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    BackPressHandlerKt.BackPressHandler(scopeDispatcher, onBackPressed, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            });
        }
    }

    private static final Function0 currentOnBackPressed(State state) {
        return (Function0) state.getValue();
    }

    public static final class BackPressDisposable implements DisposableEffectResult {
        private final BackPressCallback callback;

        public BackPressDisposable(BackPressCallback backPressCallback) {
            this.callback = backPressCallback;
        }

        @Override
        public void dispose() {
            this.callback.remove();
        }
    }

    /**
     * Enabled from construction through super(true). handleOnBackPressed reads the State at press
     * time, so it calls whichever lambda the last composition supplied.
     */
    public static final class BackPressCallback extends OnBackPressedCallback {
        private final State state;

        BackPressCallback(State state) {
            super(true);
            this.state = state;
        }

        @Override
        public void handleOnBackPressed() {
            BackPressHandlerKt.currentOnBackPressed(this.state).invoke();
        }
    }
}
