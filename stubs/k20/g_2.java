// Stand-in: the renamed kotlinx.coroutines.flow.FlowKt facade that the code calls as k20.g_2; each member hands on to the real one.
package k20;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class g_2 {

    public static <T> Object p(Flow<? extends T> flow, Continuation<? super T> continuation) {
        return FlowKt.first(flow, continuation);
    }
}
