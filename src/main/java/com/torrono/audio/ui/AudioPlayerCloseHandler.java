/*
 * Forwards a no-argument call to the close callback that the captured AudioPlayerScreen holds at
 * call time, and skips it when the callback is null.
 */
package com.torrono.audio.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AudioPlayerCloseHandler extends Lambda<Unit> implements Function0<Unit> {
    final AudioPlayerScreen $screen;

    AudioPlayerCloseHandler(AudioPlayerScreen audioPlayerScreen) {
        super(0);
        this.$screen = audioPlayerScreen;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        invoke2();
        return Unit.INSTANCE;
    }

    /**
     * No result is passed on; invoke always reports Unit.
     */
    public final void invoke2() {
        Function0<Unit> function0 = this.$screen.getOnClose();
        if (function0 != null) {
            function0.invoke();
        }
    }
}
