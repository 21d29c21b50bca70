/*
 * Row that shows a morning time and an evening time and lets the user change each one through a
 * time-picker dialog. Each time lives in a field, with defaults of 08:00 and 19:00. Its setter
 * mirrors the value into a text view. A time picked in the dialog goes through that setter and is
 * then forwarded to the matching replaceable callback. Setting a time from code updates the field
 * and text but does not invoke the callback, so only picker choices are reported.
 */
package ui.flow;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.StatsRowBinding;

import app.ui.extensions.ViewGroupExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import pickers.TimePickerDialogKt;

public final class NotificationTimeView extends ConstraintLayout {
    private final StatsRowBinding binding;
    private LocalTime eveningTime;
    private LocalTime morningTime;
    private final DateTimeFormatter timeFormatter;
    /**
     * Both callbacks default to no-ops, so a pick made before a listener is set only updates the
     * row.
     */
    private Function1 onMorningTimeChanged = MorningTimeNoOp.INSTANCE;
    private Function1 onEveningTimeChanged = EveningTimeNoOp.INSTANCE;

    public NotificationTimeView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        StatsRowBinding inflate = StatsRowBinding.inflate(ViewGroupExtensionsKt.layoutInflater(this), this);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        // Short time style without a date part
        this.timeFormatter = DateTimeFormat.forStyle("-S");
        // These defaults stay in place until setMorningTime or setEveningTime is called.
        this.morningTime = new LocalTime(8, 0);
        this.eveningTime = new LocalTime(19, 0);
        // The dimension resource is truncated to whole pixels. It is applied to the left, right
        // and bottom padding, with no top padding.
        int dimension = (int) getResources().getDimension(2131165405);
        setPadding(dimension, 0, dimension, dimension);
        // Tapping secondContainer opens the morning picker, and tapping firstContainer opens the
        // evening picker.
        inflate.secondContainer.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                NotificationTimeView.showMorningPicker(NotificationTimeView.this, view);
            }
        });
        inflate.firstContainer.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                NotificationTimeView.showEveningPicker(NotificationTimeView.this, view);
            }
        });
    }

    private static final void showMorningPicker(NotificationTimeView this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Context context = this$0.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The dialog opens at the current morningTime, so reopening it shows the last chosen
        // value. A new listener is created for each dialog.
        TimePickerDialogKt.createTimePickerDialog(context, this$0.morningTime, new MorningTimeListener(this$0)).show();
    }

    private static final void showEveningPicker(NotificationTimeView this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Context context = this$0.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Same as the morning picker, but it starts from eveningTime and reports through
        // EveningTimeListener.
        TimePickerDialogKt.createTimePickerDialog(context, this$0.eveningTime, new EveningTimeListener(this$0)).show();
    }

    public final Function1 getOnEveningTimeChanged() {
        return this.onEveningTimeChanged;
    }

    public final Function1 getOnMorningTimeChanged() {
        return this.onMorningTimeChanged;
    }

    public final void setEveningTime(LocalTime time) {
        Intrinsics.checkNotNullParameter(time, "time");
        // The text follows the formatter's short style for the default locale, so 19:00 may show
        // as "19:00" or "7:00 PM". The field is updated after the text.
        this.binding.fifthText.setText(this.timeFormatter.print(time));
        this.eveningTime = time;
    }

    public final void setMorningTime(LocalTime time) {
        Intrinsics.checkNotNullParameter(time, "time");
        // The morning time is shown in seventhText; the evening time goes to fifthText.
        this.binding.seventhText.setText(this.timeFormatter.print(time));
        this.morningTime = time;
    }

    public final void setOnEveningTimeChanged(Function1 function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onEveningTimeChanged = function1;
    }

    public final void setOnMorningTimeChanged(Function1 function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onMorningTimeChanged = function1;
    }

    /**
     * Default evening callback; it only checks the time for null.
     */
    static final class EveningTimeNoOp extends Lambda implements Function1 {
        public static final EveningTimeNoOp INSTANCE = new EveningTimeNoOp();

        EveningTimeNoOp() {
            super(1);
        }

        @Override // kotlin.jvm.functions.Function1
        public Object invoke(Object obj) {
            onTimeChanged((LocalTime) obj);
            return Unit.INSTANCE;
        }

        public final void onTimeChanged(LocalTime it) {
            Intrinsics.checkNotNullParameter(it, "it");
        }
    }

    static final class EveningTimeListener extends Lambda implements Function1 {
        final NotificationTimeView this$0;

        EveningTimeListener(NotificationTimeView notificationTimeView) {
            super(1);
            this.this$0 = notificationTimeView;
        }

        @Override // kotlin.jvm.functions.Function1
        public Object invoke(Object obj) {
            onEveningTimePicked((LocalTime) obj);
            return Unit.INSTANCE;
        }

        /**
         * The setter runs first, so the field and text already show the new time when the callback
         * fires. The callback is read through the getter at pick time.
         */
        public final void onEveningTimePicked(LocalTime time) {
            Intrinsics.checkNotNullParameter(time, "it");
            this.this$0.setEveningTime(time);
            this.this$0.getOnEveningTimeChanged().invoke(time);
        }
    }

    /**
     * Default morning callback; like EveningTimeNoOp, it only checks the time for null.
     */
    static final class MorningTimeNoOp extends Lambda implements Function1 {
        public static final MorningTimeNoOp INSTANCE = new MorningTimeNoOp();

        MorningTimeNoOp() {
            super(1);
        }

        @Override // kotlin.jvm.functions.Function1
        public Object invoke(Object obj) {
            onTimeChanged((LocalTime) obj);
            return Unit.INSTANCE;
        }

        public final void onTimeChanged(LocalTime it) {
            Intrinsics.checkNotNullParameter(it, "it");
        }
    }

    static final class MorningTimeListener extends Lambda implements Function1 {
        final NotificationTimeView this$0;

        MorningTimeListener(NotificationTimeView notificationTimeView) {
            super(1);
            this.this$0 = notificationTimeView;
        }

        @Override // kotlin.jvm.functions.Function1
        public Object invoke(Object obj) {
            onMorningTimePicked((LocalTime) obj);
            return Unit.INSTANCE;
        }

        /**
         * Updates the row before notifying, in the same order as the evening listener.
         */
        public final void onMorningTimePicked(LocalTime time) {
            Intrinsics.checkNotNullParameter(time, "it");
            this.this$0.setMorningTime(time);
            this.this$0.getOnMorningTimeChanged().invoke(time);
        }
    }
}
