/*
 * Combines the latest assessment Resource (first argument) and tag list (second argument) into one
 * Pair for combineLatest.
 */
package app.picker;

import io.reactivex.functions.BiFunction;

import java.util.List;

import r4.Resource;

import kotlin.Pair;

public final class AssessmentTagsCombiner implements BiFunction {
   @Override
   public final Object apply(Object first, Object second) {
      List tags = (List)second;
      Resource optionalEntry = (Resource)first;
      return new Pair(optionalEntry, tags);
   }
}
