package app.ui.extensions

/** An RxJava 3 Flowable read as an RxJava 2 Observable (both speak Reactive Streams). */
fun <T : Any> io.reactivex.rxjava3.core.Flowable<T>.toV2Observable(): io.reactivex.Observable<T> =
    io.reactivex.Observable.fromPublisher(this)
