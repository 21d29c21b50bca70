/*
 * A singleton one-argument function that maps a Language to its id string. AssessmentsStoreBuilder
 * uses INSTANCE to turn each emitted mood-tags language into the id it passes to the tag lookup.
 */
package assessments;

import app.common.Language;

import kotlin.jvm.functions.Function1;

import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class AssessmentIdMapper extends Lambda<String> implements Function1<Language, String> {
  public static final AssessmentIdMapper INSTANCE = new AssessmentIdMapper();

  AssessmentIdMapper() {
    super(1);
  }

  @NotNull
  public final String invoke(@NotNull Language it) {
    Intrinsics.checkNotNullParameter(it, "it");
    return it.getId();
  }
}
