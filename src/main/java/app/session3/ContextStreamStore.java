package app.session3;

import app.common.ResultUtilsKt;
import app.resource.Resource;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ux.q_2;
import ux.t_2;

/**
 * Turns each value of subject into a context stream built by the shared builder.
 */
public final class ContextStreamStore {
    private final ContextStreamBuilder builder;
    private final vj.b_2 subject;

    public ContextStreamStore(ContextStreamBuilder contextStreamBuilder) {
        Intrinsics.checkNotNullParameter(contextStreamBuilder, "contextStreamBuilder");
        this.builder = contextStreamBuilder;
        // subject starts from ResultUtilsKt.emptyResult(), so observeContextStreams has a value to
        // map before any other value arrives.
        vj.b_2 createDefault = vj.b_2.S0(ResultUtilsKt.emptyResult());
        Intrinsics.checkNotNullExpressionValue(createDefault, "createDefault(...)");
        this.subject = createDefault;
    }

    public static final ContextStreamBuilder access$getBuilder(ContextStreamStore contextStreamStore) {
        return contextStreamStore.builder;
    }

    private static final t_2 applyFunction(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (t_2) function.invoke(value);
    }

    public final q_2 observeContextStreams() {
        q_2 source = this.subject;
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

            /**
             * Each value from subject triggers a fresh contextStream() call, whose contexts pass
             * through ContextPassThrough unchanged.
             */
            public final t_2 forOverride(Resource overridingData) {
                Intrinsics.checkNotNullParameter(overridingData, "overridingData");
                android.support.v4.media.a_2.a(overridingData.getData());
                q_2 contextStream = ContextStreamStore.access$getBuilder(ContextStreamStore.this).contextStream();
                Function1 passThrough = new ContextPassThrough(null);
                return contextStream.f0(o -> applyMapper(passThrough, o));
            }

            @Override
            public Object invoke(Object o) {
                return forOverride((Resource) o);
            }
        }
        Function1 contextForOverride = new ContextForOverride();
        q_2 switchMap = source.I0(o -> applyFunction(contextForOverride, o));
        Intrinsics.checkNotNullExpressionValue(switchMap, "switchMap(...)");
        return switchMap;
    }
}
