/*
 * A list row that shows which weekdays had app activity. bindStreak walks the Weekday constants in
 * declaration order and makes a WeekStreakModel for each, with an uppercased short label and an
 * active flag read from appActivity. It gives that list to the streak view. It then sets the label
 * to a fixed string when no day is active, or to a formatted string holding the count of active
 * days. appActivity is the only field and can be replaced through setAppActivity, and equals and
 * hashCode follow it.
 */
package insights.weekly.screen;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import app.date.DateFormatsKt;
import app.ui.binding.WeekStreakBinding;
import app.util.time.Weekday;

import az.s_2;

import f20.l_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormatter;

public final class WeeklySummaryStreakItem
        extends com.xwray.groupie.viewbinding.BindableItem {
    /**
     * Read with Weekday keys and Boolean values; a missing key or a null value counts as inactive.
     */
    private Map appActivity;

    public WeeklySummaryStreakItem(Map map2) {
        Intrinsics.checkNotNullParameter(map2, "appActivity");
        this.appActivity = map2;
    }

    @Override
    public int k() {
        return 2131558606;
    }

    public void bindStreak(WeekStreakBinding binding, int i) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Resources resources = binding.getRoot().getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        // Joda-Time's pattern "E" prints a day-of-week name.
        DateTimeFormatter formatter = DateFormatsKt.forPattern(resources, "E");
        Weekday[] values = Weekday.values();
        ArrayList arrayList = new ArrayList(values.length);
        for (Weekday weekday : values) {
            Boolean valueOf = (Boolean) this.appActivity.get(weekday);
            boolean active = valueOf != null ? valueOf.booleanValue() : false;
            int weekDayIso = weekday.isoDayNumber();
            // Moves today's date to that weekday's ISO day number within the current week; with
            // pattern "E" only the day-of-week part of the result shows.
            String printed = formatter.print(LocalDate.now().withDayOfWeek(weekDayIso));
            Intrinsics.checkNotNullExpressionValue(printed, "print(...)");
            String rowTitleRaw = l_2.Z0(printed, 1);
            Locale root = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(root, "ROOT");
            // Locale.ROOT makes the uppercasing independent of the device locale's case rules.
            String rowTitle = rowTitleRaw.toUpperCase(root);
            Intrinsics.checkNotNullExpressionValue(rowTitle, "toUpperCase(...)");
            arrayList.add(new WeekStreakModel(rowTitle, active));
        }
        binding.streakView.setItems(arrayList);
        TextView label = binding.label;
        boolean anyActive = false;
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            if (((WeekStreakModel) iterator.next()).isActive()) {
                anyActive = true;
                break;
            }
        }
        // With no active day, the label gets a fixed string and the counting below is skipped.
        if (!anyActive) {
            label.setText(binding.getRoot().getResources().getString(2131953134));
            return;
        }
        // Counts the active days. For example, Monday and Wednesday true with the rest absent
        // gives 2, which fills the argument of the formatted string.
        int activeDays = 0;
        for (Object item : arrayList) {
            // Guards the counter against int overflow
            if (((WeekStreakModel) item).isActive() && ++activeDays < 0) {
                s_2.v();
            }
        }
        label.setText(binding.getRoot().getResources().getString(2131953133, activeDays));
    }

    @Override
    protected WeekStreakBinding C(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        WeekStreakBinding bind = WeekStreakBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
        return bind;
    }

    /**
     * A new map changes equals and hashCode, and it shows on screen only at the next bind.
     */
    public final void setAppActivity(Map map2) {
        Intrinsics.checkNotNullParameter(map2, "<set-?>");
        this.appActivity = map2;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WeeklySummaryStreakItem)) {
            return false;
        }
        WeeklySummaryStreakItem weeklySummaryStreakItem = (WeeklySummaryStreakItem) other;
        if (!Intrinsics.areEqual(this.appActivity, weeklySummaryStreakItem.appActivity)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.appActivity.hashCode();
    }

    public String toString() {
        return "WeeklySummaryStreakItem(appActivity=" + this.appActivity + ")";
    }

    @Override
    public void x(androidx.viewbinding.ViewBinding binding, int i) {
        bindStreak((WeekStreakBinding) binding, i);
    }
}
