/*
 * Passes each feedback change, null included, to the content view's feedback callback, then moves
 * focus to the rating view when the feedback is non-null.
 */
package com.torrono.app.content.presentation.view;

import com.torrono.app.content.domain.model.ContentFeedback;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class FeedbackChangeForwarder extends Lambda implements Function1 {
    final ContentView view;

    public final void onFeedbackChanged(ContentFeedback contentFeedback) {
        Function1 onFeedbackChange = this.view.getOnFeedbackChange();
        if (onFeedbackChange != null) {
            onFeedbackChange.invoke(contentFeedback);
        }
        // Focus moves even when no callback is set, while null feedback leaves focus where it was.
        if (contentFeedback != null) {
            ContentView.ratingViewOf(this.view).requestFocus();
        }
    }

    @Override
    public Object invoke(Object obj) {
        onFeedbackChanged((ContentFeedback) obj);
        return Unit.INSTANCE;
    }

    FeedbackChangeForwarder(ContentView contentView) {
        super(1);
        this.view = contentView;
    }
}
