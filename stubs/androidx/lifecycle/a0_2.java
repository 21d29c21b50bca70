// Stand-in for androidx.lifecycle:lifecycle-reactivestreams (not served), under the renamed name the
// code calls: a0_2.a(publisher) is LiveDataReactiveStreams.fromPublisher. The LiveData subscribes
// while it has active observers, posts each item, and cancels when it becomes inactive.
package androidx.lifecycle;

import java.util.concurrent.atomic.AtomicReference;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class a0_2 {

    public static <T> LiveData<T> a(Publisher<T> publisher) {
        return new PublisherLiveData<>(publisher);
    }

    private static final class PublisherLiveData<T> extends LiveData<T> {
        private final Publisher<T> publisher;
        private final AtomicReference<Subscription> subscription = new AtomicReference<>();

        PublisherLiveData(Publisher<T> publisher) {
            this.publisher = publisher;
        }

        @Override
        protected void onActive() {
            publisher.subscribe(new Subscriber<T>() {
                @Override
                public void onSubscribe(Subscription s) {
                    if (subscription.compareAndSet(null, s)) {
                        s.request(Long.MAX_VALUE);
                    } else {
                        s.cancel();
                    }
                }

                @Override
                public void onNext(T item) {
                    postValue(item);
                }

                @Override
                public void onError(Throwable error) {
                    subscription.set(null);
                    // In this stub the error is thrown on whatever thread the publisher signals it
                    // from. androidx's fromPublisher instead rethrows it as a RuntimeException
                    // posted to the main thread.
                    throw new IllegalStateException("publisher failed; a LiveData has no error channel", error);
                }

                @Override
                public void onComplete() {
                    subscription.set(null);
                }
            });
        }

        @Override
        protected void onInactive() {
            Subscription s = subscription.getAndSet(null);
            if (s != null) {
                s.cancel();
            }
        }
    }
}
