// Stand-in for com.google.android.gms.fitness.data.DataSource (see HistoryClient): the builder the code calls.
package com.google.android.gms.fitness.data;

public class DataSource {
    public static final int TYPE_DERIVED = 1;

    public final DataType dataType;

    DataSource(DataType dataType) {
        this.dataType = dataType;
    }

    public static class Builder {
        private DataType dataType;

        public Builder setAppPackageName(String packageName) {
            return this;
        }

        public Builder setDataType(DataType dataType) {
            this.dataType = dataType;
            return this;
        }

        public Builder setType(int type) {
            return this;
        }

        public Builder setStreamName(String streamName) {
            return this;
        }

        /**
         * Keeps only dataType and checks nothing; Google Fit's build throws when it is unset.
         */
        public DataSource build() {
            return new DataSource(dataType);
        }
    }
}
