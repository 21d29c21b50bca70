/*
 * Function of the current user that calls the wrapped remove function with that user's key and the
 * stored favorite's id, returning its Completable. FavoriteToggleMapper builds it with the
 * favorite that find located, so the id always comes from an existing list entry.
 */
package favorites;

import io.reactivex.Completable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.user2.UserInfo;

final class RemoveFavoriteAction extends Lambda implements Function1 {
   final FavoriteItem favorite;
   final Function2 remove;

   RemoveFavoriteAction(Function2 remove, FavoriteItem favorite) {
      super(1);
      this.remove = remove;
      this.favorite = favorite;
   }

   public final Completable invokeWithUser(UserInfo userInfo) {
      Intrinsics.checkNotNullParameter(userInfo, "$this$withCurrentUser");
      return (Completable)this.remove.invoke(userInfo.getUserKey(), this.favorite.getId());
   }

   @Override
   public Object invoke(Object userInfo) {
      return invokeWithUser((UserInfo) userInfo);
   }
}
