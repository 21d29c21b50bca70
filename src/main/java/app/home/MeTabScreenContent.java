package app.home;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MeTabScreenContent {
  public static final MeTabScreenContent INSTANCE = new MeTabScreenContent();
  
  public static Function2 lambda_1;
  
  public static Function3 lambda_2;
  
  static {
    // Built once at class init and shared through the getters; the key matches the one
    // SettingsIconContent passes to traceEventStart.
    lambda_1 = ComposableLambdaKt.composableLambdaInstance(1411595974, false, SettingsIconContent.INSTANCE);
    lambda_2 = ComposableLambdaKt.composableLambdaInstance(1452119211, false, MeTabItemContent.INSTANCE);
  }
  
  public final Function2 getSettingsIconContent() {
    return lambda_1;
  }
  
  public final Function3 getMeTabItemContent() {
    return lambda_2;
  }
}
