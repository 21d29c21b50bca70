/*
 * Shows four day-choice buttons (today, tomorrow, next Monday, pick a day) from an inflated layout
 * and reports each click as a DayOption to one optional callback. The constructor creates the view
 * bindings, inflates the layout into this view, then attaches one click handler per button. Each
 * handler reads the listener field at click time, so a listener set or cleared later takes effect
 * on the next click.
 */
package app.obnevan;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.properties.ReadOnlyProperty;

import kotlin.reflect.KProperty;

import kotterknife.ButterKnifeKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DayOptionsView extends LinearLayout {

    /**
     * Entry order matches the getters: index 0 is today, 1 tomorrow, 2 next Monday, 3 pick day;
     * each reference is passed to its delegate's getValue.
     */
    static final KProperty[] delegates = {
        Reflection.property1(
                new PropertyReference1Impl(DayOptionsView.class, "todayButton",
                        "getTodayButton()Landroid/view/View;", 0
                )),
        Reflection.property1(
                new PropertyReference1Impl(DayOptionsView.class, "tomorrowButton",
                        "getTomorrowButton()Landroid/view/View;", 0
                )),
        Reflection.property1(
                new PropertyReference1Impl(DayOptionsView.class, "nextMondayButton",
                        "getNextMondayButton()Landroid/view/View;", 0
                )),
        Reflection.property1(
                new PropertyReference1Impl(DayOptionsView.class, "pickDayButton",
                        "getPickDayButton()Landroid/view/View;", 0
                ))
    };
    private final ReadOnlyProperty todayButtonDelegate;
    private final ReadOnlyProperty tomorrowButtonDelegate;
    private final ReadOnlyProperty nextMondayButtonDelegate;
    private final ReadOnlyProperty pickDayButtonDelegate;

    /**
     * While this is null, clicks do nothing; the callback's return value is always discarded.
     */
    @Nullable
    private Function1 optionSelectedListener;
    public static final int OPTION_COUNT = 8;
    public enum DayOption {
        TODAY,
        TOMORROW,
        NEXT_MONDAY,
        PICK_DAY;

        /**
         * Kotlin EnumEntries list built from values(), in declaration order.
         */
        private static final EnumEntries<DayOption> entries = EnumEntriesKt.enumEntries(values());
    }

    public DayOptionsView(@NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        // The kotterknife bindings look the child views up only when first read, so they can be
        // created before the layout exists.
        this.todayButtonDelegate = ButterKnifeKt.bindView(this, 2131362029);
        this.tomorrowButtonDelegate = ButterKnifeKt.bindView(this, 2131362030);
        this.nextMondayButtonDelegate = ButterKnifeKt.bindView(this, 2131362011);
        this.pickDayButtonDelegate = ButterKnifeKt.bindView(this, 2131362013);
        // Inflation must come before the getters below, because they read the bound children and
        // the lookup would fail without the layout.
        View.inflate(this.getContext(), 2131558437, this);
        this.setOrientation(1);
        DayOptionsView thisView = this;
        thisView.getTodayButton().setOnClickListener(
                (view) -> onTodayClicked(this, view));
        thisView.getTomorrowButton().setOnClickListener(
                (view) -> onTomorrowClicked(this, view));
        thisView.getNextMondayButton().setOnClickListener(
                (view) -> onNextMondayClicked(this, view));
        thisView.getPickDayButton().setOnClickListener(
                (view) -> onPickDayClicked(this, view));
    }

    /**
     * Each click handler is static and receives its owning view, then passes its own fixed
     * DayOption to whatever listener that view holds at the moment of the click.
     */
    private static final void onTodayClicked(DayOptionsView owner, View it) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Function1 listener = owner.optionSelectedListener;
        if (listener != null) {
            listener.invoke(DayOption.TODAY);
        }
    }

    private static final void onTomorrowClicked(DayOptionsView owner, View it) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Function1 listener = owner.optionSelectedListener;
        if (listener != null) {
            listener.invoke(DayOption.TOMORROW);
        }
    }

    private static final void onNextMondayClicked(DayOptionsView owner, View it) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Function1 listener = owner.optionSelectedListener;
        if (listener != null) {
            listener.invoke(DayOption.NEXT_MONDAY);
        }
    }

    private static final void onPickDayClicked(DayOptionsView owner, View it) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Function1 listener = owner.optionSelectedListener;
        if (listener != null) {
            listener.invoke(DayOption.PICK_DAY);
        }
    }

    private final View getNextMondayButton() {
        return (View) nextMondayButtonDelegate.getValue(this, delegates[2]);
    }

    private final View getPickDayButton() {
        return (View) pickDayButtonDelegate.getValue(this, delegates[3]);
    }

    private final View getTodayButton() {
        return (View) todayButtonDelegate.getValue(this, delegates[0]);
    }

    private final View getTomorrowButton() {
        return (View) tomorrowButtonDelegate.getValue(this, delegates[1]);
    }

    @Nullable
    public final Function1 getOnOptionSelected() {
        return this.optionSelectedListener;
    }

    /**
     * Replaces any earlier listener; passing null turns every button click into a no-op.
     */
    public final void setOnOptionSelected(@Nullable Function1 listener) {
        this.optionSelectedListener = listener;
    }
}
