/*
 * Builds five p_2 values at class initialization by passing each shared function instance to c_2.c
 * with the same key that function uses inside its render, and exposes them through getters.
 */
package app.auth.ui;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class AuthCredentialsSingletons {
    public static final AuthCredentialsSingletons INSTANCE = new AuthCredentialsSingletons();
    /**
     * These fields are public, static and not final, so any code may reassign them, and the
     * getters return whatever is stored at call time.
     */
    public static p_2 lambda1 = c_2.c(968224111, false, AuthCredentialsLambda1.INSTANCE);
    public static p_2 lambda2 = c_2.c(-1375051709, false, AuthCredentialsLambda2.INSTANCE);
    public static p_2 backButtonIcon = c_2.c(1684987621, false, AuthCredentialsLambda3.INSTANCE);
    public static p_2 titleText = c_2.c(2129306856, false, AuthCredentialsLambda4.INSTANCE);
    public static p_2 subtitleText = c_2.c(1259004961, false, AuthCredentialsLambda5.INSTANCE);





    public final p_2 getLambda1() {
        return this.lambda1;
    }

    public final p_2 getLambda2() {
        return this.lambda2;
    }

    public final p_2 getBackButtonIcon() {
        return this.backButtonIcon;
    }

    public final p_2 getTitleText() {
        return this.titleText;
    }

    public final p_2 getSubtitleText() {
        return this.subtitleText;
    }
}
