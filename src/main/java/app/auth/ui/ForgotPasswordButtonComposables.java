/*
 * Builds fourteen composable lambdas once, when the class is initialised, by wrapping the shared
 * INSTANCE of each ForgotPasswordLambda class in ComposableLambdaKt.composableLambdaInstance with
 * tracking turned off. Fields typed Function2 wrap lambdas that take a Composer and a change mask.
 * Fields typed Function3 wrap lambdas that take a RowScope receiver before those two. Callers
 * reach the lambdas through the getters, which return the static fields, so every caller gets the
 * same wrapped objects.
 */
package app.auth.ui;

import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ForgotPasswordButtonComposables {
    /**
     * The getters are instance methods, so this shared object is the usual way in. Any other
     * instance would return the same static fields.
     */
    public static final ForgotPasswordButtonComposables instance = new ForgotPasswordButtonComposables();

    /**
     * Each key equals the one the wrapped lambda passes to traceEventStart, here 336384220 in both
     * places, and the same holds for all fourteen fields. If a key changes here, change it in the
     * matching lambda too.
     */
    public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(336384220, false, ForgotPasswordLambda1.INSTANCE);

    /**
     * Function3 fields such as this one pair with lambdas whose typed invoke takes the RowScope
     * receiver before the Composer.
     */
    public static Function3 lambda2 = ComposableLambdaKt.composableLambdaInstance(-417654680, false, ForgotPasswordLambda2.INSTANCE);

    public static Function3 lambda3 = ComposableLambdaKt.composableLambdaInstance(70392426, false, ForgotPasswordLambda3.INSTANCE);

    public static Function2 lambda4 = ComposableLambdaKt.composableLambdaInstance(-488371474, false, ForgotPasswordLambda4.INSTANCE);

    public static Function2 lambda5 = ComposableLambdaKt.composableLambdaInstance(-892935862, false, ForgotPasswordLambda5.INSTANCE);

    public static Function2 lambda6 = ComposableLambdaKt.composableLambdaInstance(1191005159, false, ForgotPasswordLambda6.INSTANCE);

    public static Function3 lambda7 = ComposableLambdaKt.composableLambdaInstance(705120882, false, ForgotPasswordLambda7.INSTANCE);

    public static Function2 lambda8 = ComposableLambdaKt.composableLambdaInstance(-1378929415, false, ForgotPasswordLambda8.INSTANCE);

    public static Function3 lambda9 = ComposableLambdaKt.composableLambdaInstance(-446696267, false, ForgotPasswordLambda9.INSTANCE);

    public static Function2 lambda10 = ComposableLambdaKt.composableLambdaInstance(378618812, false, ForgotPasswordLambda10.INSTANCE);

    public static Function3 lambda11 = ComposableLambdaKt.composableLambdaInstance(205415083, false, ForgotPasswordLambda11.INSTANCE);

    public static Function2 lambda12 = ComposableLambdaKt.composableLambdaInstance(-1878635214, false, ForgotPasswordLambda12.INSTANCE);

    public static Function3 lambda13 = ComposableLambdaKt.composableLambdaInstance(-2035487589, false, ForgotPasswordLambda13.INSTANCE);

    public static Function2 lambda14 = ComposableLambdaKt.composableLambdaInstance(1086154612, false, ForgotPasswordLambda14.INSTANCE);

    public final Function2 getLambda1() {
        return lambda1;
    }

    public final Function2 getLambda10() {
        return lambda10;
    }

    public final Function3 getLambda11() {
        return lambda11;
    }

    public final Function2 getLambda12() {
        return lambda12;
    }

    public final Function3 getLambda13() {
        return lambda13;
    }

    public final Function2 getLambda14() {
        return lambda14;
    }

    public final Function3 getLambda2() {
        return lambda2;
    }

    public final Function3 getLambda3() {
        return lambda3;
    }

    public final Function2 getLambda4() {
        return lambda4;
    }

    public final Function2 getLambda5() {
        return lambda5;
    }

    public final Function2 getLambda6() {
        return lambda6;
    }

    public final Function3 getLambda7() {
        return lambda7;
    }

    public final Function2 getLambda8() {
        return lambda8;
    }

    public final Function3 getLambda9() {
        return lambda9;
    }
}
