/*
 * Shared singleton one-argument function for exceptions; it does no handling, so any error passed
 * in is dropped and Unit is returned.
 */
package com.torrono.app.content.video;

import kotlin.jvm.functions.Function1;

import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class VideoErrorIgnorer extends Lambda implements Function1 {
    public static final VideoErrorIgnorer INSTANCE = new VideoErrorIgnorer();

    public final void ignoreError(Exception exc) {
        Intrinsics.g(exc, "it");
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not an Exception fails at this cast.
        ignoreError((Exception) obj);
        return Unit.INSTANCE;
    }

    VideoErrorIgnorer() {
        super(1);
    }
}
