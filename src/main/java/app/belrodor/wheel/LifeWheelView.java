/*
 * Draws a history of life-wheel assessments onto views supplied through bindViews. setWheel builds
 * one coloured slice per wheel category, and setData stores the assessments passed through s_2.U0
 * with a DateComparator, then sets up the seek bar and date labels and shows the assessment at the
 * seek bar's position. Moving the seek bar either writes that assessment's ratings into the slices
 * or, past the last assessment, shows the overlay and zeroes every slice. Dismissing the overlay
 * is forwarded to the OverlayCallback. bindViews must come first, and setWheel must come before
 * data is shown, because later steps read the bound views and the stored wheel.
 */
package app.belrodor.wheel;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.collections.IntIterator;
import az.s_2;

import com.torrono.app.R;
import com.torrono.app.belrodor.statistics.view.BelroDorStatisticsOverlay;
import com.torrono.app.belrodor.statistics.view.ValueSelectorSeekBar;
import com.torrono.ixtavio.ui.WheelView;

import app.date.DateFormatsKt;
import app.date.QuantityFormatter;
import app.date.RelativeTimeFormatter;
import app.util.time.DateExtensionsKt;
import app.ui.extensions.ColorExtensionsKt;
import app.ui.extensions.ResourcesExtensionsKt;
import app.ui.extensions.ViewGroupExtensionsKt;
import app.ixtavio.wheel.LifeWheelCatalog;
import app.ixtavio.wheel.Wheel;
import app.ixtavio.wheel.WheelAssessment;
import app.ixtavio.wheel.WheelCategory;
import app.wheel.WheelSliceData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import nz.p_2;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class LifeWheelView {
    private final Resources resources;
    /**
     * Relative day labels for the start date; format may return null, and setStartDate then falls
     * back to a fixed string.
     */
    private final RelativeTimeFormatter dateLabels;
    /**
     * Prints the selected assessment's date in selectedDateView.
     */
    private final DateTimeFormatter startFormatter;
    /**
     * Despite its name, prints the descriptions under both the start and the end titles.
     */
    private final DateTimeFormatter endFormatter;

    /**
     * Starts as the value of s_2.l() and is replaced on every setData call; the seek bar value
     * indexes into it.
     */
    private List<WheelAssessment> items = s_2.l();
    private ViewGroup rootView;
    private WheelView lifeWheel;
    private TextView selectedDateView;
    private ValueSelectorSeekBar seekBar;
    private ViewGroup seekBarContainer;

    private BelroDorStatisticsOverlay overlay;

    private TextView startDateTitle;
    private TextView startDateDescription;
    private TextView endDateTitle;
    private TextView endDateDescription;
    /**
     * May be null; overlay dismissal is then ignored.
     */
    private OverlayCallback callback;
    private Wheel wheel;

    public LifeWheelView(Resources resources) {
        p_2.g(resources, "resources");
        this.resources = resources;
        this.dateLabels = new RelativeTimeFormatter();
        DateTimeFormatter startDateFormat = DateFormatsKt.forStyle(resources, "L-");
        p_2.f(startDateFormat, "dateFormatterForStyle(...)");
        this.startFormatter = startDateFormat;
        DateTimeFormatter endDateFormat = DateFormatsKt.forStyle(resources, "M-");
        p_2.f(endDateFormat, "dateFormatterForStyle(...)");
        this.endFormatter = endDateFormat;

        // Only the DAY unit is registered, and its text comes from a plurals resource so the day
        // count gets the right word form.
        dateLabels.register(
            RelativeTimeFormatter.RelativeTimeUnit.DAY,
            new QuantityFormatter(resources, R.plurals.controller_life_statistics_selected_date_days)
        );
    }

    /**
     * Builds one slice per category, in category order, so slice index i matches the i-th category
     * that updateSelectedItem walks. Icon and colour are looked up by category id, and the
     * inactive colour is the same colour with alpha adjusted by 0.2. A category id missing from
     * either catalog map unboxes null and throws a NullPointerException.
     */
    private List<WheelSliceData> buildSlices(Wheel wheel) {
        List<WheelCategory> categories = wheel.getCategories();
        List<WheelSliceData> slices = new ArrayList(s_2.x(categories, 10));
        Iterator<WheelCategory> iterator = categories.iterator();

        while(iterator.hasNext()) {
            WheelCategory category = iterator.next();
            Map categoryIcons = LifeWheelCatalog.getCategoryIcons();
            int icon = ((Number)categoryIcons.get(category.getId())).intValue();
            int color = ResourcesExtensionsKt.getColorCompat(resources, ((Number)LifeWheelCatalog.getCategoryColors().get(category.getId())).intValue());
            int inactiveColor = ColorExtensionsKt.adjustAlpha(color, 0.2F);
            WheelSliceData slice = new WheelSliceData(color, inactiveColor, icon);
            slices.add(slice);
        }

        return slices;
    }

    /**
     * Hides the overlay and shows the selected date again; the counterpart of showOverlay.
     */
    private void hideOverlay(boolean animate) {
        TextView selectedDateView;
        BelroDorStatisticsOverlay overlay = this.overlay;
        if (overlay == null) {
            p_2.y("overlay");
            overlay = null;
        }

        overlay.hideOverlay(animate);
        selectedDateView = this.selectedDateView;
        if (selectedDateView == null) {
            p_2.y("selectedDateView");
            selectedDateView = null;
        }

        selectedDateView.setVisibility(View.VISIBLE);
    }

    private void showOverlay(boolean animate) {
        TextView selectedDateView;
        BelroDorStatisticsOverlay overlay = this.overlay;
        if (overlay == null) {
            p_2.y("overlay");
            overlay = null;
        }

        overlay.showOverlay(animate);
        selectedDateView = this.selectedDateView;
        if (selectedDateView == null) {
            p_2.y("selectedDateView");
            selectedDateView = null;
        }

        // INVISIBLE rather than GONE keeps the label's space, so the layout does not jump while
        // the overlay is up.
        selectedDateView.setVisibility(View.INVISIBLE);
    }

    /**
     * True with no items, or with exactly one item created today; in both cases there is no
     * earlier assessment to scroll to.
     */
    private boolean isEmptyState() {
        return this.items.isEmpty() || this.items.size() == 1 && DateExtensionsKt.isToday(((WheelAssessment)this.items.get(0)).getCreatedAt());
    }

    private void showSeekBar() {
        ViewGroup seekBarContainer = this.seekBarContainer;
        if (seekBarContainer == null) {
            p_2.y("seekBarContainer");
            seekBarContainer = null;
        }
        seekBarContainer.setVisibility(View.VISIBLE);
    }

    private void hideSeekBar() {
        ViewGroup seekBarContainer = this.seekBarContainer;
        if (seekBarContainer == null) {
            p_2.y("seekBarContainer");
            seekBarContainer = null;
        }
        // GONE removes the whole seek bar area from the layout in the empty state.
        seekBarContainer.setVisibility(View.GONE);
    }

    /**
     * Example: with three assessments and none from today, max is 3, so positions 0 to 2 select an
     * assessment and position 3 stands for today. If one of the three is from today, max is 2 and
     * there is no extra step. End labels always show the current date, while start labels are
     * updated only when the seek bar is visible.
     */
    private void setupSeekBar() {
        int max;
        ValueSelectorSeekBar seekBar;
        if (isEmptyState()) {
            hideSeekBar();
        } else {
            showSeekBar();
            // The start labels use the creation date of the item that s_2.n0 returns from the
            // stored list.
            DateTime firstDate = ((WheelAssessment)s_2.n0(this.items)).getCreatedAt();
            setStartDate(firstDate);
        }

        DateTime now = DateTime.now();
        p_2.f(now, "now(...)");
        setEndDate(now);
        seekBar = this.seekBar;
        if (seekBar == null) {
            p_2.y("seekBar");
            seekBar = null;
        }

        // The seek bar reports a boxed number, which is unboxed to an int before the index check.
        seekBar.setOnValueSelected(new Function1() {
            @Override
            public Object invoke(Object o) {
                accept(((Number)o).intValue());
                return Unit.INSTANCE;
            }

            public final void accept(int value) {
                // A value past the last assessment stands for today without an assessment
                if (value > s_2.n(items)) {
                    showOverlay(true);
                    resetWheel();
                } else {
                    hideOverlay(true);
                    updateSelectedItem((WheelAssessment)items.get(value));
                }
            }
        });
        // Collects today's assessments; only whether the list is empty is used, to choose the
        // maximum below.
        Iterable assessments = (Iterable)this.items;
        Collection todayAssessments = (Collection)(new ArrayList());
        Iterator iterator = assessments.iterator();

        Object element;
        while(iterator.hasNext()) {
            element = iterator.next();
            if (DateExtensionsKt.isToday(((WheelAssessment)element).getCreatedAt())) {
                todayAssessments.add(element);
            }
        }

        // Without an assessment from today, one extra step is left for today
        if (((List)todayAssessments).isEmpty()) {
            seekBar = this.seekBar;
            if (seekBar == null) {
                p_2.y("seekBar");
                seekBar = null;
            }

            max = this.items.size();
            seekBar.setMax(max);
        } else {
            seekBar = this.seekBar;
            if (seekBar == null) {
                p_2.y("seekBar");
                seekBar = null;
            }

            seekBar.setMax(this.items.size() - 1);
        }

        seekBar = this.seekBar;
        if (seekBar == null) {
            p_2.y("seekBar");
            seekBar = null;
        }

        // The initial position is s_2.n(items), the same value the listener compares against;
        // setData then reads this position back.
        max = s_2.n(this.items);
        seekBar.setValue(max);
    }

    /**
     * Shows the item's date, then writes each category's rating into the slice with the same
     * index, following category order as buildSlices does. Needs setWheel to have run first; a
     * category with no rating in the item unboxes null and throws a NullPointerException.
     */
    private void updateSelectedItem(WheelAssessment item) {
        TextView selectedDateView = this.selectedDateView;
        if (selectedDateView == null) {
            p_2.y("selectedDateView");
            selectedDateView = null;
        }

        selectedDateView.setText(this.startFormatter.print(item.getCreatedAt()));
        Wheel wheel = this.wheel;
        if (wheel == null) {
            p_2.y("wheel");
            wheel = null;
        }

        Iterable categories = (Iterable)wheel.getCategories();
        int index = 0;
        Iterator iterator = categories.iterator();

        while(iterator.hasNext()) {
            Object next = iterator.next();
            if (index < 0) {
                s_2.w();
            }

            WheelCategory category = (WheelCategory)next;
            int sliceIndex = index++;
            int value = ((Number)item.getRatings().get(category.getId())).intValue();
            WheelView lifeWheel = this.lifeWheel;
            if (lifeWheel == null) {
                p_2.y("lifeWheel");
                lifeWheel = null;
            }

            lifeWheel.setSliceValue(sliceIndex, value);
        }

    }

    /**
     * Sets every slice value to 0; the range of indices comes from the wheel view's child views,
     * not from the wheel's categories.
     */
    private void resetWheel() {
        WheelView lifeWheel = this.lifeWheel;
        if (lifeWheel == null) {
            p_2.y("lifeWheel");
            lifeWheel = null;
        }
        Iterator iterator = s_2.m((Collection)ViewGroupExtensionsKt.childViews(lifeWheel)).iterator();

        while(iterator.hasNext()) {
            int i = ((IntIterator)iterator).nextInt();
            WheelView currentWheel = this.lifeWheel;
            if (currentWheel == null) {
                p_2.y("lifeWheel");
                currentWheel = null;
            }

            currentWheel.setSliceValue(i, 0);
        }

    }

    private void setStartDate(DateTime date) {
        TextView startDateTitle = this.startDateTitle;
        if (startDateTitle == null) {
            p_2.y("startDateTitle");
            startDateTitle = null;
        }
        String relativeDate = this.dateLabels.format(date);
        // Uses the relative day label when dateLabels can produce one, otherwise the generic
        // selected-date string.
        startDateTitle.setText(relativeDate != null ? relativeDate : resources.getString(R.string.controller_life_statistics_selected_date));
        TextView startDateDescription = this.startDateDescription;
        if (startDateDescription == null) {
            p_2.y("startDateDescription");
            startDateDescription = null;
        }

        startDateDescription.setText(this.endFormatter.print(date));
    }

    private void setEndDate(DateTime date) {
        TextView endDateTitle = this.endDateTitle;
        if (endDateTitle == null) {
            p_2.y("endDateTitle");
            endDateTitle = null;
        }

        // The end title is always the generic selected-date string; only the description carries
        // the date.
        endDateTitle.setText(resources.getString(R.string.controller_life_statistics_selected_date));
        TextView endDateDescription = this.endDateDescription;
        if (endDateDescription == null) {
            p_2.y("endDateDescription");
            endDateDescription = null;
        }

        endDateDescription.setText(this.endFormatter.print(date));
    }

    public OverlayCallback getCallback() {
        return this.callback;
    }

    /**
     * The overlay shows without animation when no data arrives and hides otherwise. After
     * setupSeekBar places the position, a non-empty list shows the assessment at that position
     * straight away, so the wheel is filled before the user touches the seek bar.
     */
    public final void setData(List data) {
        p_2.g(data, "data");
        this.items = s_2.U0((Iterable)data, new DateComparator());
        if (this.items.isEmpty()) {
            showOverlay(false);
        } else {
            hideOverlay(false);
        }

        this.setupSeekBar();
        if (!((Collection)this.items).isEmpty()) {
            List items = this.items;
            ValueSelectorSeekBar seekBar = this.seekBar;
            if (seekBar == null) {
                p_2.y("seekBar");
                seekBar = null;
            }
            updateSelectedItem((WheelAssessment)items.get(seekBar.getValue()));
        }
    }

    public void setCallback(OverlayCallback callback) {
        this.callback = callback;
    }

    /**
     * Keeps the wheel for later rating lookups and replaces the slice data on the wheel view.
     */
    public final void setWheel(Wheel wheel) {
        p_2.g(wheel, "wheel");
        this.wheel = wheel;
        List slices = this.buildSlices(wheel);
        WheelView lifeWheel = this.lifeWheel;
        if (lifeWheel == null) {
            p_2.y("lifeWheel");
            lifeWheel = null;
        }

        lifeWheel.setSliceData(slices);
    }

    /**
     * Stores every view for later use. The overlay's dismissal handler looks up the callback only
     * when the overlay is dismissed, so a setCallback call made after bindViews, as the controller
     * makes, still takes effect.
     */
    public final void bindViews(ViewGroup rootView, WheelView lifeWheel, TextView selectedDateView, ValueSelectorSeekBar seekBar, ViewGroup seekBarContainer, BelroDorStatisticsOverlay overlay, TextView startDateTitle, TextView startDateDescription, TextView endDateTitle, TextView endDateDescription) {
        p_2.g(rootView, "rootView");
        p_2.g(lifeWheel, "lifeWheel");
        p_2.g(selectedDateView, "selectedDateView");
        p_2.g(seekBar, "seekBar");
        p_2.g(seekBarContainer, "seekBarContainer");
        p_2.g(overlay, "overlay");
        p_2.g(startDateTitle, "startDateTitle");
        p_2.g(startDateDescription, "startDateDescription");
        p_2.g(endDateTitle, "endDateTitle");
        p_2.g(endDateDescription, "endDateDescription");
        this.rootView = rootView;
        this.lifeWheel = lifeWheel;
        this.selectedDateView = selectedDateView;
        this.seekBar = seekBar;
        this.seekBarContainer = seekBarContainer;
        this.startDateTitle = startDateTitle;
        this.startDateDescription = startDateDescription;
        this.endDateTitle = endDateTitle;
        this.endDateDescription = endDateDescription;
        this.overlay = overlay;

        overlay.setCallback(new Function0() {
            @Override
            public Object invoke() {
                dismissOverlay();
                return Unit.INSTANCE;
            }

            public final void dismissOverlay() {
                OverlayCallback callback = getCallback();
                if (callback != null) {
                    callback.onOverlayDismissed();
                }
            }
        });
    }

    /**
     * The controller passes its WheelPresenter to setCallback, so that presenter is what receives
     * overlay dismissals there.
     */
    public interface OverlayCallback {
        void onOverlayDismissed();
    }
}
