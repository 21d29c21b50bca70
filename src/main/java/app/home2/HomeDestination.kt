/*
 * Parcelable home destinations, one per home tab; Agenda and Resources carry screen arguments, and
 * toHomeTab maps each to its Tab.
 */
package app.home2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class HomeDestination : Parcelable {
    @Parcelize
    object Me : HomeDestination()

    @Parcelize
    data class Agenda(
        val isMelreRioVisible: Boolean = false
    ) : HomeDestination()

    @Parcelize
    object Journal : HomeDestination()

    @Parcelize
    data class Resources(
        val selectedTab: String?,
    ) : HomeDestination()
}
