/*
 * One-argument function that ignores its string and asks the rating view to refresh its feedback
 * each time it is invoked.
 */
package com.torrono.app.content.presentation.view;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class RatingRefreshHandler extends Lambda implements Function1 {
    final ContentRatingView view;

    @Override
    public Object invoke(Object obj) {
        // The cast routes the call to the typed overload below; a non-String argument fails here.
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String str) {
        ContentRatingView.refreshFeedback(this.view);
    }

    RatingRefreshHandler(ContentRatingView contentRatingView) {
        super(1);
        this.view = contentRatingView;
    }
}
