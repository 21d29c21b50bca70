// Stand-in: the renamed kotlin.math.MathKt facade that the code calls as pz.a_2; each member hands on to the real one.
package pz;

import kotlin.math.MathKt;

public final class a_2 {

    public static int d(float value) {
        return MathKt.roundToInt(value);
    }
}
