// Stand-in for com.google.android.gms.fitness.request.DataReadRequest (see HistoryClient): time range and bucket size.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataSource;
import java.util.concurrent.TimeUnit;

public class DataReadRequest {
    public final long startMillis;
    public final long endMillis;
    public final long bucketMillis;

    DataReadRequest(long startMillis, long endMillis, long bucketMillis) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.bucketMillis = bucketMillis;
    }

    public static class Builder {
        private long startMillis;
        private long endMillis;
        private long bucketMillis = Long.MAX_VALUE;

        /**
         * Ignores the source, so readData returns every history point in range, whereas Google Fit
         * reads only the requested data.
         */
        public Builder read(DataSource source) {
            return this;
        }

        public Builder setTimeRange(long start, long end, TimeUnit unit) {
            startMillis = unit.toMillis(start);
            endMillis = unit.toMillis(end);
            return this;
        }

        public Builder bucketByTime(int duration, TimeUnit unit) {
            bucketMillis = unit.toMillis(duration);
            return this;
        }

        public DataReadRequest build() {
            return new DataReadRequest(startMillis, endMillis, bucketMillis);
        }
    }
}
