/*
 * Update function for a Firebase transaction on a user's consent node. It reads the current value
 * as consent settings, builds a new terms entry with the given consent flag, and reports success
 * so the transaction commits. An earlier createdAt is kept whenever settings and terms both exist.
 */
package app.option;

import az.n0_2;

import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;
import com.torrono.app.terms.FirebaseUserConsent;
import com.torrono.app.terms.FirebaseUserConsentSettings;

import kotlin.jvm.functions.Function1;

import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

import zy.s_2;

final class ConsentWriteTransform extends Lambda implements Function1 {
	final boolean hasConsent;

	ConsentWriteTransform(boolean hasConsent) {
		super(1);
		this.hasConsent = hasConsent;
	}

	public final Transaction.Result transform(MutableData data) {
		Intrinsics.g(data, "data");
		FirebaseUserConsentSettings settings = (FirebaseUserConsentSettings) data.getValue(FirebaseUserConsentSettings.class);
		FirebaseUserConsent terms;
		Object createdAt;
		// With no stored settings or terms, as on a user's first save, createdAt falls back to
		// eg.f_2.a, the value the code labels TIMESTAMP.
		if (settings != null && (terms = settings.getTerms()) != null) {
			createdAt = terms.getCreatedAt();
		} else {
			createdAt = eg.f_2.a;
			Intrinsics.f(createdAt, "TIMESTAMP");
		}

		// The new value nests createdAt, updatedAt and hasConsent under a terms key. updatedAt
		// gets the eg.f_2.a value on every run.
		data.d(n0_2.f(s_2.a("terms", n0_2.l(
				s_2.a("createdAt", createdAt), s_2.a("updatedAt", eg.f_2.a), s_2.a("hasConsent", Boolean.valueOf(hasConsent))))));
		// Firebase may call the handler again if the node changed concurrently, so createdAt is
		// read afresh from data on each call.
		Transaction.Result b = Transaction.success(data);
		Intrinsics.f(b, "success(...)");
		return b;
	}

	@Override
	public Object invoke(Object p1) {
		return transform((MutableData) p1);
	}
}
