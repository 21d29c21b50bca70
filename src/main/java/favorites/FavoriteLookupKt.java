/*
 * Answers whether a favorites list already holds a given boost, course or template in a given
 * language. Each check first copies only the elements of the matching FavoriteItem subtype into a
 * new list. It then asks anyMatch whether any copied element has both the same content id and the
 * same language id. Elements of other subtypes are ignored, so a list without that subtype reaches
 * anyMatch as an empty collection.
 */
package favorites;

import app.ui.extensions.CollectionExtensionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class FavoriteLookupKt {
   public static final boolean isBoostFavorite(List favorites, final String boostId, final String languageId) {
      Intrinsics.checkNotNullParameter(favorites, "<this>");
      Intrinsics.checkNotNullParameter(boostId, "boostId");
      Intrinsics.checkNotNullParameter(languageId, "languageId");
      // Filtering first keeps the cast in the matcher's invoke valid, because only BoostFavorite
      // elements are collected.
      Collection boosts = new ArrayList();

      for (Object item : favorites) {
         if (item instanceof FavoriteItem.BoostFavorite) {
            boosts.add(item);
         }
      }

      return CollectionExtensionsKt.anyMatch(boosts, new Function1() {
         public final Boolean matches(FavoriteItem.BoostFavorite favorite) {
            Intrinsics.checkNotNullParameter(favorite, "it");
            // Both ids must be equal: a favorite holding boost b1 in language de does not match a
            // query for b1 in en. areEqual tolerates null, so a null id on the favorite simply
            // fails to match.
            return Intrinsics.areEqual(favorite.getBoostId(), boostId) && Intrinsics.areEqual(favorite.getLanguageId(), languageId);
         }

         @Override
         public Object invoke(Object item) {
            return matches((FavoriteItem.BoostFavorite) item);
         }
      });
   }

   public static final boolean isCourseFavorite(List favorites, final String courseId, final String languageId) {
      Intrinsics.checkNotNullParameter(favorites, "<this>");
      Intrinsics.checkNotNullParameter(courseId, "courseId");
      Intrinsics.checkNotNullParameter(languageId, "languageId");
      Collection courses = new ArrayList();

      for (Object item : favorites) {
         // Only CourseFavorite elements are kept, which is what makes the cast in invoke below
         // valid.
         if (item instanceof FavoriteItem.CourseFavorite) {
            courses.add(item);
         }
      }

      return CollectionExtensionsKt.anyMatch(courses, new Function1() {
         public final Boolean matches(FavoriteItem.CourseFavorite favorite) {
            Intrinsics.checkNotNullParameter(favorite, "it");
            // Same two-key rule as for boosts: the course id and the language id must both be
            // equal.
            return Intrinsics.areEqual(favorite.getCourseId(), courseId) && Intrinsics.areEqual(favorite.getLanguageId(), languageId);
         }

         @Override
         public Object invoke(Object item) {
            return matches((FavoriteItem.CourseFavorite) item);
         }
      });
   }

   public static final boolean isTemplateFavorite(List favorites, final String templateId, final String languageId) {
      Intrinsics.checkNotNullParameter(favorites, "<this>");
      Intrinsics.checkNotNullParameter(templateId, "templateId");
      Intrinsics.checkNotNullParameter(languageId, "languageId");
      Collection templates = new ArrayList();

      for (Object item : favorites) {
         if (item instanceof FavoriteItem.IxdaLorFavorite) {
            templates.add(item);
         }
      }

      // Every element here is a IxdaLorFavorite, so the cast in invoke is always valid.
      return CollectionExtensionsKt.anyMatch(templates, new Function1() {
         public final Boolean matches(FavoriteItem.IxdaLorFavorite favorite) {
            Intrinsics.checkNotNullParameter(favorite, "it");
            // A template matches only when both its template id and its language id equal the
            // requested ones.
            return Intrinsics.areEqual(favorite.getTemplateId(), templateId) && Intrinsics.areEqual(favorite.getLanguageId(), languageId);
         }

         @Override
         public Object invoke(Object item) {
            return matches((FavoriteItem.IxdaLorFavorite) item);
         }
      });
   }
}
