/*
 * Activity whose presenter is injected through ActivityComponent and handed to MvpActivity by
 * providePresenter.
 */
package com.torrono.app.settings.terms.view

import com.torrono.app.common.presentation.mvp.presenter.MvpPresenter
import com.torrono.app.common.presentation.mvp.view.MvpActivity
import com.torrono.app.di.ActivityComponent
import com.torrono.app.settings.terms.presenter.TermsOfUsagePresenter
import javax.inject.Inject

class TermsOfUsageActivity : MvpActivity() {

    @Inject
    lateinit var presenter: TermsOfUsagePresenter

    override fun providePresenter(): MvpPresenter {
        return requirePresenter()
    }

    /**
     * Reading presenter before inject has run throws, because the field is lateinit and has no
     * default value.
     */
    fun requirePresenter(): TermsOfUsagePresenter {
        return presenter
    }

    override fun inject(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }
}
