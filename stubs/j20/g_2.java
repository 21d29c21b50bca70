// Stand-in: the renamed kotlinx.coroutines.channels.ChannelKt facade that the code calls as j20.g_2; each member hands on to the real one.
package j20;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public final class g_2 {

    // Channel with Kotlin's default arguments: bit 0 of mask leaves out capacity (RENDEZVOUS),
    // bit 1 onBufferOverflow, bit 2 onUndeliveredElement.
    public static <E> Channel<E> b(int capacity, BufferOverflow onBufferOverflow, Function1<? super E, Unit> onUndeliveredElement, int mask, Object marker) {
        return ChannelKt.Channel((mask & 1) != 0 ? Channel.RENDEZVOUS : capacity,
                (mask & 2) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow,
                (mask & 4) != 0 ? null : onUndeliveredElement);
    }
}
