package app.ui.extensions;

import androidx.lifecycle.LiveData;

import app.common.ResultUtilsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;

import nz.p_2;
import nz.r_2;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;
import org.joda.time.Seconds;

import ux.q_2;
import ux.t_2;

public abstract class RxExtensionsKt {
    /**
     * These private helpers adapt a Kotlin function object to the lambda shape the Rx operators
     * expect and cast the result to the type that operator needs.
     */
    private static final r4.a_2 mapLambdaResult(mz.l_2 function, Object obj) {
        p_2.g(function, "$tmp0");
        p_2.g(obj, "p0");
        return (r4.a_2) function.invoke(obj);
    }

    public static final ux.b_2 observeCompletableOnDefault(ux.b_2 completable) {
        p_2.g(completable, "<this>");
        // Callers receive completion on the scheduler from xx.a_2.a(), not on the thread where the
        // work ran.
        ux.b_2 observed = completable.u(xx.a_2.a());
        p_2.f(observed, "observeOn(...)");
        return observed;
    }

    public static final q_2 observeFlowableOnDefault(q_2 observable) {
        p_2.g(observable, "<this>");
        q_2 observed = observable.n0(xx.a_2.a());
        p_2.f(observed, "observeOn(...)");
        return observed;
    }

    public static final LiveData toLiveData(q_2 observable) {
        p_2.g(observable, "<this>");
        // If the LiveData side falls behind, only the latest item is kept and older ones are
        // dropped.
        ux.h_2 flowable = observable.D().N0(ux.a_2.LATEST);
        p_2.f(flowable, "toFlowable(...)");
        return androidx.lifecycle.a0_2.a(flowable);
    }

    /**
     * The converters below bridge the v1 and v2 reactive types in both directions. Each one only
     * checks for null and delegates.
     */
    public static final f40.a_2 toV1Completable2(ux.b_2 completable) {
        p_2.g(completable, "<this>");
        f40.a_2 v1Completable = ax.e_2.a(completable);
        p_2.f(v1Completable, "toV1Completable(...)");
        return v1Completable;
    }

    public static final f40.e_2 toV1Observable2(ux.h_2 flowable) {
        p_2.g(flowable, "<this>");
        f40.e_2 v1Observable = ax.e_2.b(flowable);
        p_2.f(v1Observable, "toV1Observable(...)");
        return v1Observable;
    }

    public static final f40.i_2 toV1Single2(ux.x_2 single) {
        p_2.g(single, "<this>");
        f40.i_2 v1Single = ax.e_2.c(single);
        p_2.f(v1Single, "toV1Single(...)");
        return v1Single;
    }

    public static final ux.b_2 toV2Completable2(f40.a_2 v1Completable) {
        p_2.g(v1Completable, "<this>");
        ux.b_2 v2Completable = ax.e_2.d(v1Completable);
        p_2.f(v2Completable, "toV2Completable(...)");
        return v2Completable;
    }

    public static final q_2 toV2Observable2(f40.e_2 observable) {
        p_2.g(observable, "<this>");
        q_2 v2Observable = ax.e_2.e(observable);
        p_2.f(v2Observable, "toV2Observable(...)");
        return v2Observable;
    }

    public static final ux.x_2 toV2Single2(f40.i_2 single) {
        p_2.g(single, "<this>");
        ux.x_2 v2Single = ax.e_2.f(single);
        p_2.f(v2Single, "toV2Single(...)");
        return v2Single;
    }

    // Emits the initial date, then the following date at each midnight.
    public static final q_2 dateSequence(mz.a_2 initialDateTime) {
        p_2.g(initialDateTime, "initialDateTime");
        // Deferred so that initialDateTime is read at each subscription rather than when the
        // sequence is built. A later subscriber starts from its own time.
        q_2 deferred = q_2.A(() -> buildDates(initialDateTime));
        p_2.f(deferred, "defer(...)");
        return deferred;
    }

    /**
     * The mask has bit 0 set when the caller gave no initial time. In that case the current time
     * is used.
     */
    public static q_2 dateSequence$default(mz.a_2 initialDateTime, int mask, Object obj) {
        if ((mask & 1) != 0) {
            initialDateTime = NowSupplier.instance;
        }
        return dateSequence(initialDateTime);
    }

    private static final t_2 buildDates(mz.a_2 initialDateTime) {
        p_2.g(initialDateTime, "$initialDateTime");
        DateTime time = (DateTime) initialDateTime.invoke();
        // First tick at the coming midnight, then one per day
        q_2 ticks = q_2.a0(1 + Seconds.secondsBetween(time.m0(), new LocalTime(23, 59, 59)).E(), 86400L, TimeUnit.SECONDS);
        mz.l_2 dayOffsetToLocalDate = new DayOffsetToLocalDate(time);
        // Ticks count from 0, so tick 0 becomes the start date plus one day.
        return ticks.f0(o -> mapToLocalDate(dayOffsetToLocalDate, o)).B0(time.l0());
    }

    private static final LocalDate mapToLocalDate(mz.l_2 function, Object obj) {
        p_2.g(function, "$tmp0");
        p_2.g(obj, "p0");
        return (LocalDate) function.invoke(obj);
    }

