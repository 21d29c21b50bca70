package mainthread;

import mz.a_2;
import mz.l_2;

/**
 * Function that ignores its input and always returns true.
 */
public final class AlwaysTrue implements a_2, l_2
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
