/*
 * Builds the goals app bar: a close button, a help button, a display-mode toggle and a tab layout
 * with Active and Completed tabs, each forwarding taps to a replaceable callback. selectedTab
 * starts at Active and is not changed by this class itself. Tab changes go to
 * GoalsTabSelectionListener.
 */
package com.torrono.goal

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import app.ui.extensions.getThemeColor
import app.ui4.applyStatusBarPadding

class GoalsTabToolbar(
    context: Context,
    attrs: AttributeSet
) : AppBarLayout(context, attrs) {
    /**
     * Declared in the same order as the tabs added in init, with Active first.
     */
    enum class TabMode {
        Active, Completed
    }

    var onCloseClick: () -> Unit = {}
    var onHelpClick: () -> Unit = {}
    var onToggleListView: () -> Unit = {}
    var onTabSelected: (TabMode) -> Unit = {}

    var selectedTab: TabMode = TabMode.Active

    private val closeButton: ImageView
    private val tabLayout: TabLayout
    private val helpButton: ImageView
    private val displayModeButton: ImageView

    fun setCloseButtonVisible(value: Boolean) {
        if (value) {
            closeButton.visibility = VISIBLE
        } else {
            closeButton.visibility = GONE
        }
    }

    fun setDisplayModeToggleButtonVisible(value: Boolean) {
        if (value) {
            displayModeButton.visibility = VISIBLE
        } else {
            displayModeButton.visibility = GONE
        }
    }

    fun setIcon(@DrawableRes icon: Int) {
        displayModeButton.setImageResource(icon)
    }

    init {
        inflate(context, R.layout.toolbar_goals_tab, this)

        closeButton = findViewById(`R$id`.closeButton)
        tabLayout = findViewById(`R$id`.tabLayout)
        displayModeButton = findViewById(`R$id`.toggleDisplayModeButton)
        helpButton = findViewById(`R$id`.helpButton)

        val contextRef = context
        // The background comes from the theme's colorSurface, and status bar padding is applied
        // once at construction.
        this.setBackgroundColor(contextRef.getThemeColor(R.attr.colorSurface))
        applyStatusBarPadding()

        // Tabs are added before the selection listener is registered, so adding them does not
        // notify it.
        tabLayout.addTab(
            tabLayout.newTab().setText(R.string.goals_active)
        )
        tabLayout.addTab(
            tabLayout.newTab().setText(R.string.goals_completed)
        )
        tabLayout.addOnTabSelectedListener(
            GoalsTabSelectionListener(this)
        )

        closeButton.setOnClickListener {
            onCloseClick()
        }
        helpButton.setOnClickListener {
            onHelpClick()
        }
        displayModeButton.setOnClickListener {
            onToggleListView()
        }
    }
}
