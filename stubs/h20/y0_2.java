// Stand-in: the renamed kotlinx.coroutines.Dispatchers object that the code calls as h20.y0_2; each member hands on to the real one.
package h20;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class y0_2 {

    public static CoroutineDispatcher b() {
        return Dispatchers.getIO();
    }
}
