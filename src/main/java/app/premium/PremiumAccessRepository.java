/*
 * Declares RxJava streams and single results about premium access, two of them keyed by id.
 */
package app.premium;

import rx.Observable;
import rx.Single;

public interface PremiumAccessRepository {
    Observable observeAccess(String id);

    Observable observeAccessFor(String id);

    Single getAccessState();

    Single getAccessStream();
}
