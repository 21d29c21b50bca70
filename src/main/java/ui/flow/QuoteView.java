/*
 * End-of-session card showing a quote. Two click targets are forwarded to replaceable callbacks
 * that default to no-ops. The constructor hides the content, so the card stays invisible until
 * animateIn slides and fades it in. setQuote fills the quote texts, and setSkipped picks the
 * closing text and button label. hideContent resets the card so animateIn can be run again.
 */
package ui.flow;

import android.content.Context;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.quote.Quote;

import app.ui.binding.GoalCardBinding;

import app.ui.extensions.ViewGroupExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuoteView extends ConstraintLayout {
    private final GoalCardBinding binding;
    /**
     * Both click callbacks default to no-ops until replaced through their setters.
     */
    private Function0 onFinishClick = FinishClickNoOp.INSTANCE;
    private Function0 onInstagramClick = InstagramClickNoOp.INSTANCE;

    public QuoteView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        GoalCardBinding inflate = GoalCardBinding.inflate(ViewGroupExtensionsKt.layoutInflater(this), this);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        setFitsSystemWindows(true);
        // Hiding runs before the listeners are attached, so the card starts invisible and its
        // content transparent until animateIn is called.
        hideContent();
        // The whole contentLayout is the click target for onInstagramClick. The action button
        // triggers onFinishClick.
        inflate.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                QuoteView.onInstagramButtonClick(QuoteView.this, view);
            }
        });
        inflate.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                QuoteView.onFinishButtonClick(QuoteView.this, view);
            }
        });
    }

    private static final void onInstagramButtonClick(QuoteView this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onInstagramClick.invoke();
    }

    private static final void onFinishButtonClick(QuoteView this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onFinishClick.invoke();
    }

    public final void animateIn() {
        this.binding.card.setTranslationY(100.0f);
        this.binding.card.setAlpha(0.0f);
        this.binding.card.setVisibility(0);
        // The card slides up 100 pixels and fades in over 1000 ms. The content fades from 400 to
        // 800 ms and the action button from 700 to 1100 ms.
        this.binding.card.animate().translationY(0.0f).alpha(1.0f).setDuration(1000L).setInterpolator(new DecelerateInterpolator()).start();
        this.binding.contentLayout.setAlpha(0.0f);
        this.binding.contentLayout.animate().alpha(1.0f).setStartDelay(400L).setDuration(400L).start();
        this.binding.actionButton.setAlpha(0.0f);
        this.binding.actionButton.animate().alpha(1.0f).setStartDelay(700L).setDuration(400L).start();
    }

    public final void hideContent() {
        // INVISIBLE (4) keeps the card's space in the layout, unlike GONE, so the layout does not
        // shift when animateIn shows it.
        this.binding.card.setVisibility(4);
        this.binding.contentLayout.setAlpha(0.0f);
        this.binding.actionButton.setAlpha(0.0f);
    }

    public final Function0 getOnFinishClick() {
        return this.onFinishClick;
    }

    public final Function0 getOnInstagramClick() {
        return this.onInstagramClick;
    }

    public final void setOnFinishClick(Function0 function0) {
        Intrinsics.checkNotNullParameter(function0, "<set-?>");
        this.onFinishClick = function0;
    }

    public final void setOnInstagramClick(Function0 function0) {
        Intrinsics.checkNotNullParameter(function0, "<set-?>");
        this.onInstagramClick = function0;
    }

    public final void setQuote(Quote quote) {
        Intrinsics.checkNotNullParameter(quote, "quote");
        this.binding.firstDetail.setText(quote.getBody());
        // The author is prefixed with an em dash and a space; an author "A" shows as "— A".
        this.binding.secondDetail.setText("— " + quote.getAuthor());
    }

    public final void setSkipped(boolean z) {
        // Texts differ depending on whether the session was skipped
        if (z) {
            this.binding.thirdDetail.setText(2131952033);
            this.binding.actionButton.setText(2131951822);
            return;
        }
        this.binding.thirdDetail.setText(2131952032);
        this.binding.actionButton.setText(2131952028);
    }

    /**
     * Shared no-op default for the action-button callback; invoke returns Unit and does nothing
     * else.
     */
    static final class FinishClickNoOp extends Lambda implements Function0 {
        public static final FinishClickNoOp INSTANCE = new FinishClickNoOp();

        FinishClickNoOp() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public Object invoke() {
            perform();
            return Unit.INSTANCE;
        }

        public final void perform() {
        }
    }

    /**
     * Shared no-op default for the contentLayout click callback.
     */
    static final class InstagramClickNoOp extends Lambda implements Function0 {
        public static final InstagramClickNoOp INSTANCE = new InstagramClickNoOp();

        InstagramClickNoOp() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public Object invoke() {
            perform();
            return Unit.INSTANCE;
        }

        public final void perform() {
        }
    }
}
