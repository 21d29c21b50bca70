/*
 * Combines the latest discover content list with the latest favorites list into the saved tab.
 * Each favorite becomes a ContentRef of its id and language id, and only discover items whose
 * getId() is contained in those refs are kept, in discover order.
 */
package app.content2;

import com.torrono.app.R;

import app.common.ResourceTextKt;
import favorites.FavoriteItem;
import app.quote.ContentRef;
import app.content3.ContentItem;
import app.content3.ContentTab;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class FavoritesCombiner implements io.reactivex.functions.BiFunction {
   @Override
   public final Object apply(Object u, Object t) {
      List discoverContent = (List)u;
      List favoritedContent = (List)t;
      Iterable favoriteItems = (Iterable)favoritedContent;
      Collection refs = (Collection)(new ArrayList(az.s_2.x(favoriteItems, 10)));
      Iterator iterator = favoriteItems.iterator();

      while(iterator.hasNext()) {
         Object item = iterator.next();
         FavoriteItem it = (FavoriteItem)item;
         ContentRef ref;
         if (it instanceof FavoriteItem.CourseFavorite) {
            FavoriteItem.CourseFavorite course = (FavoriteItem.CourseFavorite)it;
            ref = new ContentRef(course.getCourseId(), course.getLanguageId());
         } else if (it instanceof FavoriteItem.BoostFavorite) {
            FavoriteItem.BoostFavorite boost = (FavoriteItem.BoostFavorite)it;
            ref = new ContentRef(boost.getBoostId(), boost.getLanguageId());
         } else {
            // Only course, boost and template favorites are mapped; any other FavoriteItem subtype
            // throws NoWhenBranchMatchedException, which surfaces as an error on the combining
            // stream.
            if (!(it instanceof FavoriteItem.IxdaLorFavorite)) {
               throw new NoWhenBranchMatchedException();
            }

            FavoriteItem.IxdaLorFavorite template = (FavoriteItem.IxdaLorFavorite)it;
            ref = new ContentRef(template.getTemplateId(), template.getLanguageId());
         }

         refs.add(ref);
      }

      List favoritedRefs = (List)refs;
      Iterable candidates = (Iterable)discoverContent;
      Collection saved = (Collection)(new ArrayList());

      for(Object element : candidates) {
         ContentItem it = (ContentItem)element;
         // contains scans favoritedRefs linearly for each discover item, so the cost grows with
         // discover size times favorites count.
         if (favoritedRefs.contains(it.getId())) {
            saved.add(element);
         }
      }

      // The saved tab always has id 1, the bookmark icon and white tint; it is built even when no
      // item matches, with an empty fifth argument.
      return az.s_2.e(new ContentTab(1L, ResourceTextKt.resIdOf(R.string.discover_content_saved_tab_title), new ContentTab.Style(R.drawable.ic_bookmark, R.color.tabs_WHITE, false), az.s_2.l(), (List)saved));
   }
}
