/*
 * Exposes one d_2 value, built once when the class loads; the public field and getFitOptions both
 * hand out that same instance.
 */
package app.googlefit;

import com.google.android.gms.fitness.data.DataType;

import ld.d_2;

public abstract class FitDataOptionsHolder {
    public static final d_2 fitOptions;

    static {
        d_2 build = d_2.b().a(DataType.e, 0).a(DataType.W, 0).b();
        fitOptions = build;
    }

    public static final d_2 getFitOptions() {
        return fitOptions;
    }
}
