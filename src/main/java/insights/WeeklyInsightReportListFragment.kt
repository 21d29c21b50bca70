package insights

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.State
import app.deeplink.DeepLinkNavigator
import app.deeplink.NavigationTarget
import app.di.AppComponent
import app.report.WeekState
import app.rive.LifecycleAwareStateKt.collectFlowAsState
import app.util.time.LocalDateRange
import com.torrono.app.common.presentation.view.BaseBottomSheetDialogFragment
import com.torrono.app.common.presentation.view.BottomSheetComposeKt.createComposeView
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.rx2.asFlow
import stats.InsightsReport

class WeeklyInsightReportListFragment : BaseBottomSheetDialogFragment() {

    @Inject
    lateinit var weeklyInsightsStream: Observable<List<WeekState>>

    @Inject
    lateinit var deepLinkNavigator: DeepLinkNavigator

    override fun injectComponent(activityComponent: AppComponent) {
        activityComponent.injectFeature(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = createComposeView(this) { composer, _ ->
        // Until the stream first emits, the list is empty and the sheet shows no rows. Each later
        // emission recomposes and re-sorts the list.
        extractInsightList(collectFlowAsState(weeklyInsightsStream.asFlow(), emptyList<WeekState>(), null, composer, 0, 2) as State<List<WeekState>>)
            .sortedWith(InsightDateComparator())
            .InsightList { weekState ->
                deepLinkNavigator.navigateTo(
                    link = NavigationTarget.WeeklyInsights(
                        report = InsightsReport(
                            dateRange = LocalDateRange(weekState.startDate, weekState.endDate)
                        )
                    )
                )
                // Dismisses the sheet only after navigation has been requested, so the tap both
                // opens the report and closes this list.
                dismiss()
            }
    }

    private fun extractInsightList(state: State<List<WeekState>>) = state.value

    private class InsightDateComparator : Comparator<WeekState> {
        /**
         * Arguments are swapped so the newest end date comes first. Because compareValues ranks
         * null lowest, a missing end date sorts last.
         */
        override fun compare(o1: WeekState?, o2: WeekState?) = compareValues(o2?.endDate, o1?.endDate)
    }

}
