/*
 * Turns a boost link into a stream of list items. It watches the boost for the link's boost and
 * language ids and keeps only the extracted success values. Each boost then goes through
 * BoostLinkMapper, and consecutive equal items are dropped.
 */
package app.goal4;

import app.content.MonitorBoostLanguageUseCase;
import app.ui.extensions.RxExtensionsKt;
import goal.Reference;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BoostContentLinkUseCase {
   private final MonitorBoostLanguageUseCase monitorBoostUseCase;

   public BoostContentLinkUseCase(MonitorBoostLanguageUseCase monitorBoostUseCase) {
      Intrinsics.checkNotNullParameter(monitorBoostUseCase, "monitorBoostUseCase");
      this.monitorBoostUseCase = monitorBoostUseCase;
   }

   public final Observable monitorLink(Reference.Boost link) {
      Intrinsics.checkNotNullParameter(link, "link");
      // The monitor result becomes an RxJava 2 Observable so that the io.reactivex operators below
      // can be applied to it.
      Observable boosts = RxExtensionsKt.toV2Observable2(this.monitorBoostUseCase.monitorBoostInLanguage(link.getBoostId(), link.getLanguageId()));
      // The mapper casts every element to Boost, so after this step the stream must carry only
      // boost values.
      boosts = RxExtensionsKt.extractSuccessValues(boosts);
      final Function1 mapper = new BoostLinkMapper(link);
      // flatMap lets a boost without an image contribute nothing, because the mapper returns an
      // empty source for it. distinctUntilChanged then hides an item that equals the previous one,
      // such as the same name and image arriving twice.
      Observable items = boosts.flatMap((o) -> {
         return monitorLink$lambda$0(mapper, o);
      }).distinctUntilChanged();
      Intrinsics.checkNotNullExpressionValue(items, "distinctUntilChanged(...)");
      return items;
   }

   /**
    * Adapts the Kotlin Function1 to RxJava's flatMap function and casts the mapper result to
    * ObservableSource.
    */
   private static final ObservableSource monitorLink$lambda$0(Function1 $tmp0, Object p0) {
      Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (ObservableSource)$tmp0.invoke(p0);
   }
}
