/*
 * Firebase-backed ConsentRepository. saveConsent runs a transaction on the user's consent node
 * with ConsentWriteTransform. It then checks the emitted commit flag with ConsentCommitCheck and
 * drops it, so callers only see completion or an error.
 */
package app.option;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.torrono.app.util.extensions.DatabaseExtensionsKt;

import kotlin.jvm.functions.Function1;

import nz.Intrinsics;

import io.reactivex.Completable;
import io.reactivex.Single;

public final class FirebaseConsentRepository implements ConsentRepository {
	private final FirebaseDatabase database;

	public FirebaseConsentRepository(FirebaseDatabase database) {
		Intrinsics.g(database, "database");
		this.database = database;
	}

	private static final void invokeFunction(Function1 function, Object p0) {
		Intrinsics.g(function, "$tmp0");
		function.invoke(p0);
	}

	@Override
	public Completable saveConsent(String userId, Option topic, boolean hasConsent) {
		Intrinsics.g(userId, "userId");
		Intrinsics.g(topic, "topic");
		// There is one node per user, keyed by userId; for userId abc the path is
		// /user-consent/abc.
		DatabaseReference reference = this.database.g("/user-consent/" + userId);
		Intrinsics.f(reference, "getReference(...)");
		Single s = DatabaseExtensionsKt.runTransaction(reference, new ConsentWriteTransform(hasConsent));
		Function1 commitCheck = ConsentCommitCheck.INSTANCE;
		// A false commit flag turns into an error in the Completable. ignoreElement drops the
		// Boolean, and subscribeOn moves the subscription onto the scheduler returned by
		// wy.a_2.c().
		Completable c = s.doOnSuccess(value -> invokeFunction(commitCheck, value)).ignoreElement().subscribeOn(wy.a_2.c());
		Intrinsics.f(c, "subscribeOn(...)");
		return c;
	}
}
