/*
 * Adapts `remoteConfigs.refresh(true)` to RxJava: rxCompletable runs the call in a coroutine on
 * each subscription.
 */
package app.auth4

import app.remoteconfig.RemoteConfigStore

class RemoteConfigRefresher(
    private val remoteConfigs: RemoteConfigStore
) {

    fun refresh(): io.reactivex.Completable {
        return kotlinx.coroutines.rx2.rxCompletable { remoteConfigs.refresh(true) }
    }
}
