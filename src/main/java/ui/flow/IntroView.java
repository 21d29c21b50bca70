package ui.flow;

import android.content.Context;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.session3.SessionState;

import app.ui.binding.ReminderCardBinding;

import app.ui.extensions.HtmlExtensionsKt;
import app.ui.extensions.ViewGroupExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Card shown before a session. Its layout is inflated into itself, and bindState fills its texts
 * from a SessionOverview. animateIn brings the card in. Clicks on the primary and secondary
 * buttons go to replaceable callbacks that default to no-ops. bindState chooses among three cases:
 * premium users, non-premium first sessions, and everyone else, where trial availability picks a
 * body text and button label. The private setters hold the show/hide rules.
 */
public final class IntroView extends ConstraintLayout {
    private final ReminderCardBinding binding;
    /**
     * Defaults to a no-op, so a click before setOnBeginClick is called does nothing.
     */
    private Function0 onBeginClick = BeginClickNoOp.INSTANCE;
    private Function0 onSkipClick = SkipClickNoOp.INSTANCE;

    public IntroView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflating with this as the parent places the card layout directly inside this
        // ConstraintLayout.
        ReminderCardBinding inflate = ReminderCardBinding.inflate(ViewGroupExtensionsKt.layoutInflater(this), this);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        setFitsSystemWindows(true);
        inflate.primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                // The listener reads the field at click time, so a callback set after construction
                // still takes effect.
                IntroView.onBeginButtonClick(IntroView.this, view);
            }
        });
        inflate.secondaryButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                IntroView.onSkipButtonClick(IntroView.this, view);
            }
        });
    }

    private static final void onBeginButtonClick(IntroView this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onBeginClick.invoke();
    }

    private static final void onSkipButtonClick(IntroView this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onSkipClick.invoke();
    }

    /**
     * A null resource id hides firstLabel with GONE (8), so it takes no space. Otherwise the label
     * is made VISIBLE (0) and the string is rendered as HTML spanned text. setBody2 applies the
     * same rules to secondLabel.
     */
    private final void setBody1(Integer num) {
        if (num == null) {
            this.binding.firstLabel.setVisibility(8);
            return;
        }
        this.binding.firstLabel.setVisibility(0);
        TextView textView = this.binding.firstLabel;
        String string = getContext().getString(num.intValue());
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        textView.setText(HtmlExtensionsKt.toHtmlSpanned(string, true));
    }

    private final void setBody2(Integer num) {
        if (num == null) {
            this.binding.secondLabel.setVisibility(8);
            return;
        }
        this.binding.secondLabel.setVisibility(0);
        TextView textView = this.binding.secondLabel;
        String string = getContext().getString(num.intValue());
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        textView.setText(HtmlExtensionsKt.toHtmlSpanned(string, true));
    }

    /**
     * Despite the method name, the description text goes into titleText; setCardTitle below writes
     * into subtitleText.
     */
    private final void setCardDescription(int i) {
        this.binding.titleText.setText(i);
    }

    private final void setCardTitle(int i) {
        this.binding.subtitleText.setText(i);
    }

    /**
     * False hides the secondary button with GONE, which also removes its space from the layout.
     */
    private final void setNegativeButtonVisible(boolean z) {
        if (z) {
            this.binding.secondaryButton.setVisibility(0);
        } else {
            this.binding.secondaryButton.setVisibility(8);
        }
    }

    private final void setPositiveButtonLabel(int i) {
        this.binding.primaryButton.setText(i);
    }

    private final void setTitle(int i) {
        this.binding.thirdLabel.setText(i);
    }

    /**
     * The card starts 100 pixels below its place and transparent, then slides up and fades in over
     * 1000 ms with deceleration. secondLabel, the primary button and the secondary button fade in
     * over 400 ms each, starting at 600, 700 and 800 ms. The last fade ends at 1200 ms.
     */
    public final void animateIn() {
        this.binding.card.setTranslationY(100.0f);
        this.binding.card.setAlpha(0.0f);
        this.binding.card.setVisibility(0);
        this.binding.card.animate().translationY(0.0f).alpha(1.0f).setDuration(1000L).setInterpolator(new DecelerateInterpolator()).start();
        this.binding.secondLabel.setAlpha(0.0f);
        this.binding.secondLabel.animate().alpha(1.0f).setStartDelay(600L).setDuration(400L).start();
        this.binding.primaryButton.setAlpha(0.0f);
        this.binding.primaryButton.animate().alpha(1.0f).setStartDelay(700L).setDuration(400L).start();
        this.binding.secondaryButton.setAlpha(0.0f);
        this.binding.secondaryButton.animate().alpha(1.0f).setStartDelay(800L).setDuration(400L).start();
    }

    public final void bindState(SessionState.SessionOverview state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // The heading depends only on the first-session flag, whether or not the user is premium.
        if (state.isFirstSession()) {
            setTitle(2131952043);
        } else {
            setTitle(2131952042);
        }
        setCardDescription(state.getDescription());
        // Premium is tested before first session, so a premium user in a first session gets the
        // premium texts and a visible skip button.
        if (state.isUserPremium()) {
            setCardTitle(2131951909);
            setBody1(Integer.valueOf(2131952036));
            setBody2(null);
            setPositiveButtonLabel(2131952040);
            setNegativeButtonVisible(true);
        } else if (state.isFirstSession()) {
            setCardTitle(2131952067);
            setBody1(null);
            setBody2(null);
            setPositiveButtonLabel(2131952040);
            setNegativeButtonVisible(false);
        } else {
            setCardTitle(2131951909);
            setNegativeButtonVisible(true);
            setBody1(Integer.valueOf(2131952035));
            // For a returning non-premium user, trial availability selects both the second body
            // text and the primary button label.
            if (state.isTrialAvailable()) {
                setBody2(Integer.valueOf(2131952037));
                setPositiveButtonLabel(2131952984);
            } else {
                setBody2(Integer.valueOf(2131952038));
                setPositiveButtonLabel(2131952041);
            }
        }
    }

    public final Function0 getOnBeginClick() {
        return this.onBeginClick;
    }

    public final Function0 getOnSkipClick() {
        return this.onSkipClick;
    }

    public final void setOnBeginClick(Function0 function0) {
        Intrinsics.checkNotNullParameter(function0, "<set-?>");
        this.onBeginClick = function0;
    }

    public final void setOnSkipClick(Function0 function0) {
        Intrinsics.checkNotNullParameter(function0, "<set-?>");
        this.onSkipClick = function0;
    }

    static final class BeginClickNoOp extends Lambda implements Function0 {
        public static final BeginClickNoOp INSTANCE = new BeginClickNoOp();

        BeginClickNoOp() {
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

    static final class SkipClickNoOp extends Lambda implements Function0 {
        public static final SkipClickNoOp INSTANCE = new SkipClickNoOp();

        SkipClickNoOp() {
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
