/*
 * A one-argument function bound to an AssessmentsStoreBuilder receiver. It sorts a list through
 * the builder's private sortAssessments, reached via the static sortAssessmentsOf accessor.
 */
package assessments;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class SortAssessmentsReference extends FunctionReferenceImpl implements Function1 {
  SortAssessmentsReference(Object builder) {
    super(1, builder, AssessmentsStoreBuilder.class, "sortAssessments", "sortAssessments(Ljava/util/List;)Ljava/util/List;", 0);
  }

  public final List sortAssessments(List p0) {
    return AssessmentsStoreBuilder.sortAssessmentsOf((AssessmentsStoreBuilder) receiver, p0);
  }

  @Override
  public Object invoke(Object p0) {
    return sortAssessments((List) p0);
  }
}
