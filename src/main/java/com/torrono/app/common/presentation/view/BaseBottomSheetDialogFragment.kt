/*
 * Base for bottom sheets: during onCreate it injects each subclass from its host activity's
 * component and applies the app theme. The fragment must be attached to a BaseActivity, or the
 * cast fails.
 */
package com.torrono.app.common.presentation.view

import android.os.Bundle
import app.di.AppComponent
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torrono.app.R

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private var injected = false

    private fun injectFromHost() {
        val host = (context as BaseActivity).activityComponent
        injectComponent(host)
        injected = true
    }

    abstract fun injectComponent(baseComponent: AppComponent)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        injectFromHost()
    }

    override fun getTheme(): Int = R.style.AppTheme

}
