package app.auth4

import app.remoteconfig.RemoteConfigStore

class RemoteConfigRefresher(
    private val remoteConfigs: RemoteConfigStore
) {

    /**
     * Every call requests a forced refresh from the store.
     */
    fun refresh(): ux.b_2 {
        return o20.g_2.c { remoteConfigs.refresh(forced = true) }
    }
}
