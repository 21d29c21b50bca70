/*
 * A single shared one-argument function, passed as the link handler to the rich-text renderer in
 * HelpCenterTextItem. The generic invoke casts its argument to String, so any other type fails
 * with ClassCastException. The typed invoke then throws NotImplementedError for every URL.
 */
package com.torrono.app.helpcenter;

import kotlin.jvm.functions.Function1;

import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.NotImplementedError;
import kotlin.Unit;

final class UnsupportedUrlHandler extends Lambda implements Function1 {
    public static final UnsupportedUrlHandler INSTANCE = new UnsupportedUrlHandler();

    UnsupportedUrlHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object url) {
        invoke((String) url);
        return Unit.INSTANCE;
    }

    public final void invoke(String url) {
        Intrinsics.g(url, "url");
        // Opening links from help texts is not implemented.
        throw new NotImplementedError();
    }
}
