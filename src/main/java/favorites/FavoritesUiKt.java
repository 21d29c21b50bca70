/*
 * UI helpers for favorites. One switches a fixed toolbar menu item between two icons depending on
 * whether the item is a favorite. The other shows a short toast whose message depends on whether
 * the item was added or removed.
 */
package favorites;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import kotlin.jvm.internal.Intrinsics;

public abstract class FavoritesUiKt {
   public static final void setFavoriteIcon(Toolbar toolbar, boolean isFavorite) {
      Intrinsics.checkNotNullParameter(toolbar, "<this>");
      if (isFavorite) {
         toolbar.getMenu().findItem(2131361877).setIcon(2131231057);
      } else {
         toolbar.getMenu().findItem(2131361877).setIcon(2131231056);
      }
   }

   public static final void showFavoriteToast(Context context, boolean added) {
      Intrinsics.checkNotNullParameter(context, "<this>");
      int messageRes;
      if (added) {
         messageRes = 2131953026;
      } else {
         messageRes = 2131953027;
      }

      // Duration 0 is Toast.LENGTH_SHORT.
      Toast.makeText(context, messageRes, 0).show();
   }
}
