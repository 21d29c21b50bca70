/*
 * Base for cache keys: each subclass fixes an immutable key string when constructed, which getKey
 * returns.
 */
package cachekey;

import nz.p_2;

public abstract class CacheKey {
   private final String key;

   public CacheKey(String key) {
      p_2.g(key, "key");
      this.key = key;
   }

   public final String getKey() {
      return this.key;
   }
}
