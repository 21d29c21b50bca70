/*
 * Pairs the latest discover list u with the latest suggestions t into tab id 0 with the default
 * style, suggestions fourth and discover content fifth, and returns az.s_2.e of that tab.
 */
package app.content2;

import app.common.ResourceTextKt;
import app.content3.ContentTab;

import java.util.List;

public final class SuggestionsCombiner implements io.reactivex.functions.BiFunction {
   @Override
   public final Object apply(Object u, Object t) {
      List suggestions = (List)t;
      List discoverContent = (List)u;
      // the style argument takes its default value
      return az.s_2.e(new ContentTab(0L, ResourceTextKt.resIdOf(2131953033), new ContentTab.Style(), suggestions, discoverContent));
   }
}
