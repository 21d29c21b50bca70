/*
 * Translates a Reference into a FirebaseGoalTaskLink by choosing a type string and an optional
 * parameter map for each subtype, and delegates the reverse direction to
 * GoalTaskLinkMapper2Kt.toLinkTarget. Boost and Course links carry a languageId plus their own id,
 * while Latest, Deferred and Unspecified carry only a type and a null map.
 */
package app.goal;

import collections.MapUtils;

import com.torrono.app.goal.template.data.firebase.model.FirebaseGoalTaskLink;

import goal.Reference;

import intrinsics.Intrinsics;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import tuples.Tuples;

/**
 * Maps between domain model for linking and its Firebase representation.
 */
@SuppressWarnings("all")
public final class GoalTaskLinkMapper {
  public final FirebaseGoalTaskLink toFirebase(final Reference link) {
    Intrinsics.checkNotNullParameter(link, "link");
    FirebaseGoalTaskLink firebaseLink;
    // A Boost with languageId "en" and boostId "b1" becomes type boost with {languageId=en,
    // boostId=b1}.
    if (link instanceof Reference.Boost) {
      firebaseLink = new FirebaseGoalTaskLink("boost",
          MapUtils.mapOf(Tuples.to("languageId", ((Reference.Boost) link).getLanguageId()),
              Tuples.to("boostId", ((Reference.Boost) link).getBoostId())));
    } else if (link instanceof Reference.Course) {
      firebaseLink = new FirebaseGoalTaskLink("course",
          MapUtils.mapOf(Tuples.to("languageId", ((Reference.Course) link).getLanguageId()),
              Tuples.to("courseId", ((Reference.Course) link).getCourseId())));
    } else if (link instanceof Reference.Latest) {
      firebaseLink = new FirebaseGoalTaskLink("create-mood-assessment", (Map) null);
    } else if (link instanceof Reference.Deferred) {
      firebaseLink = new FirebaseGoalTaskLink("create-life-assessment", (Map) null);
    } else {
      // An unrecognised Reference subtype throws rather than producing a link.
      if (!(link instanceof Reference.Unspecified)) {
        throw new NoWhenBranchMatchedException();
      }

      firebaseLink = new FirebaseGoalTaskLink("create-goal", (Map) null);
    }

    return firebaseLink;
  }

  public final Reference fromFirebase(final FirebaseGoalTaskLink link) {
    Intrinsics.checkNotNullParameter(link, "link");
    return GoalTaskLinkMapper2Kt.toLinkTarget(link);
  }
}
