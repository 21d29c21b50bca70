/*
 * Toggles one item's favorite state by taking a single snapshot of the user stream and of the
 * favorited-content stream, then handing the decision to FavoriteToggleMapper. The returned Single
 * emits true after an add and false after a removal. Nothing runs until it is subscribed.
 */
package favorites;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteToggle {
   private final Observable favoritedContentStream;
   private final Observable user;

   public FavoriteToggle(Observable user, Observable favoritedContentStream) {
      Intrinsics.checkNotNullParameter(user, "user");
      Intrinsics.checkNotNullParameter(favoritedContentStream, "favoritedContentStream");
      this.user = user;
      this.favoritedContentStream = favoritedContentStream;
   }

   private static final SingleSource invokeMapper$lambda$2(Function1 mapper, Object favorites) {
      Intrinsics.checkNotNullParameter(mapper, "$tmp0");
      Intrinsics.checkNotNullParameter(favorites, "p0");
      return (SingleSource)mapper.invoke(favorites);
   }

   // Removes the item when it is already a favorite, otherwise adds it; emits the new favorite state.
   public final Single toggleFavorite(Function1<List<FavoriteItem>, ?> find, Function1<String, ?> add, Function2<String, String, ?> remove) {
      Intrinsics.checkNotNullParameter(find, "find");
      Intrinsics.checkNotNullParameter(add, "add");
      Intrinsics.checkNotNullParameter(remove, "remove");
      // take(1).singleOrError() turns each stream into a Single of its first value. If a stream
      // completes without emitting, that Single fails with an error instead of waiting.
      Single singleUser = this.user.take(1L).singleOrError();
      Single favorites = this.favoritedContentStream.take(1L).singleOrError();
      FavoriteToggleMapper mapper = new FavoriteToggleMapper(find, singleUser, remove, add);
      // Only the favorites snapshot drives flatMap. The user Single is handed to the mapper and
      // used there for the add or remove call.
      favorites = favorites.flatMap(item -> invokeMapper$lambda$2(mapper, item));
      Intrinsics.checkNotNullExpressionValue(favorites, "flatMap(...)");
      return favorites;
   }
}
