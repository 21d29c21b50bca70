/*
 * Full-screen invitation prompt that inflates its layout and tints the close icon with the
 * inactive icon colour. Taps on invite, skip and close are forwarded to the matching optional
 * callbacks. The three constructors repeat the same setup, so a change has to be made in each.
 */
package com.torrono.app.invitation.fullscreen

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.torrono.app.R
import com.torrono.common.util.getColorCompat
import com.torrono.common.util.setTintColor
import kotlinx.android.synthetic.main.invitation_prompt_screen_view.*

class InvitationPromptScreenView : ConstraintLayout {

    // These are read at click time, so they may be set after construction, and an unset callback
    // makes the tap a no-op.
    var onInvite: (() -> Unit)? = null
    var onSkip: (() -> Unit)? = null
    var onClose: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        // The synthetic view properties used below resolve against the inflated children, so
        // inflation has to happen first.
        inflate(context, R.layout.invitation_prompt_screen_view, this)

        // Only the close button is tinted here; the invite and skip buttons keep the styling from
        // the layout.
        closeButton.setTintColor(context.getColorCompat(R.color.iconInactive))
        inviteButton.setOnClickListener { onInvite?.invoke() }
        skipButton.setOnClickListener { onSkip?.invoke() }
        closeButton.setOnClickListener { onClose?.invoke() }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate(context, R.layout.invitation_prompt_screen_view, this)

        closeButton.setTintColor(context.getColorCompat(R.color.iconInactive))
        inviteButton.setOnClickListener { onInvite?.invoke() }
        skipButton.setOnClickListener { onSkip?.invoke() }
        closeButton.setOnClickListener { onClose?.invoke() }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.invitation_prompt_screen_view, this)

        closeButton.setTintColor(context.getColorCompat(R.color.iconInactive))
        inviteButton.setOnClickListener { onInvite?.invoke() }
        skipButton.setOnClickListener { onSkip?.invoke() }
        closeButton.setOnClickListener { onClose?.invoke() }
    }
}
