/*
 * Shows a dialog popup for one agenda task, described by a TaskPopupConfig stored in the fragment
 * arguments. injectComponent passes that config to a TaskPopupModule, injects the view model
 * provider and the navigator, then gets a fragment-scoped view model. onCreateContentView wires
 * view callbacks to the view model, observes its events to close or navigate, and redraws the
 * popup on each state update.
 */
package app.agenda2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.animation.AnimationsKt.animatePopup
import app.animation.MenuOption as OptionStyle
import app.base.BaseDialogFragment
import app.deeplink.DeepLinkNavigator
import app.di.AppComponent
import app.ui.binding.TaskPopupBinding
import com.torrono.app.R
import javax.inject.Inject
import org.joda.time.LocalDate
import pickers.LocalDatePickerDialog

class TaskPopupFragment : BaseDialogFragment() {

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = TaskPopupBinding.inflate(inflater, container, false)

        // viewModel is read here and inside the callbacks, so injectComponent must already have
        // set it; otherwise the lateinit access throws.
        binding.popupView.onTapAttachment = {
            viewModel.openContentLink(it)
        }
        binding.popupView.onChecklistItemChecked = { taskId, checked ->
            viewModel.updateTaskCompletion(taskId, checked)
        }

        val popupView = binding.popupView
        animatePopup(popupView)
        // A deep link goes to the navigator before the popup closes.
        viewModel.getEvents().observe(this) { event ->
            when (event) {
                PopupEvent.Dismiss -> dismiss()
                is PopupEvent.FollowDeepLink -> {
                    deepLinkNavigator.navigateTo(event.link)
                    dismiss()
                }
            }
        }
        // The checkbox callback is rebuilt on every state so it reads the current isChecked: a
        // checked task is unchecked, an unchecked one is added to the day plan, and the popup
        // closes either way.
        viewModel.getState().observe(this) { state ->
            binding.popupView.onTapCheckbox = {
                if (state.isChecked) {
                    viewModel.uncheckTask()
                } else {
                    viewModel.addToDayPlan()
                }
                dismiss()
            }
            popupView.setChecked(state.isChecked)
            popupView.setTaskTitle(state.title)
            popupView.setNotes(state.notes)
            popupView.setChecklist(state.checklist as List<checklist.ChecklistItemModel>)
            // Each option becomes a style plus a tap action bound to this state's context date.
            popupView.setQuickOptions(state.options.map {
                (it as PopupOption).toOptionModel(state.contextDate)
            })
            popupView.setAttachments(state.attachments as List<app.goal5.ListItem>)
        }
        return binding.root
    }

    /**
     * Does nothing when the fragment has no context.
     */
    private fun openDatePicker(fromDate: LocalDate, callback: (LocalDate) -> Unit) {
        val context = context ?: return

        // The popup dialog is hidden rather than dismissed, so the picker's dismiss listener can
        // show it again.
        val parentDialog = dialog
        parentDialog?.hide()

        LocalDatePickerDialog(context, fromDate).apply {
            setOnDatePickedListener { date -> callback(date as LocalDate) }
            setOnDismissListener { this@TaskPopupFragment.dialog?.show() }
            show()
        }
    }

    // Pairs the option's style with the action run when it is tapped.
    private fun PopupOption.toOptionModel(fromDate: LocalDate): Pair<OptionStyle, () -> Unit> {
        return when (this) {
            is PopupOption.RescheduleOption -> OptionStyle(
                value = getString(R.string.reschedule),
                icon = R.drawable.material_rounded_history_24
            ) to {
                // Postpones tasks between the context date and the date that was picked.
                openDatePicker(fromDate) {
                    viewModel.postponeTasksBetween(fromDate, it)
                }
            }

            PopupOption.ViewGoalOption -> OptionStyle(
                value = getString(R.string.view_goal),
                icon = R.drawable.material_rounded_goal_24
            ) to { viewModel.navigateToTask() }

            // Delete is the only option drawn in the attention color.
            PopupOption.DeleteOption -> OptionStyle(
                value = getString(R.string.delete),
                icon = R.drawable.material_rounded_delete_24,
                optionColor = R.color.theme_attention
            ) to { viewModel.deleteTask() }
        }
    }

    /**
     * Assigned in injectComponent; reading it before then throws because it is lateinit.
     */
    lateinit var viewModel: AgendaViewModel

    @Inject
    lateinit var viewModelProvider: javax.inject.Provider<AgendaViewModel>

    @Inject
    lateinit var deepLinkNavigator: DeepLinkNavigator

    override fun injectComponent(component: AppComponent) {
        component.settingsBuilder
            .setModule(TaskPopupModule(config))
            .build()
            .inject(this)
        // The factory builds only AgendaViewModel, from the injected provider; ViewModelProvider
        // keeps the instance for this fragment, so the provider is used only when no instance
        // exists yet.
        viewModel = ViewModelProvider(
            owner = this,
            factory = object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return when (modelClass) {
                        AgendaViewModel::class.java -> viewModelProvider.get() as T
                        else -> throw IllegalArgumentException("Unexpected argument: $modelClass")
                    }
                }
            }
        ).get(AgendaViewModel::class.java)
    }

    /**
     * Read from the arguments on every access; it throws when the arguments or the config entry
     * are missing, so the fragment is expected to come from newInstance.
     */
    private val config: TaskPopupConfig
        get() = requireArguments().getParcelable(KEY_CONFIG)!!

    companion object {

        private const val KEY_CONFIG = "config"

        /**
         * Stores the config under KEY_CONFIG, the key the config property reads back.
         */
        fun newInstance(config: TaskPopupConfig): TaskPopupFragment {
            return TaskPopupFragment().apply {
                arguments = Bundle().apply { putParcelable(KEY_CONFIG, config) }
            }
        }
    }
}
