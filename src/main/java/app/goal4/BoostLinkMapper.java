/*
 * A Function1 that BoostContentLinkUseCase applies in its flatMap. For each boost it yields either
 * nothing or one ListItem.Content built from the link's hash code as the id, the boost name and
 * the image URL.
 */
package app.goal4;

import com.torrono.app.content.domain.model.Boost;
import goal.Reference;
import app.goal5.ListItem;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BoostLinkMapper extends Lambda implements Function1 {
   /**
    * The link is read only through hashCode, so every item built from one link carries the same id
    * whatever the boost data.
    */
   final Reference.Boost $link;

   BoostLinkMapper(Reference.Boost link) {
      super(1);
      this.$link = link;
   }

   // Boosts without an image produce no list item.
   public final ObservableSource mapBoost(Boost boost) {
      Intrinsics.checkNotNullParameter(boost, "boost");
      ObservableSource source;
      if (boost.getImageUrl() == null) {
         source = Observable.empty();
      } else {
         source = (ObservableSource)Observable.just(new ListItem.Content(this.$link.hashCode(), boost.getName(), boost.getImageUrl()));
      }

      return source;
   }

   @Override
   public Object invoke(Object p0) {
      return this.mapBoost((Boost)p0);
   }
}
