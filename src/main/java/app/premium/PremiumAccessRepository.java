package app.premium;

import f40.e_2;
import f40.i_2;

/**
 * Exposes premium access as streams and state; both observe methods are keyed by an id.
 */
public interface PremiumAccessRepository {
    e_2 observeAccess(String id);

    e_2 observeAccessFor(String id);

    i_2 getAccessState();

    i_2 getAccessStream();
}
