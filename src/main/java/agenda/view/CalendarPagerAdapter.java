/*
 * Backs a ViewPager with one DayPlanView per day in the range from startDate up to endDate,
 * titling pages relative to today. Each page is built on demand, tagged with its date and rendered
 * from the day-plan state stored in the current decorations. Its events are forwarded into one
 * shared subject exposed by getEventsSubject. Callers set the range and decorations, and nothing
 * in this adapter refreshes existing pages when those change.
 */
package agenda.view;

import agenda.AgendaTabScreenState;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.PagerAdapter;
import app.dayplan.model.DayPlanState;
import app.date.DateFormatsKt;
import app.util.time.DateExtensionsKt;
import java.util.Map;
import nz.p_2;
import org.joda.time.Days;
import org.joda.time.LocalDate;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public final class CalendarPagerAdapter extends PagerAdapter {
    private final Context context;
    /**
     * Shared sink for every page's events; subscribers of getEventsSubject see events from all
     * pages created so far.
     */
    private final PublishSubject eventsSubject;
    private LocalDate selectedDate;
    private LocalDate startDate;
    private LocalDate endDate;
    private AgendaTabScreenState dayDecorations;

    public CalendarPagerAdapter(Context context) {
        super();
        p_2.g(context, "context");
        this.context = context;
        this.selectedDate = LocalDate.now();
        PublishSubject subject = PublishSubject.create();
        p_2.f(subject, "create(...)");
        this.eventsSubject = subject;
    }

    public final LocalDate getEndDate() {
        return this.endDate;
    }

    public final void setEndDate(LocalDate endDate) {

        this.endDate = endDate;
    }

    public final LocalDate getStartDate() {
        return this.startDate;
    }

    public final void setStartDate(LocalDate startDate) {

        this.startDate = startDate;
    }

    public final Observable getEventsSubject() {
        return this.eventsSubject;
    }

    public final LocalDate getSelectedDate() {
        return this.selectedDate;
    }

    public final void setSelectedDate(LocalDate selectedDate) {
        this.selectedDate = selectedDate;
    }

    public final void setDayDecorations(AgendaTabScreenState decorations) {
        this.dayDecorations = decorations;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        p_2.g(container, "container");
        p_2.g(object, "object");
        // The object is the DayPlanView returned by instantiateItem, so it can be cast and removed
        // directly.
        container.removeView((View)object);
    }

    @Override
    public int getCount() {

        // The count is zero until both bounds are set. The end date is exclusive: a start and an
        // end seven days later give seven pages, positions zero to six.
        if (startDate != null && endDate != null) {
            return Days.daysBetween(startDate, endDate).getDays();
        }

        return 0;
    }

    @Override
    public String getPageTitle(int position) {

        String result;
        // Requires startDate to be set; position n is startDate plus n days, the same mapping
        // instantiateItem uses.
        LocalDate day = startDate.plusDays(position);
        p_2.d(day);

        if (DateExtensionsKt.isToday(day)) {
            result = context.getString(2131951850);
            p_2.f(result, "getString(...)");
        } else if (DateExtensionsKt.isTomorrow(day)) {
            result = context.getString(2131951851);
            p_2.f(result, "getString(...)");
        } else {

            // Compares the following day with today, so this branch covers the day before today.
            LocalDate nextDay = day.plusDays(1);
            p_2.f(nextDay, "plusDays(...)");
            if (DateExtensionsKt.isToday(nextDay)) {
                result = context.getString(2131951852);
                p_2.f(result, "getString(...)");
            } else {
                Resources resources = this.context.getResources();
                p_2.f(resources, "getResources(...)");
                result = DateFormatsKt.forStyle(resources, "L-").print(day);
                p_2.f(result, "print(...)");
            }
        }

        return result;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        p_2.g(container, "container");

        // The date becomes the view's tag and the key into the decorations' page map.
        LocalDate date = ((LocalDate)startDate).plusDays(position);
        Context context = container.getContext();
        p_2.f(context, "getContext(...)");
        DayPlanView dayPlanView = new DayPlanView(context);
        dayPlanView.setLayoutParams(new ViewPager.LayoutParams());
        dayPlanView.setTag(date);
        dayPlanView.getEvents().subscribe(this.eventsSubject);
        Map pages;
        if (dayDecorations != null) {
            pages = dayDecorations.getPages();
        } else {
            pages = null;
        }

        // A missing decorations object, a missing map or no entry for this date all fall back to
        // Idle.
        DayPlanState dayPlanState = pages != null ? (DayPlanState)pages.get(date) : null;
        if (dayPlanState == null) {
            dayPlanState = DayPlanState.Idle.INSTANCE;
        }

        dayPlanView.render(dayPlanState);
        container.addView((View)dayPlanView);
        return dayPlanView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        p_2.g(view, "view");
        p_2.g(object, "object");
        return p_2.b(view, object);
    }
}
