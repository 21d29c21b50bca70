package app.content2;

import app.common.ResourceTextKt;
import app.content3.ContentTab;

import java.util.List;

/**
 * The first argument is discover content and the second is suggestions. The output is the
 * suggestions tab with fixed id 0.
 */
public final class SuggestionsCombiner implements cy.b_2 {
   @Override
   public final Object a(Object u, Object t) {
      List suggestions = (List)t;
      List discoverContent = (List)u;
      // mask 4 leaves the style argument at its default value
      return az.s_2.e(new ContentTab(0L, ResourceTextKt.textResource(2131953033), (ContentTab.Style)null, suggestions, discoverContent, 4, null));
   }
}
