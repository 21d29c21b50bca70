/*
 * One-argument function of the current user that calls the wrapped add function with that user's
 * key and returns the resulting Completable. FavoriteToggleMapper passes it to
 * runWhenAuthenticated when the item is not yet a favorite.
 */
package favorites;

import io.reactivex.Completable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.user2.UserInfo;

final class AddFavoriteAction extends Lambda implements Function1 {
   final Function1 add;

   AddFavoriteAction(Function1 add) {
      super(1);
      this.add = add;
   }

   public final Completable invokeWithUser(UserInfo userInfo) {
      Intrinsics.checkNotNullParameter(userInfo, "$this$withCurrentUser");
      return (Completable)this.add.invoke(userInfo.getUserKey());
   }

   @Override
   public Object invoke(Object userInfo) {
      return invokeWithUser((UserInfo) userInfo);
   }
}
