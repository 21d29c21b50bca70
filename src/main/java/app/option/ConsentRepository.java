/*
 * Contract for storing one user's consent choice for a topic as a Completable.
 */
package app.option;

import io.reactivex.Completable;

public interface ConsentRepository {
	Completable saveConsent(String userId, Option topic, boolean hasConsent);
}
