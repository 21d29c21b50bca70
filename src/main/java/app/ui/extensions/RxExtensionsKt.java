/*
 * Reactive helpers for RxJava 2 streams, plus conversions to and from RxJava 1 types made with
 * ax.e_2. They move delivery onto a scheduler from xx.a_2, feed an Observable into LiveData, and
 * build time-driven streams: a date that advances at each midnight, and the current time every
 * hour. They also filter and reshape streams of r4.Resource values. Singleton lambdas in this
 * package do the per-item work, while small private bridge methods cast their untyped results for
 * the Rx operators.
 */
package app.ui.extensions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import androidx.lifecycle.LiveData;

import app.common.ResultUtilsKt;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;

import nz.p_2;
import kotlin.jvm.internal.Lambda;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;
import org.joda.time.Seconds;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public abstract class RxExtensionsKt {
    /**
     * Casts the mapper's untyped result so that the map operator in mapResultData emits
     * r4.Resource. A result of any other type fails here with ClassCastException.
     */
    private static final r4.Resource mapLambdaResult(Function1 function, Object obj) {
        p_2.g(function, "$tmp0");
        p_2.g(obj, "p0");
        return (r4.Resource) function.invoke(obj);
    }

    public static final Completable observeCompletableOnDefault(Completable completable) {
        p_2.g(completable, "<this>");
        // observeOn moves only the downstream notifications to the new scheduler. The thread where
        // the source does its work is unchanged.
        Completable observed = completable.observeOn(xx.a_2.a());
        p_2.f(observed, "observeOn(...)");
        return observed;
    }

    /**
     * Same as observeCompletableOnDefault, applied to an Observable.
     */
    public static final Observable observeFlowableOnDefault(Observable observable) {
        p_2.g(observable, "<this>");
        Observable observed = observable.observeOn(xx.a_2.a());
        p_2.f(observed, "observeOn(...)");
        return observed;
    }

    public static final LiveData toLiveData(Observable observable) {
        p_2.g(observable, "<this>");
        // distinctUntilChanged drops consecutive equal items, so observers are not handed repeats.
        // LATEST keeps only the newest item when the consumer falls behind.
        Flowable flowable = observable.distinctUntilChanged().toFlowable(BackpressureStrategy.LATEST);
        p_2.f(flowable, "toFlowable(...)");
        return androidx.lifecycle.a0_2.a(flowable);
    }

    /**
     * Each conversion from here down hands the stream to ax.e_2 and returns its result. The
     * direction follows the parameter and return types.
     */
    public static final rx.Completable toV1Completable2(Completable completable) {
        p_2.g(completable, "<this>");
        rx.Completable v1Completable = ax.e_2.a(completable);
        p_2.f(v1Completable, "toV1Completable(...)");
        return v1Completable;
    }

    public static final rx.Observable toV1Observable2(Flowable flowable) {
        p_2.g(flowable, "<this>");
        rx.Observable v1Observable = ax.e_2.b(flowable);
        p_2.f(v1Observable, "toV1Observable(...)");
        return v1Observable;
    }

    public static final rx.Single toV1Single2(Single single) {
        p_2.g(single, "<this>");
        rx.Single v1Single = ax.e_2.c(single);
        p_2.f(v1Single, "toV1Single(...)");
        return v1Single;
    }

    public static final Completable toV2Completable2(rx.Completable v1Completable) {
        p_2.g(v1Completable, "<this>");
        Completable v2Completable = ax.e_2.d(v1Completable);
        p_2.f(v2Completable, "toV2Completable(...)");
        return v2Completable;
    }

    public static final Observable toV2Observable2(rx.Observable observable) {
        p_2.g(observable, "<this>");
        Observable v2Observable = ax.e_2.e(observable);
        p_2.f(v2Observable, "toV2Observable(...)");
        return v2Observable;
    }

    public static final Single toV2Single2(rx.Single single) {
        p_2.g(single, "<this>");
        Single v2Single = ax.e_2.f(single);
        p_2.f(v2Single, "toV2Single(...)");
        return v2Single;
    }

    // Emits the initial date, then the following date at each midnight.
    public static final Observable dateSequence(Function0 initialDateTime) {
        p_2.g(initialDateTime, "initialDateTime");
        // defer runs buildDates once per subscriber, so initialDateTime is read at subscription
        // time rather than when dateSequence is called. Each subscriber gets its own midnight
        // schedule.
        Observable deferred = Observable.defer(() -> buildDates(initialDateTime));
        p_2.f(deferred, "defer(...)");
        return deferred;
    }

    /**
     * Bit 1 of mask marks initialDateTime as omitted, and NowSupplier is then used in its place;
     * obj is ignored. For example, mask 1 makes the sequence start from now.
     */
    public static Observable dateSequence$default(Function0 initialDateTime, int mask, Object obj) {
        if ((mask & 1) != 0) {
            initialDateTime = NowSupplier.instance;
        }
        return dateSequence(initialDateTime);
    }

    private static final ObservableSource buildDates(Function0 initialDateTime) {
        p_2.g(initialDateTime, "$initialDateTime");
        // Worked delay: at 22:00:00 there are 7199 seconds to 23:59:59, and adding 1 gives 7200,
        // so the first tick lands at midnight. interval numbers its ticks from 0.
        DateTime time = (DateTime) initialDateTime.invoke();
        // First tick at the coming midnight, then one per day
        Observable ticks = Observable.interval(1 + Seconds.secondsBetween(time.toLocalTime(), new LocalTime(23, 59, 59)).getSeconds(), 86400L, TimeUnit.SECONDS);
        // Tick n becomes the start date plus n+1 days, so tick 0 at the first midnight yields the
        // next day's date.
        Function1 dayOffsetToLocalDate = new DayOffsetToLocalDate(time);
        // startWith emits the start date immediately, so subscribers have a value without waiting
        // for midnight.
        return ticks.map(o -> mapToLocalDate(dayOffsetToLocalDate, o)).startWith(time.toLocalDate());
    }

    private static final LocalDate mapToLocalDate(Function1 function, Object obj) {
        p_2.g(function, "$tmp0");
        p_2.g(obj, "p0");
        return (LocalDate) function.invoke(obj);
    }

    public static final Observable nowEveryHour() {
        // interval first emits one hour after subscription; the startWith below supplies a value
        // right away.
        Observable interval = Observable.interval(1L, TimeUnit.HOURS);
        Function1 nowMapper = NowMapper.instance;
        // fromCallable reads the clock when the stream is subscribed, not when nowEveryHour is
        // called.
        Observable withStart = interval.map(o -> mapToDateTime(nowMapper, o)).startWith(Observable.fromCallable(() -> now()));
        p_2.f(withStart, "startWith(...)");
        return withStart;
    }

    private static final DateTime mapToDateTime(Function1 function, Object obj) {
        p_2.g(function, "$tmp0");
        p_2.g(obj, "p0");
        return (DateTime) function.invoke(obj);
    }

    private static final DateTime now() {
        return DateTime.now();
    }

    /**
     * For RxJava 1 streams, keeps only items for which hasValue holds and unwraps them with
     * requireValue. The filter runs first, so requireValue is only reached for items that passed
     * it.
     */
    public static final rx.Observable mapV1Results(rx.Observable observable) {
        p_2.g(observable, "<this>");
        Function1 predicate = NonNullSuccessPredicate.instance;
        rx.Observable filtered = observable.filter(o -> toBoolean(predicate, o));
        Function1 extractor = NonNullSuccessValueExtractor.instance;
        rx.Observable mapped = filtered.map(o -> toValue(extractor, o));
        p_2.f(mapped, "map(...)");
        return mapped;
    }

    /**
     * Same filter-then-unwrap pipeline on an RxJava 2 Observable, using SuccessPredicate and
     * SuccessValueExtractor. Items that fail the check are dropped silently rather than turned
     * into errors.
     */
    public static final Observable extractSuccessValues(Observable observable) {
        p_2.g(observable, "<this>");
        Function1 predicate = SuccessPredicate.instance;
        Observable filtered = observable.filter(o -> isSuccessResult(predicate, o));
        Function1 extractor = SuccessValueExtractor.instance;
        Observable mapped = filtered.map(o -> mapSuccessValue(extractor, o));
        p_2.f(mapped, "map(...)");
        return mapped;
    }

    /**
     * Unboxes the predicate's Boolean for the filter; a null result would throw
     * NullPointerException.
     */
    private static final boolean isSuccessResult(Function1 function, Object obj) {
        p_2.g(function, "$tmp0");
        p_2.g(obj, "p0");
        return ((Boolean) function.invoke(obj)).booleanValue();
    }

    private static final Object mapSuccessValue(Function1 function, Object obj) {
        p_2.g(function, "$tmp0");
        p_2.g(obj, "p0");
        return function.invoke(obj);
    }

    /**
     * Unlike isSuccessResult, this returns the Boolean still boxed, because the RxJava 1 filter
     * takes a Func1 returning Boolean.
     */
    private static final Boolean toBoolean(Function1 function, Object obj) {
        p_2.g(function, "$tmp0");
        return (Boolean) function.invoke(obj);
    }

    private static final Object toValue(Function1 function, Object obj) {
        p_2.g(function, "$tmp0");
        return function.invoke(obj);
    }

    /**
     * Turns each emitted Iterable into a new list of convert's results, kept in source order. Any
     * item for which convert returns null is dropped, and an empty Iterable gives an empty list.
     */
    public static final Observable mapNotNullList(Observable observable, Function1 convert) {
        p_2.g(observable, "<this>");
        p_2.g(convert, "convert");
        final class NotNullMapper extends Lambda implements Function1 {
            NotNullMapper() {
                super(1);
            }

            public final List toList(Iterable items) {
                p_2.g(items, "items");
                Function1 function = convert;
                // A fresh list is built for each emission, so lists from different emissions are
                // never shared.
                ArrayList arrayList = new ArrayList();
                for (Object item : items) {
                    Object converted = function.invoke(item);
                    if (converted != null) {
                        arrayList.add(converted);
                    }
                }
                return arrayList;
            }

            @Override
            public Object invoke(Object p1) {
                return toList((Iterable) p1);
            }
        }
        Function1 notNullMapper = new NotNullMapper();
        Observable mapped = observable.map(o -> asList(notNullMapper, o));
        p_2.f(mapped, "map(...)");
        return mapped;
    }

    private static final List asList(Function1 function, Object obj) {
        p_2.g(function, "$tmp0");
        p_2.g(obj, "p0");
        return (List) function.invoke(obj);
    }

    /**
     * Only the value inside a Success result is mapped. An Empty result passes through unchanged,
     * and both kinds then go through ResourceFlags.normalize.
     */
    public static final Observable mapResultData(Observable observable, Function1 mapper) {
        p_2.g(observable, "<this>");
        p_2.g(mapper, "mapper");
        final class ResultDataMapper extends Lambda implements Function1 {
            ResultDataMapper() {
                super(1);
            }

            public final r4.Resource toResult(r4.Resource it) {
                p_2.g(it, "it");
                Function1 function = mapper;
                // A Success is rebuilt as a new Success around the mapped value, while an Empty
                // keeps its original instance.
                if (it instanceof r4.Resource.Success) {
                    Object mappedValue = function.invoke(((r4.Resource.Success) it).getResource());
                    it = new r4.Resource.Success(mappedValue);
                } else if (!(it instanceof r4.Resource.Empty)) {
                    // Any other r4.Resource subtype throws here, and the map operator passes the
                    // exception downstream as the stream's error.
                    throw new NoWhenBranchMatchedException();
                }
                return t4.ResourceFlags.normalize(it);
            }

            @Override
            public Object invoke(Object p1) {
                return toResult((r4.Resource) p1);
            }
        }
        Function1 resultDataMapper = new ResultDataMapper();
        Observable mapped = observable.map(o -> mapLambdaResult(resultDataMapper, o));
        p_2.f(mapped, "map(...)");
        return mapped;
    }
}
