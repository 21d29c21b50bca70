/*
 * Error callback that FlavorStreamBuilder builds once per flavor key. It first reports through the
 * builder's crash logger that the named flavor failed and the default is being used. It then
 * passes the throwable itself to onError.
 */
package app.content2;

import callback.ResultCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FlavorErrorHandler extends Lambda implements Function1 {
    
    final FlavorStreamBuilder builder;
    final String flavor;
    
    FlavorErrorHandler(FlavorStreamBuilder builder, String flavor) {
        super(1);
        this.builder = builder;
        this.flavor = flavor;
    }

    @Override
    public Object invoke(Object o) {
        // Function1 requires a return value, so Unit is returned after the typed handler runs.
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable t) {
        FlavorStreamBuilder.getCrashLogger(this.builder)
                .onSuccess("Error while observing flavor " + this.flavor + " - using default instead");
        ResultCallback crashLogger = FlavorStreamBuilder.getCrashLogger(this.builder);
        // A null throwable throws here, after the message has already been logged.
        Intrinsics.checkNotNull(t);
        crashLogger.onError(t);
    }
}
