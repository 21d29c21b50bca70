package app.picker;

import io.reactivex.functions.BiFunction;

import java.util.List;

import r4.a_2;

import kotlin.Pair;

/**
 * Keeps the entry first and the tags second, as loadAssessment reads them.
 */
public final class AssessmentTagsCombiner implements BiFunction {
   @Override
   public final Object a(Object first, Object second) {
      List tags = (List)second;
      a_2 optionalEntry = (a_2)first;
      return new Pair(optionalEntry, tags);
   }
}