    public static final q_2 nowEveryHour() {
        // Later values are read when each hourly tick fires, not taken from the tick.
        q_2 interval = q_2.c0(1L, TimeUnit.HOURS);
        mz.l_2 nowMapper = NowMapper.instance;
        // The first value comes from a callable, so it is read at subscription rather than when
        // this stream is built.
        q_2 withStart = interval.f0(o -> mapToDateTime(nowMapper, o)).C0(q_2.X(() -> now()));
        p_2.f(withStart, "startWith(...)");
        return withStart;
    }

    private static final DateTime mapToDateTime(mz.l_2 function, Object obj) {
        p_2.g(function, "$tmp0");
        p_2.g(obj, "p0");
        return (DateTime) function.invoke(obj);
    }

    private static final DateTime now() {
        return DateTime.now();
    }

    /**
     * This is the v1 counterpart of extractSuccessValues. It filters out results without a value
     * first and unwraps the rest afterwards.
     */
    public static final f40.e_2 mapV1Results(f40.e_2 observable) {
        p_2.g(observable, "<this>");
        mz.l_2 predicate = NonNullSuccessPredicate.instance;
        f40.e_2 filtered = observable.u(o -> toBoolean(predicate, o));
        mz.l_2 extractor = NonNullSuccessValueExtractor.instance;
        f40.e_2 mapped = filtered.B(o -> toValue(extractor, o));
        p_2.f(mapped, "map(...)");
        return mapped;
    }

    /**
     * The filter must come before the map, because requireValue runs on every item that gets
     * through.
     */
    public static final q_2 extractSuccessValues(q_2 observable) {
        p_2.g(observable, "<this>");
        mz.l_2 predicate = SuccessPredicate.instance;
        q_2 filtered = observable.O(o -> isSuccessResult(predicate, o));
        mz.l_2 extractor = SuccessValueExtractor.instance;
        q_2 mapped = filtered.f0(o -> mapSuccessValue(extractor, o));
        p_2.f(mapped, "map(...)");
        return mapped;
    }

    private static final boolean isSuccessResult(mz.l_2 function, Object obj) {
        p_2.g(function, "$tmp0");
        p_2.g(obj, "p0");
        return ((Boolean) function.invoke(obj)).booleanValue();
    }

    private static final Object mapSuccessValue(mz.l_2 function, Object obj) {
        p_2.g(function, "$tmp0");
        p_2.g(obj, "p0");
        return function.invoke(obj);
    }

    /**
     * Unlike the other adapters, these two do not check obj for null before calling function.
     */
    private static final Boolean toBoolean(mz.l_2 function, Object obj) {
        p_2.g(function, "$tmp0");
        return (Boolean) function.invoke(obj);
    }

    private static final Object toValue(mz.l_2 function, Object obj) {
        p_2.g(function, "$tmp0");
        return function.invoke(obj);
    }

    /**
     * Each emitted list is mapped with convert into a new list, and items that convert turns into
     * null are dropped. An empty input list gives an empty list.
     */
    public static final q_2 mapNotNullList(q_2 observable, mz.l_2 convert) {
        p_2.g(observable, "<this>");
        p_2.g(convert, "convert");
        final class NotNullMapper extends r_2 implements mz.l_2 {
            NotNullMapper() {
                super(1);
            }

            public final List toList(Iterable items) {
                p_2.g(items, "items");
                mz.l_2 function = convert;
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
        mz.l_2 notNullMapper = new NotNullMapper();
        q_2 mapped = observable.f0(o -> asList(notNullMapper, o));
        p_2.f(mapped, "map(...)");
        return mapped;
    }

    private static final List asList(mz.l_2 function, Object obj) {
        p_2.g(function, "$tmp0");
        p_2.g(obj, "p0");
        return (List) function.invoke(obj);
    }

    /**
     * Only the value inside a c_2 result is mapped. A b_2 result passes through unchanged, and
     * both kinds then go through ResultUtilsKt.normalize.
     */
    public static final q_2 mapResultData(q_2 observable, mz.l_2 mapper) {
        p_2.g(observable, "<this>");
        p_2.g(mapper, "mapper");
        final class ResultDataMapper extends r_2 implements mz.l_2 {
            ResultDataMapper() {
                super(1);
            }

            public final r4.a_2 toResult(r4.a_2 it) {
                p_2.g(it, "it");
                mz.l_2 function = mapper;
                if (it instanceof r4.a_2.c_2) {
                    Object mappedValue = function.invoke(((r4.a_2.c_2) it).g());
                    it = new r4.a_2.c_2(mappedValue);
                } else if (!(it instanceof r4.a_2.b_2)) {
                    throw new NoWhenBranchMatchedException();
                }
                return ResultUtilsKt.normalize(it);
            }

            @Override
            public Object invoke(Object p1) {
                return toResult((r4.a_2) p1);
            }
        }
        mz.l_2 resultDataMapper = new ResultDataMapper();
        q_2 mapped = observable.f0(o -> mapLambdaResult(resultDataMapper, o));
        p_2.f(mapped, "map(...)");
        return mapped;
    }
}
