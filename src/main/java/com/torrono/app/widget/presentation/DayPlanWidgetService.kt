/*
 * Backs a collection widget: each onGetViewFactory call builds a new DayPlanRemoteViewsFactory
 * from the application context and the two injected dependencies.
 */
package com.torrono.app.widget.presentation

import android.content.Intent
import android.widget.RemoteViewsService
import callback.ResultCallback
import com.torrono.app.common.presentation.view.BaseRemoteViewsService
import app.melrerio.DayOverviewProvider
import app.di.AppInjector
import javax.inject.Inject
import app.dayplan.widget.DayPlanRemoteViewsFactory

class DayPlanWidgetService : BaseRemoteViewsService() {

    @Inject
    lateinit var monitorDayPlanUseCase: DayOverviewProvider
    @Inject lateinit var crashLogger : ResultCallback

    /**
     * Fills both lateinit fields; this must run before onGetViewFactory, or reading them throws
     * UninitializedPropertyAccessException.
     */
    override fun inject(appComponent: AppInjector) {
        appComponent.injectDayPlanWidgetService(this)
    }

    override fun onGetViewFactory(intent: Intent): RemoteViewsService.RemoteViewsFactory {
        return DayPlanRemoteViewsFactory(this.applicationContext, monitorDayPlanUseCase, crashLogger)
    }

}
