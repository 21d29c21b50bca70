/*
 * A StreamMonitor whose source is the builder's observeAssessments() stream. The stream is built
 * in a static helper because super(...) must be the first statement of the constructor.
 */
package assessments;

import nz.Intrinsics;

import app.billing2.StreamMonitor;

import io.reactivex.Observable;

public final class AssessmentsStore extends StreamMonitor {

  public AssessmentsStore(AssessmentsStoreBuilder builder) {
    super(observeAssessmentsOf(builder), false, 2, null);
  }

  private static Observable observeAssessmentsOf(AssessmentsStoreBuilder builder) {
    Intrinsics.checkNotNullParameter(builder, "builder");
    return builder.observeAssessments();
  }
}
