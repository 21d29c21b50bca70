/*
 * Parcelable quick actions a task popup can offer; the fragment maps each one to a styled,
 * tappable option.
 */
package app.agenda2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class PopupOption : Parcelable {

    @Parcelize
    object RescheduleOption : PopupOption()

    @Parcelize
    object ViewGoalOption : PopupOption()

    @Parcelize
    object DeleteOption : PopupOption()
}
