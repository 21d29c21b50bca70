/*
 * Chooses the list-item stream for a goal's reference. Boost and course references go to their
 * monitoring use cases. The three singleton references each yield one ListItem.Simple whose action
 * asks the user to create a goal or an assessment. Every item built here uses the reference's hash
 * code as its id.
 */
package app.goal4;

import goal.Reference;
import app.goal5.ListItem;
import io.reactivex.Observable;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ContentLinkRouter {
   private final BoostContentLinkUseCase boostLinkUseCase;
   private final CourseContentLinkUseCase courseLinkUseCase;

   public ContentLinkRouter(BoostContentLinkUseCase monitorBoostContentLinkUseCase, CourseContentLinkUseCase monitorCourseContentLinkUseCase) {
      Intrinsics.checkNotNullParameter(monitorBoostContentLinkUseCase, "monitorBoostContentLinkUseCase");
      Intrinsics.checkNotNullParameter(monitorCourseContentLinkUseCase, "monitorCourseContentLinkUseCase");
      this.boostLinkUseCase = monitorBoostContentLinkUseCase;
      this.courseLinkUseCase = monitorCourseContentLinkUseCase;
   }

   /**
    * For a boost or course link the stream may emit nothing if the content has no image. The
    * singleton cases emit exactly one item and then complete.
    */
   public final Observable routeLink(Reference link) {
      Intrinsics.checkNotNullParameter(link, "link");
      Observable items;
      if (link instanceof Reference.Boost) {
         items = this.boostLinkUseCase.monitorLink((Reference.Boost)link);
      } else if (link instanceof Reference.Course) {
         items = this.courseLinkUseCase.monitorLink((Reference.Course)link);
      } else if (Intrinsics.areEqual(link, Reference.Unspecified.INSTANCE)) {
         items = Observable.just(new ListItem.Simple(link.hashCode(), ListItem.Simple.Action.CREATE_GOAL));
         Intrinsics.checkNotNullExpressionValue(items, "just(...)");
      } else if (Intrinsics.areEqual(link, Reference.Latest.INSTANCE)) {
         items = Observable.just(new ListItem.Simple(link.hashCode(), ListItem.Simple.Action.CREATE_MOOD_ASSESSMENT));
         Intrinsics.checkNotNullExpressionValue(items, "just(...)");
      } else {
         // Deferred is the last case handled. Any other Reference reaching this point throws
         // NoWhenBranchMatchedException.
         if (!Intrinsics.areEqual(link, Reference.Deferred.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
         }

         items = Observable.just(new ListItem.Simple(link.hashCode(), ListItem.Simple.Action.CREATE_LIFE_ASSESSMENT));
         Intrinsics.checkNotNullExpressionValue(items, "just(...)");
      }

      return items;
   }
}
