package app.observable;

/**
 * Drops null items from a stream, in the RxJava 1 and RxJava 2 forms that the callers use.
 */
public final class ObservableExtensions {

    private ObservableExtensions() {
    }

    public static rx.Observable filterNonNull(rx.Observable source) {
        return source.filter(item -> item != null);
    }

    public static io.reactivex.Observable filterNonNull(io.reactivex.Observable source) {
        return source.filter(item -> item != null);
    }
}
