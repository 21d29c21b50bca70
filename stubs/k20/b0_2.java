// Stand-in: the renamed kotlinx.coroutines.flow.SharedFlowKt facade that the code calls as k20.b0_2; each member hands on to the real one.
package k20;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class b0_2 {

    // MutableSharedFlow with Kotlin's default arguments: bit 0 of mask leaves out replay,
    // bit 1 extraBufferCapacity, bit 2 onBufferOverflow.
    public static <T> MutableSharedFlow<T> b(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow, int mask, Object marker) {
        return SharedFlowKt.MutableSharedFlow((mask & 1) != 0 ? 0 : replay, (mask & 2) != 0 ? 0 : extraBufferCapacity,
                (mask & 4) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow);
    }
}
