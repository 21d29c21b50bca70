/*
 * Card widget that shows whether one integration is connected and passes user actions to callbacks
 * the caller supplies. Each constructor inflates the same layout, rounds the corners, and wires
 * the connect button and the overflow menu to onConnect, onSync and onRemove. The owner assigns
 * those callbacks and calls setConnectionState. That call switches between the connected and
 * unconnected layouts with an animated transition.
 */
package com.torrono.app.integrations

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.click.view.extensions.click
import com.torrono.app.R
import com.torrono.app.common.presentation.popup.popupMenu
import com.torrono.common.util.Dimens
import com.torrono.common.util.displayMetrics
import com.transitionseverywhere.TransitionManager
import kotterknife.bindView

class IntegrationView : CardView {
    /**
     * Views are looked up lazily on first access, so they only resolve once the layout has been
     * inflated in the constructor.
     */
    private val descriptionView: TextView by bindView(R.id.integrationDescription)
    private val integratedAccountView: TextView by bindView(R.id.integratedAccountText)
    private val connectButton: Button by bindView(R.id.connectIntegrationButton)
    private val menuButton: View by bindView(R.id.menuButton)
    /**
     * Callbacks are optional and read at click time. They can be assigned or replaced after
     * construction, and a tap with no callback set does nothing.
     */
    var onRemove: (() -> Unit)? = null
    var onConnect: (() -> Unit)? = null
    var onSync: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        // Inflation must come before the click wiring below, because the bound views are found
        // among the inflated children.
        inflate(context, R.layout.view_integration, this)
        // The 8 dp corner radius is converted to pixels with this view's display metrics, e.g. 16
        // px at a density of 2.
        radius = Dimens.dpToPx(8f, this.displayMetrics())

        connectButton.click {
            onConnect?.invoke()
        }

        menuButton.click {
            popupMenu(menuButton, R.menu.menu_integration) { itemId ->
                when(itemId) {
                    R.id.action_sync -> {
                        onSync?.invoke()
                    }
                    R.id.action_remove_integration -> {
                        onRemove?.invoke()
                    }
                }
            }
        }
    }
    /**
     * This repeats the one-argument constructor's setup, so any change to the wiring has to be
     * made in all three constructors.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate(context, R.layout.view_integration, this)
        radius = Dimens.dpToPx(8f, this.displayMetrics())

        connectButton.click {
            onConnect?.invoke()
        }

        menuButton.click {
            popupMenu(menuButton, R.menu.menu_integration) { itemId ->
                when(itemId) {
                    R.id.action_sync -> {
                        onSync?.invoke()
                    }
                    R.id.action_remove_integration -> {
                        onRemove?.invoke()
                    }
                }
            }
        }
    }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.view_integration, this)
        radius = Dimens.dpToPx(8f, this.displayMetrics())

        connectButton.click {
            onConnect?.invoke()
        }

        menuButton.click {
            popupMenu(menuButton, R.menu.menu_integration) { itemId ->
                when(itemId) {
                    R.id.action_sync -> {
                        onSync?.invoke()
                    }
                    R.id.action_remove_integration -> {
                        onRemove?.invoke()
                    }
                }
            }
        }
    }

    /**
     * A null account shows the unconnected state with the connect button. Any non-null value,
     * including an empty string, shows the connected state with the account name and the menu.
     */
    fun setConnectionState(connectedAccount: String?) {
        // Visibility and text changes made after this call in the same frame are animated rather
        // than applied instantly.
        TransitionManager.beginDelayedTransition(this)

        if (connectedAccount != null) {
            integratedAccountView.visibility = View.VISIBLE
            integratedAccountView.text = resources.getString(R.string.settings_integrations_google_fit_connected_account, connectedAccount)

            descriptionView.text = context.getString(R.string.settings_integrations_google_fit_description_connected)
            connectButton.visibility = View.GONE
            menuButton.visibility = View.VISIBLE
        } else {
            integratedAccountView.visibility = View.GONE
            descriptionView.text = context.getString(R.string.settings_integrations_google_fit_description_unconnected)
            // Only the unconnected branch sets the button label, since the connected branch hides
            // the button.
            connectButton.text = resources.getString(R.string.settings_integrations_button_connect)
            connectButton.visibility = View.VISIBLE
            menuButton.visibility = View.GONE
        }
    }
}
