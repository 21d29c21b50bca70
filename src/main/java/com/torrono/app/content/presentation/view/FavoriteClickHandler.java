/*
 * Takes an integer and calls the content view's favorite callback only when it equals one fixed
 * integer constant; every other value is ignored.
 */
package com.torrono.app.content.presentation.view;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class FavoriteClickHandler extends Lambda implements Function1 {
    final ContentView view;

    public final void onFavoriteSelected(int i) {
        if (i == 2131361877) {
            Function0 onFavoriteCallback = this.view.getOnFavoriteCallback();
            if (onFavoriteCallback != null) {
                onFavoriteCallback.invoke();
            }
        }
    }

    @Override
    public Object invoke(Object obj) {
        // The argument arrives boxed as a Number and is unboxed to int before it is compared.
        onFavoriteSelected(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    FavoriteClickHandler(ContentView contentView) {
        super(1);
        this.view = contentView;
    }
}
