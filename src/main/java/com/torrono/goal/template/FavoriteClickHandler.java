/*
 * One-argument Kotlin function that takes a menu item id and runs the view's favorite callback
 * only when the id is the favorite action; any other id is ignored.
 */
package com.torrono.goal.template;

import com.torrono.goal.R$id;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FavoriteClickHandler extends Lambda implements Function1 {
    final IxdaLorScreenView view;

    public final void onFavoriteMenuClick(int i) {
        if (i == R$id.action_favorite) {
            this.view.getOnFavoriteClick().invoke();
        }
    }

    @Override
    public Object invoke(Object obj) {
        // The id arrives boxed. A non-Number argument fails this cast, and a null one fails on
        // intValue.
        onFavoriteMenuClick(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    FavoriteClickHandler(IxdaLorScreenView ixdaLorScreenView) {
        super(1);
        this.view = ixdaLorScreenView;
    }
}
