/*
 * Asks a FocusModule for its event consumer, passes it through yw.b_2.c and casts it to a Consumer
 * of FocusEvent.
 */
package app.focus2;

public abstract class ConsumerProvider implements javax.inject.Provider {
    
    public static io.reactivex.functions.Consumer<app.focus2.FocusEvent> proxyProvideConsumer(app.focus2.FocusModule instance) {
        return (io.reactivex.functions.Consumer<app.focus2.FocusEvent>) yw.b_2.c(instance.provideConsumer());
    }
}
