/*
 * Builds a query on /wheel-assessments/<userId>/<wheelId>, applies h() to it, and returns it
 * wrapped by observe as an RxJava 2 Observable. The repository's observeLifeWheel converts that
 * result to an rx Observable.
 */
package app.belrodor.data;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.torrono.app.util.extensions.DatabaseExtensionsKt;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public abstract class WheelAssessmentQueriesKt {

    public static final Observable observeWheelAssessments(FirebaseDatabase firebase, String userId, String wheelId) {
        Intrinsics.checkNotNullParameter(firebase, "<this>");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(wheelId, "wheelId");
        Query query = DatabaseExtensionsKt.getReference2(firebase, "/wheel-assessments/" + userId + "/" + wheelId).h();
        Intrinsics.checkNotNullExpressionValue(query, "orderByPriority(...)");
        return DatabaseExtensionsKt.observe(query);
    }
}
