/*
 * Callers build values through the Companion factories and test them with hasValue and isFailure;
 * both tests rest on getData, which each subclass overrides.
 */
package r4;

/**
 * An optional value, as the callers use it: Success holds a value, Empty holds none.
 * loading(x) wraps x when it is non-null and gives Empty for null.
 */
public abstract class Resource {
    public static final Companion Companion = new Companion();

    public abstract Object getData();

    /**
     * Reads the data, not the type, so new Success(null) has no value here.
     */
    public final boolean hasValue() {
        return getData() != null;
    }

    /**
     * Tests the type rather than the data: Success(null) is not a failure yet has no value, so the
     * two checks can disagree.
     */
    public final boolean isFailure() {
        return this instanceof Empty;
    }

    public static final class Companion {
        public final Resource success(Object value) {
            // Unlike loading, wraps null too, giving a Success whose data is null.
            return new Success(value);
        }

        public final Resource loading(Object value) {
            return value == null ? Empty.INSTANCE : new Success(value);
        }
    }

    public static final class Success extends Resource {
        private final Object resource;

        public Success(Object resource) {
            this.resource = resource;
        }

        public final Object getResource() {
            return this.resource;
        }

        @Override
        public Object getData() {
            return this.resource;
        }

        @Override
        public boolean equals(Object other) {
            // Two Successes are equal when their data are, null included; Empty keeps identity
            // equality, which suffices for its one private instance.
            return other instanceof Success && java.util.Objects.equals(this.resource, ((Success) other).resource);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hashCode(this.resource);
        }

        @Override
        public String toString() {
            return "Success(" + this.resource + ")";
        }
    }

    public static final class Empty extends Resource {
        public static final Empty INSTANCE = new Empty();
        public static final Companion Companion = new Companion();

        private Empty() {
        }

        @Override
        public Object getData() {
            return null;
        }

        @Override
        public String toString() {
            return "Empty";
        }

        public static final class Companion {
            /**
             * Ignores its argument and always returns the shared instance.
             */
            public final Resource empty(Object unit) {
                return INSTANCE;
            }
        }
    }
}
