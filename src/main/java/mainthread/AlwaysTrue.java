package mainthread;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Function that ignores its input and always returns true.
 */
public final class AlwaysTrue implements Function0, Function1
{
    /**
     * This is the one shared instance. The private constructor stops others from being made, and
     * it holds no state.
     */
    public static final AlwaysTrue instance = new AlwaysTrue();

    @Override public Boolean invoke()
    {
        return true;
    }

    /**
     * The argument is never read, so null is accepted too.
     */
    @Override public Boolean invoke(Object ignored)
    {
        return true;
    }

    private AlwaysTrue()
    {
    }
}
