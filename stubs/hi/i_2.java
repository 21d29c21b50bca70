// Stand-in for firebase-config's FirebaseRemoteConfigSettings (not served), under the name the app calls.
package hi;

public class i_2 {
    private final long minimumFetchIntervalInSeconds;

    i_2(long minimumFetchIntervalInSeconds) {
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
    }

    /** Builder. */
    public static class b_2 {
        private long minimumFetchIntervalInSeconds = 12 * 60 * 60;

        /** setMinimumFetchIntervalInSeconds. */
        public b_2 d(long seconds) {
            minimumFetchIntervalInSeconds = seconds;
            return this;
        }

        /** build. */
        public i_2 c() {
            return new i_2(minimumFetchIntervalInSeconds);
        }
    }
}
