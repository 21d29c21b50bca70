/*
 * Cache key with the fixed string "users-all", the same for every instance.
 */
package cachekey;

public final class AllUsersCacheKey extends CacheKey {
    public AllUsersCacheKey() {
        super("users-all");
    }
}
