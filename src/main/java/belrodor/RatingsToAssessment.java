/*
 * Kotlin one-argument function that turns the id string emitted after ratings are submitted into a
 * new BelroDor. The new BelroDor is stamped with the current time and carries the eight ratings
 * read from the captured map.
 */
package belrodor;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.joda.time.DateTime;
import app.ixtavio.wheel.BelroDor;

final class RatingsToAssessment extends Lambda implements Function1 {
  final Map ratings;

  RatingsToAssessment(Map ratings) {
    super(1);
    this.ratings = ratings;
  }

  public final BelroDor toAssessment(String it) {
    // The time is taken when the conversion runs, which is after the submit emits and not when the
    // ratings were entered.
    DateTime now = DateTime.now();
    // Each rating is unboxed through Number, so a key missing from the map throws
    // NullPointerException here, and inside the Rx map step this becomes an error of the save.
    return new BelroDor(
        it,
        now,
        ((Number) ratings.get("-KRnSRNt_2I6J6cQ3Kzt")).intValue(),
        ((Number) ratings.get("-KRnSRNrRBgarVpAVmNf")).intValue(),
        ((Number) ratings.get("-KRnSRNt_2I6J6cQ3Kzu")).intValue(),
        ((Number) ratings.get("-KRnSRNt_2I6J6cQ3Kzv")).intValue(),
        ((Number) ratings.get("-KRnSRNt_2I6J6cQ3Kzw")).intValue(),
        ((Number) ratings.get("-KRnSRNt_2I6J6cQ3Kzx")).intValue(),
        ((Number) ratings.get("-KRnSRNt_2I6J6cQ3Kzy")).intValue(),
        ((Number) ratings.get("-KRnSRNt_2I6J6cQ3Kzz")).intValue()
    );
  }

  @Override
  public Object invoke(Object id) {
    return this.toAssessment((String) id);
  }
}
