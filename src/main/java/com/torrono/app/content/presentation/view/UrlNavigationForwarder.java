/*
 * Hands a URL string to the content view's navigation callback if one is set at the moment of the
 * call; otherwise the string is dropped.
 */
package com.torrono.app.content.presentation.view;

import kotlin.jvm.functions.Function1;

import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class UrlNavigationForwarder extends Lambda implements Function1 {
    final ContentView view;

    @Override
    public Object invoke(Object obj) {
        // The cast picks the String overload; an argument of any other type fails with
        // ClassCastException.
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String str) {
        Intrinsics.g(str, "it");
        Function1 onNavigateToUrl = this.view.getOnNavigateToUrl();
        if (onNavigateToUrl != null) {
            onNavigateToUrl.invoke(str);
        }
    }

    UrlNavigationForwarder(ContentView contentView) {
        super(1);
        this.view = contentView;
    }
}
