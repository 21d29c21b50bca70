/*
 * Builds a stream of DailyTorronoContext values that describe where a user stands in the daily
 * flow at a given moment. contextStream re-evaluates for each date from nowEveryHour and resolves
 * the current user through the session stream. buildContextStream then combines the role, the
 * user's stored state, the wheel and the assessments into one context per change. Switching to a
 * new date drops the stream built for the previous one. All inputs arrive through the constructor
 * and are only read, never replaced.
 */
package app.session3;

import app.auth2.AuthOutcome;
import app.auth2.SessionKt;
import app.ixtavio.wheel.Wheel;
import app.ixtavio.wheel.WheelAssessment;
import app.settings3.LocalStore;
import app.ui.extensions.CollectionExtensionsKt;
import app.ui.extensions.RxExtensionsKt;
import app.util.time.DateExtensionsKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.random.RandomKt;
import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.LocalTime;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import io.reactivex.functions.Function4;
import io.reactivex.rxkotlin.Observables;

public final class ContextStreamBuilder {
    /**
     * Passed to withUser in contextStream, which supplies the UserScope whose id selects the
     * repository stream to observe.
     */
    private final Observable session;
    /**
     * buildContextStream casts values from this stream to AuthOutcome, values from wheel to Wheel,
     * and values from lifeAssessments to a List of WheelAssessment, so any other element type
     * throws ClassCastException there.
     */
    private final Observable role;
    private final LocalStore repository;
    private final Observable lifeAssessments;
    private final Observable wheel;

    public ContextStreamBuilder(Observable session, Observable role, LocalStore repository, Observable lifeAssessments, Observable wheel) {
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(role, "role");
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(lifeAssessments, "lifeAssessments");
        Intrinsics.checkNotNullParameter(wheel, "wheel");
        this.session = session;
        this.role = role;
        this.repository = repository;
        this.lifeAssessments = lifeAssessments;
        this.wheel = wheel;
    }

    /**
     * Accessor that lets UserContextStreamFunction, a separate class, reach the private
     * buildContextStream.
     */
    public static final Observable access$buildContextStream(ContextStreamBuilder contextStreamBuilder, String userId, DateTime dateTime) {
        return contextStreamBuilder.buildContextStream(userId, dateTime);
    }

    /**
     * Accessor that lets ContextForDate reach the private session field.
     */
    public static final Observable access$getSession(ContextStreamBuilder contextStreamBuilder) {
        return contextStreamBuilder.session;
    }

    /**
     * Casts whatever the function returns to ObservableSource, so a function returning any other type throws
     * ClassCastException here.
     */
    private static final ObservableSource applyFunction(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (ObservableSource) function.invoke(value);
    }

