/*
 * Cache key with the fixed string "device-android", the same for every instance.
 */
package cachekey;

public final class DeviceCacheKey extends CacheKey {
   public DeviceCacheKey() {
      super("device-android");
   }
}
