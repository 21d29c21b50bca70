/*
 * Holds a relay of Resource values and turns it into a stream of DailyTorronoContext. Each value
 * in the relay starts a fresh contextStream from the builder, mapped through ContextPassThrough,
 * so contexts pass on unchanged. switchMap drops the stream started for the earlier value. Because
 * the relay starts with emptyResult, a subscriber gets a context stream at once, without any value
 * being pushed.
 */
package app.session3;

import app.common.ResultUtilsKt;
import r4.Resource;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import com.jakewharton.rxrelay2.BehaviorRelay;

public final class ContextStreamStore {
    private final ContextStreamBuilder builder;
    /**
     * A BehaviorRelay replays its latest value to each new subscriber and never signals completion
     * or error itself.
     */
    private final BehaviorRelay subject;

    public ContextStreamStore(ContextStreamBuilder contextStreamBuilder) {
        Intrinsics.checkNotNullParameter(contextStreamBuilder, "contextStreamBuilder");
        this.builder = contextStreamBuilder;
        BehaviorRelay createDefault = BehaviorRelay.createDefault(ResultUtilsKt.emptyResult());
        Intrinsics.checkNotNullExpressionValue(createDefault, "createDefault(...)");
        this.subject = createDefault;
    }

    public static final ContextStreamBuilder access$getBuilder(ContextStreamStore contextStreamStore) {
        return contextStreamStore.builder;
    }

    private static final ObservableSource applyFunction(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (ObservableSource) function.invoke(value);
    }

    public final Observable observeContextStreams() {
        Observable source = this.subject;
        final class ContextForOverride extends Lambda implements Function1 {
            ContextForOverride() {
                super(1);
            }

            /**
             * Casts the mapper's result to DailyTorronoContext; any other type throws ClassCastException.
             */
            private static final DailyTorronoContext applyMapper(Function1 function, Object value) {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                Intrinsics.checkNotNullParameter(value, "p0");
                return (DailyTorronoContext) function.invoke(value);
            }

            public final ObservableSource forOverride(Resource overridingData) {
                Intrinsics.checkNotNullParameter(overridingData, "overridingData");
                // Each call builds a new contextStream, so every relay value subscribes afresh to
                // the hourly ticks and to the session.
                Observable contextStream = ContextStreamStore.access$getBuilder(ContextStreamStore.this).contextStream();
                Function1 passThrough = new ContextPassThrough(null);
                return contextStream.map(o -> applyMapper(passThrough, o));
            }

            @Override
            public Object invoke(Object o) {
                return forOverride((Resource) o);
            }
        }
        Function1 contextForOverride = new ContextForOverride();
        Observable switchMap = source.switchMap(o -> applyFunction(contextForOverride, o));
        Intrinsics.checkNotNullExpressionValue(switchMap, "switchMap(...)");
        return switchMap;
    }
}
