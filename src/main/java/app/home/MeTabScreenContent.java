package app.home;

import mz.p_2;
import mz.q_2;

public final class MeTabScreenContent {
  public static final MeTabScreenContent INSTANCE = new MeTabScreenContent();
  
  public static p_2 lambda_1;
  
  public static q_2 lambda_2;
  
  static {
    // Built once at class init and shared through the getters; the key matches the one
    // SettingsIconContent passes to n_2.T.
    lambda_1 = q0.c_2.c(1411595974, false, SettingsIconContent.INSTANCE);
    lambda_2 = q0.c_2.c(1452119211, false, MeTabItemContent.INSTANCE);
  }
  
  public final p_2 getSettingsIconContent() {
    return lambda_1;
  }
  
  public final q_2 getMeTabItemContent() {
    return lambda_2;
  }
}
