/*
 * Decides, for one favorites list, whether to remove or add an item, and returns a Single of the
 * new state. find locates the existing favorite. A non-null match leads to removal through
 * RemoveFavoriteAction and then false; otherwise the item is added through AddFavoriteAction and
 * then true. Both branches run their action through runWhenAuthenticated on the user Single.
 */
package favorites;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.user2.UserActionsKt;

final class FavoriteToggleMapper extends Lambda implements Function1 {
   final Function2 remove;
   final Function1 add;
   final Single singleUser;
   final Function1 find;

   FavoriteToggleMapper(Function1 find, Single singleUser, Function2 remove, Function1 add) {
      super(1);
      this.find = find;
      this.singleUser = singleUser;
      this.remove = remove;
      this.add = add;
   }

   public final SingleSource map(List favorites) {
      Intrinsics.checkNotNullParameter(favorites, "favorites");
      FavoriteItem favorite = (FavoriteItem)this.find.invoke(favorites);
      Single result;
      if (favorite != null) {
         Single currentUser = this.singleUser;
         Intrinsics.checkNotNullExpressionValue(currentUser, "$singleUser");
         // andThen subscribes to Single.just only after the removal Completable finishes, so an
         // error from remove propagates and false is never emitted.
         result = UserActionsKt.runWhenAuthenticated(currentUser, new RemoveFavoriteAction(this.remove, favorite)).andThen(Single.just(Boolean.FALSE));
      } else {
         Single currentUser = this.singleUser;
         Intrinsics.checkNotNullExpressionValue(currentUser, "$singleUser");
         // Same ordering for add: true is emitted only once the add Completable completes.
         result = UserActionsKt.runWhenAuthenticated(currentUser, new AddFavoriteAction(this.add)).andThen(Single.just(Boolean.TRUE));
      }

      return result;
   }

   @Override
   public Object invoke(Object favorites) {
      return map((List) favorites);
   }
}
