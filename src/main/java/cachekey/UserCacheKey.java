/*
 * Cache key per user: "user-" followed by the user id, so id 42 gives "user-42".
 */
package cachekey;

import nz.p_2;

public final class UserCacheKey extends CacheKey {

    public UserCacheKey(String userId) {

        super("user-" + requireUserId(userId));
    }

    /**
     * Static so it can run within the super call's argument, before the constructor body.
     */
    private static final String requireUserId(String userId) {

        p_2.g(userId, "userId");

        return userId;
    }
}
