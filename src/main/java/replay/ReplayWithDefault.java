/*
 * RxJava transformer that shares one upstream subscription and gives each new subscriber the most
 * recent value at once, or a default if none has arrived. apply wraps upstream with a
 * LastValueHolder that records values through doOnEach before share, and returns a
 * DefaultValueObservable. Each subscriber is wrapped in a DefaultValueObserver, which forwards
 * events and sends the holder's value right after onSubscribe. When the upstream completes or
 * fails, the stored value goes back to the default.
 */
package replay;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class ReplayWithDefault implements ObservableTransformer {
  private final Object value;

  /**
   * Shared instance with a null default: new subscribers get nothing until the first value
   * arrives.
   */
  private static final ReplayWithDefault empty = new ReplayWithDefault(null);

  private ReplayWithDefault(Object value) {
    this.value = value;
  }

  /**
   * A null default is rejected, so the null-default case is reached only through empty().
   */
  public static ReplayWithDefault of(Object value) {
    if (value == null) {
      throw new NullPointerException("defaultValue == null");
    }
    return new ReplayWithDefault(value);
  }

  public static ReplayWithDefault empty() {
    return empty;
  }

  @Override
  public Observable apply(Observable upstream) {
    // Each apply call gets its own holder, and all subscribers of the returned observable share
    // it.
    LastValueHolder holder = new LastValueHolder(value);
    // doOnEach sits before share, so each upstream event is recorded once, however many
    // subscribers are attached.
    Observable observable = upstream.doOnEach(holder).share();
    return new DefaultValueObservable(observable, holder);
  }

  static final class DefaultValueObservable extends Observable {

    private final Observable source;
    private final LastValueHolder holder;

    DefaultValueObservable(Observable source, LastValueHolder holder) {
      this.source = source;
      this.holder = holder;
    }

    @Override
    protected void subscribeActual(Observer observer) {
      source.subscribe(new DefaultValueObserver(observer, holder));
    }
  }

  static final class LastValueHolder implements Observer, Subscriber {

    private final Object value;
    /**
     * Volatile, because upstream threads write it and subscribing threads read it.
     */
    volatile Object latest;

    LastValueHolder(Object value) {
      this.value = value;
      this.latest = value;
    }

    @Override
    public void onComplete() {
      // Terminal events reset the stored value to the default, so a later subscriber does not get
      // a value from a finished run.
      latest = value;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object t) {
      latest = t;
    }

    @Override
    public void onError(Throwable e) {
      latest = value;
    }

    @Override
    public void onSubscribe(Subscription s) {

    }
  }

  static final class DefaultValueObserver implements Observer {
    private final Observer downstream;
    private final LastValueHolder holder;

    DefaultValueObserver(Observer downstream, LastValueHolder holder) {
      this.downstream = downstream;
      this.holder = holder;
    }

    @Override
    public void onComplete() {
      downstream.onComplete();
    }

    @Override
    public void onError(Throwable e) {
      downstream.onError(e);
    }

    @Override
    public void onNext(Object t) {
      downstream.onNext(t);
    }

    @Override
    public void onSubscribe(Disposable d) {
      // onSubscribe is forwarded first, so the downstream has its Disposable before any replayed
      // onNext.
      downstream.onSubscribe(d);

      // Replay the last seen value (or the default) unless the downstream is already disposed.
      Object latest = holder.latest;
      // A null latest value, meaning an empty() share with no value yet, sends nothing, and a
      // disposed downstream gets no replay.
      if (latest != null && !d.isDisposed()) {
        downstream.onNext(latest);
      }
    }
  }
}
