/*
 * Hosts a journal entry screen in a Conductor controller. create() packs the mode and log time
 * into the arguments bundle, and onComponentInjected reads them back to build the screen's
 * component. View events, picked images and date or time picks are all forwarded to eventHandler
 * as user actions, while each emitted screen state is bound back onto the view. Subscriptions live
 * from onViewCreated until the view is destroyed. Closing asks for confirmation only when notes
 * are not blank.
 */
package journal3

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.common.DialogsKt.createExitDialog
import app.di.AppComponent2
import app.image.ControllerImagePicker
import app.ui.extensions.hideKeyboard
import app.ui.extensions.observeOnDefault as observeFlowableOnDefault
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.torrono.app.R
import com.torrono.app.common.presentation.view.BaseController
import com.torrono.app.common.presentation.view.BaseControllerKt.createViewBindingDelegate
import com.torrono.app.databinding.ControllerJournalEntryBinding
import app.journal.entry.JournalUserAction as JournalEntryScreenUserEvent
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import pickers.LocalDatePickerDialog
import pickers.TimePickerDialogProvider
import io.reactivex.Observable as q_2
import io.reactivex.disposables.CompositeDisposable as b_2

class JournalEntryController(
    bundle: Bundle
) : BaseController(bundle) {

    companion object {
        private const val MODE = "mode"

        private const val LOG_AT = "log_at"

        /**
         * Defaults to a new entry logged now. The time is stored as epoch milliseconds, so its
         * zone is dropped and getLogAt rebuilds it in the default zone.
         */
        fun create(
            mode: JournalEntryMode = JournalEntryMode.NewEntry,
            logAt: DateTime = DateTime.now()
        ): JournalEntryController {
            val bundle = Bundle()
            bundle.putParcelable(MODE, mode)
            bundle.putLong(LOG_AT, logAt.millis)
            return JournalEntryController(bundle)
        }
    }

    @Inject
    lateinit var eventHandler: EventListener

    @Inject
    lateinit var userInputPhotoFlow: ControllerImagePicker

    @Inject
    lateinit var navigator: FlowNavigator

    @Inject
    lateinit var state: q_2<JournalEntryScreenState>

    private val bindingDelegate = createViewBindingDelegate(this, ControllerJournalEntryBinding::bind)
    /**
     * Every access goes through the delegate rather than a cached field.
     */
    private val binding get() = bindingDelegate.getValue(this, ::bindingDelegate) as ControllerJournalEntryBinding

    /**
     * Holds both subscriptions made in onViewCreated. onDestroyView2 clears it rather than
     * disposing it, so it can take new subscriptions when the view is recreated.
     */
    private val disposables = b_2()

    override fun onComponentInjected(component: AppComponent2) {
        super.onComponentInjected(component)

        val parent = this
        // The component gets the mode and log time restored from args, so the same arguments
        // rebuild the same screen after recreation.
        component.journalEntryComponent().withController(JournalEntryController2(getMode(), getLogAt())).build().render(parent)

        // Camera results carry both a file path and a content URI, while gallery results give only
        // a URI. Each becomes its own user action.
        userInputPhotoFlow.setResultCallback { filePath, uri ->
            eventHandler.onEvent(
                JournalEntryScreenUserEvent.SetImageAttachmentFromCamera(
                    filePath = filePath,
                    contentUri = uri
                )
            )
        }

        userInputPhotoFlow.setUriCallback { uri ->
            eventHandler.onEvent(JournalEntryScreenUserEvent.SetImageAttachmentFromGallery(uri))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Lets the image picker receive the camera or gallery result it started from this
        // controller.
        userInputPhotoFlow.onActivityResult(requestCode, resultCode, data)
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        setStatusBarThemeColor()
    }

    override fun onChangeStarted(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeStarted(changeHandler, changeType)
        // Runs only when this screen is pushed in while attached. The window resizes for the
        // keyboard and notes get focus, so pops and exits leave input mode alone.
        if (changeType == ControllerChangeType.PUSH_ENTER && isAttached) {
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            binding.entryScreen.focusNotes()
        }
    }

    override fun onViewCreated(view: View) {
        with(binding.entryScreen) {
            onAttachCamera = {
                userInputPhotoFlow.showChooser(this@JournalEntryController)
            }

            onImageRemoved = {
                eventHandler.onEvent(JournalEntryScreenUserEvent.CancelImageAttachment)
            }

            onClose = {
                confirmClose(context)
            }

            // Every view event goes straight to eventHandler; nothing is filtered here.
            disposables.add(getEvents().subscribe(eventHandler::onEvent))

            // States are observed through observeOnDefault and each one is rebound in full by
            // bind.
            disposables.add(
                this@JournalEntryController.state
                    .observeFlowableOnDefault()
                    .subscribe(this@JournalEntryController::bind)
            )
        }
    }

    override fun onDestroyView2(view: View) {
        super.onDestroyView2(view)
        // Clearing here stops state updates from touching a binding whose view is gone.
        disposables.clear()
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        view.hideKeyboard()
    }

    override fun handleBack(): Boolean {
        // Without an activity the back press is not consumed. Otherwise it is always consumed, and
        // closing goes through confirmation.
        val activity = activity ?: return false
        confirmClose(activity)
        return true
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        return inflater.inflate(R.layout.controller_journal_entry, container, false)
    }

    private fun confirmClose(context: Context) {
        // Blank notes, whether empty or whitespace only, dismiss at once. Otherwise dismissal
        // happens only from the exit dialog's callback.
        if (binding.entryScreen.notes.isBlank()) {
            navigator.dismiss()
        } else {
            createExitDialog(context, null) {
                navigator.dismiss()
            }.show()
        }
    }

    /**
     * Runs for every state emission, so the picker callbacks are reset each time. After SetLogDate
     * changes the date, the next date pick opens on the new date.
     */
    private fun bind(state: JournalEntryScreenState) {
        JournalScreenStateBinder.bindState(binding.entryScreen, state)

        with(binding.entryScreen) {
            onSelectDate = {
                showDatePicker(state.datetime.toLocalDate())
            }

            onSelectTime = {
                showTimePicker(state.datetime.toLocalTime())
            }
        }
    }

    private fun showDatePicker(date: LocalDate) {
        // Does nothing without an activity. The picked value is cast to LocalDate and sent as
        // SetLogDate.
        activity?.let {
            LocalDatePickerDialog(it, date).apply {
                setOnDatePickedListener {
                    eventHandler.onEvent(JournalEntryScreenUserEvent.SetLogDate(it as LocalDate))
                }
            }.show()
        }
    }

    private fun showTimePicker(time: LocalTime) {
        // Like the date picker, this needs an activity. The result is cast to LocalTime and sent
        // as SetLogTime.
        activity?.let { activity ->
            TimePickerDialogProvider().createTimePickerDialog(activity, time) {
                eventHandler.onEvent(JournalEntryScreenUserEvent.SetLogTime(it as LocalTime))
            }.show()
        }
    }

    /**
     * Throws if no mode was stored; create() always stores one.
     */
    private fun getMode(): JournalEntryMode = args.getParcelable(MODE)!!

    private fun getLogAt(): DateTime = DateTime(args.getLong(LOG_AT))
}
