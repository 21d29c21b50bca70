/*
 * Wraps SignupScreenLambda1.INSTANCE once, at class initialisation, under the same key that lambda
 * traces with. getLambda1 returns that shared wrapper.
 */
package app.auth.ui;

import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class SignupScreenComposables {
    public static final SignupScreenComposables instance = new SignupScreenComposables();

    public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(-1979462508, false, SignupScreenLambda1.INSTANCE);

    public final Function2 getLambda1() {
        return lambda1;
    }
}
