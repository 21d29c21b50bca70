/*
 * Kotlin one-argument function that looks up a GoalKind for a category key through the companion's
 * fromKey; the converter's mapNotNull drops any null it returns.
 */
package rentevio;

import app.ixtavio.wheel.GoalKind;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class WheelCategoryIdMapper extends Lambda implements Function1 {
  public static final WheelCategoryIdMapper INSTANCE = new WheelCategoryIdMapper();

  WheelCategoryIdMapper() {
    super(1);
  }

  public final GoalKind toWheelCategoryId(String it) {
    return GoalKind.Companion.fromKey(it);
  }

  @Override
  public Object invoke(Object p1) {
    return this.toWheelCategoryId((String)p1);
  }
}