    /**
     * The returned stream emits nothing until role, the user's stored state, wheel and
     * lifeAssessments have each emitted once. After that it emits a fresh context whenever any of
     * them emits, and date stays fixed for the stream's lifetime.
     */
    private final Observable buildContextStream(String userId, final DateTime date) {
        Observables instance = Observables.INSTANCE;
        return Observable.combineLatest(this.role, this.repository.observe(userId), this.wheel, this.lifeAssessments, new Function4() {
            @Override
            public final Object apply(Object o, Object o1, Object o2, Object o3) {
                List assessments = (List) o3;
                Wheel currentWheel = (Wheel) o2;
                DailyTorronoUserState userState = (DailyTorronoUserState) o1;
                AuthOutcome authOutcome = (AuthOutcome) o;
                // Latest wheel assessment by date
                Iterator assessmentIterator = ((Iterable) assessments).iterator();
                Object latestAssessment;
                if (!assessmentIterator.hasNext()) {
                    latestAssessment = null;
                } else {
                    latestAssessment = assessmentIterator.next();
                    if (assessmentIterator.hasNext()) {
                        Comparable latestDate = ((WheelAssessment) latestAssessment).getCreatedAt();
                        do {
                            Object next = assessmentIterator.next();
                            Comparable nextDate = ((WheelAssessment) next).getCreatedAt();
                            // The strict comparison keeps the earlier element on ties, so of two
                            // assessments with the same createdAt the first in list order wins. An
                            // empty list leaves null, which later marks the assessment as due.
                            if (latestDate.compareTo(nextDate) < 0) {
                                latestAssessment = next;
                                latestDate = nextDate;
                            }
                        } while (assessmentIterator.hasNext());
                    }
                }
                WheelAssessment lastAssessment = (WheelAssessment) latestAssessment;
                DateTime lastAssessmentDate;
                if (lastAssessment != null) {
                    lastAssessmentDate = lastAssessment.getCreatedAt();
                } else {
                    lastAssessmentDate = null;
                }
                // Latest history entry by date
                Iterator historyIterator = ((Iterable) userState.getReflectionState()).iterator();
                Object latestEntry;
                if (!historyIterator.hasNext()) {
                    latestEntry = null;
                } else {
                    latestEntry = historyIterator.next();
                    if (historyIterator.hasNext()) {
                        Comparable latestDate = ((ReflectionState) latestEntry).getDateTime();
                        do {
                            Object next = historyIterator.next();
                            Comparable nextDate = ((ReflectionState) next).getDateTime();
                            if (latestDate.compareTo(nextDate) < 0) {
                                latestEntry = next;
                                latestDate = nextDate;
                            }
                        } while (historyIterator.hasNext());
                    }
                }
                ReflectionState lastEntry = (ReflectionState) latestEntry;
                DateTime lastEntryDate;
                if (lastEntry != null) {
                    lastEntryDate = lastEntry.getDateTime();
                } else {
                    lastEntryDate = null;
                }
                // isToday receives only each entry's own date and does not use date.
                boolean sectionDoneToday = CollectionExtensionsKt.anyMatch(userState.getPremiumSessionState().values(), HasDataPredicate.INSTANCE);
                boolean historyToday = lastEntryDate != null ? DateExtensionsKt.isToday(lastEntryDate) : false;
                Phase dayType = Phase.Companion.fromIndex(date.getDayOfWeek());
                TimeOfDay.Companion timeOfDayFactory = TimeOfDay.Companion;
                LocalTime localTime = date.toLocalTime();
                Intrinsics.checkNotNullExpressionValue(localTime, "toLocalTime(...)");
                TimeOfDay timeOfDay = timeOfDayFactory.fromTime(localTime);
                // INITIAL only when there are no reflection entries at all; premium session
                // entries do not count here, unlike in hasHistory below.
                SessionMode kind = userState.getReflectionState().isEmpty() ? SessionMode.INITIAL : SessionMode.GENERIC;
                // Counts calendar days between local dates and ignores the time of day. An
                // assessment on a Monday gives 7 on the next Monday, so it is due, but 6 on the
                // Sunday before, so it is not.
                boolean assessmentDue = lastAssessmentDate == null || Days.daysBetween(lastAssessmentDate.toLocalDate(), date.toLocalDate()).getDays() >= 7;
                // Joda numbers days from 1 for Monday to 7 for Sunday, so this holds on Mondays,
                // Thursdays and Sundays.
                boolean scheduledDay = date.getDayOfWeek() == 1 || date.getDayOfWeek() == 4 || date.getDayOfWeek() == 7;
                // Skips leading sections whose entry was recorded on another day
                Iterable sections = (Iterable) DayCatalog.getDays();
                ArrayList remainingSections = new ArrayList<>();
                boolean found = false;
                // Once the first kept section is found, every later section is kept whatever its
                // entry says; only the leading run is filtered. For example, with sections A, B,
                // C, where A was recorded yesterday, B has no entry and C was recorded yesterday,
                // the kept list is B, C and B becomes current.
                for (Object item : sections) {
                    if (found) {
                        remainingSections.add(item);
                        continue;
                    }
                    Pair section = (Pair) item;
                    PremiumSessionState entry = (PremiumSessionState) userState.getPremiumSessionState().get(section.getFirst());
                    // A section with no entry, or with one dated on date's own calendar day, stops
                    // the skipping.
                    if (entry != null && !Intrinsics.areEqual(entry.getDate().toLocalDate(), date.toLocalDate())) {
                        continue;
                    }
                    remainingSections.add(item);
                    found = true;
                }
                // Null when every section has an entry from another day, or when the catalog is
                // empty.
                Pair currentSection = (Pair) CollectionsKt.firstOrNull(remainingSections);
                String currentSectionKey;
                if (currentSection != null) {
                    currentSectionKey = (String) currentSection.getFirst();
                } else {
                    currentSectionKey = null;
                }
                boolean hasHistory = !((Collection) userState.getReflectionState()).isEmpty() || !userState.getPremiumSessionState().isEmpty();
                // A null section key also differs from "day0", so a Signed outcome with no current
                // section yields true.
                boolean defaultOutcomeAfterDay0 = Intrinsics.areEqual(authOutcome, AuthOutcome.Signed.INSTANCE) && !Intrinsics.areEqual(currentSectionKey, "day0");
                List wheelItems = currentWheel.getCategories();
                // Seeding with the start of date's day gives the same random sequence for every
                // hourly re-evaluation within one day and a different seed on the next day. The
                // day boundary follows date's time zone.
                Random random = RandomKt.Random(date.withTimeAtStartOfDay().getMillis());
                return new DailyTorronoContext(kind, dayType, timeOfDay, assessmentDue, scheduledDay, hasHistory, currentSectionKey, defaultOutcomeAfterDay0, wheelItems, sectionDoneToday, historyToday, random);
            }
        });
    }

    public final Observable contextStream() {
        // Each DateTime emitted here starts a new per-user stream for that date.
        Observable nowEveryHour = RxExtensionsKt.nowEveryHour();
        final class ContextForDate extends Lambda implements Function1 {
            ContextForDate() {
                super(1);
            }

            public final ObservableSource forDate(DateTime date) {
                Intrinsics.checkNotNullParameter(date, "date");
                // The tick's date is captured in UserContextStreamFunction, so the user's stream
                // is built for this moment.
                return SessionKt.withUser(ContextStreamBuilder.access$getSession(ContextStreamBuilder.this), new UserContextStreamFunction(ContextStreamBuilder.this, date));
            }

            @Override
            public Object invoke(Object o) {
                return forDate((DateTime) o);
            }
        }
        Function1 contextForDate = new ContextForDate();
        // switchMap disposes the stream for the previous date when a new one arrives.
        // distinctUntilChanged drops a context that equals the one just emitted.
        Observable distinctUntilChanged = nowEveryHour.switchMap(o -> applyFunction(contextForDate, o)).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(distinctUntilChanged, "distinctUntilChanged(...)");
        return distinctUntilChanged;
    }
}
