/*
 * Exposes the signed-in user's favorites as a live stream backed by a FirebaseDatabase.
 * observeFavorites passes the user stream to switchMapWithFallback, together with an empty list as
 * the fallback value and a function that opens FavoritesRepositoryKt.observeFavorites for the
 * user's key.
 */
package favorites;

import com.google.firebase.database.FirebaseDatabase;

import io.reactivex.Observable;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.user2.UserActionsKt;
import app.user2.UserInfo;

public final class FavoritesStore {
   private final FirebaseDatabase database;
   private final Observable user;

   public FavoritesStore(Observable user, FirebaseDatabase database) {
      Intrinsics.checkNotNullParameter(user, "user");
      Intrinsics.checkNotNullParameter(database, "database");
      this.user = user;
      this.database = database;
   }

   /**
    * Used by the anonymous function in observeFavorites to reach this store's database.
    */
   public static final FirebaseDatabase getDatabase$p(FavoritesStore store) {
      return store.database;
   }

   public final Observable observeFavorites() {
      Observable currentUser = this.user;
      // Immutable empty list passed to switchMapWithFallback as its fallback value.
      List fallback = CollectionsKt.emptyList();
      return UserActionsKt.switchMapWithFallback(currentUser, fallback, new Function1() {
         public final Observable observeForUser(UserInfo userInfo) {
            Intrinsics.checkNotNullParameter(userInfo, "$this$withCurrentUser");
            return FavoritesRepositoryKt.observeFavorites(FavoritesStore.getDatabase$p(FavoritesStore.this), userInfo.getUserKey());
         }

         @Override
         public Object invoke(Object userInfo) {
            return observeForUser((UserInfo) userInfo);
         }
      });
   }
}
