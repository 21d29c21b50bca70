/*
 * Base for controllers that adds a view-scoped lifecycle owner, a view model store, a dependency
 * component built once and a single managed dialog. onCreateView2 creates a fresh
 * ControllerLifecycleOwner, publishes it through a LiveData, inflates via createView and defers
 * onViewCreated until that owner reports created; onDestroyView2 clears the owner and publishes
 * null. State given to restoreSavedState is held until onContextAvailable, which builds the
 * component first, so onRestoreViewState always runs after onComponentInjected.
 */
package com.torrono.app.common.presentation.view

import android.content.Context
import android.os.Bundle
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.di.AppComponent2
import app.di.ControllerModule
import app.ui4.setEdgeToEdgeLayout
import app.ui4.setStatusBarColorRes
import app.ui4.setStatusBarDarkColor
import app.ui4.setStatusBarThemeColor
import app.ui4.setStatusBarToBackground
import app.ui4.setStatusBarTransparent
import controllers.Controller

abstract class BaseController : Controller, ViewModelStoreOwner {
    /**
     * Scoped to the controller rather than its view and cleared only in onDestroy, so held view
     * models survive view recreation.
     */
    override val viewModelStore: ViewModelStore = ViewModelStore()
    /**
     * Set to the new owner in onCreateView2 and back to null in onDestroyView2;
     * ControllerViewBindingDelegate watches it to drop its cached binding.
     */
    private val viewLifecycleOwnerLiveData = MutableLiveData<LifecycleOwner?>()

    private var dialog: Dialog? = null
    private var viewLifecycleOwner: LifecycleOwner? = null
    private lateinit var controllerComponent: AppComponent2

    /**
     * Flag to check if component is initialized
     */
    private var componentInjected = false

    /**
     * Cached saved state instance
     */
    private var savedState: Bundle? = null

    /**
     * Returns handle to component that was initialized during [onContextAvailable]
     */
    open fun onComponentInjected(component: AppComponent2) {}

    protected fun getAppCompatActivity(): AppCompatActivity? {
        return activity as? AppCompatActivity
    }

    constructor() : super()
    constructor(bundle: Bundle) : super(bundle)

    /**
     * Lifecycle owner for View Controller
     */
    fun getViewLifecycleOwner(): LifecycleOwner {
        // Fails fast outside the view's lifetime instead of handing out an owner for a view that
        // no longer exists.
        val localViewLifecycleOwner = viewLifecycleOwner
            ?: throw IllegalStateException("Can't access the Controller View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()")
        return localViewLifecycleOwner
    }

    /**
     * Live data to track view's lifecycle changes. Value is set to
     * non-null value after onCreateView and set back after onDestroyView
     */
    fun getViewLifecycleOwnerLiveData(): LiveData<LifecycleOwner?> = viewLifecycleOwnerLiveData

    /**
     * Override this method to inflate view
     */
    abstract fun createView(inflater: LayoutInflater, container: ViewGroup): View

    /**
     * Override this method to do some operations just after the view is created
     */
    open fun onViewCreated(view: View) {}

    override fun onCreateView2(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        // A new owner per view, so observers tied to an earlier view instance are not carried over
        // to this one.
        viewLifecycleOwner = ControllerLifecycleOwner(this)
        viewLifecycleOwnerLiveData.value = viewLifecycleOwner

        val view = createView(inflater, container)
        // Runs onViewCreated once the owner reports created, possibly right away if it already is,
        // then removes itself so it fires once per view.
        val lifecycleObserver = object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                onViewCreated(view)
                viewLifecycleOwner?.lifecycle?.removeObserver(this)
            }
        }
        viewLifecycleOwner?.lifecycle?.addObserver(lifecycleObserver)
        return view
    }

    open fun onRestoreViewState(savedInstanceState: Bundle) {
    }

    override fun onContextAvailable(context: Context) {
        super.onContextAvailable(context)
        injectComponent(context)
        // Replayed here rather than in restoreSavedState so the component already exists; clearing
        // the field makes the restore happen only once.
        savedState?.let { state ->
            onRestoreViewState(state)
            savedState = null
        }
    }

    override fun restoreSavedState(savedInstanceState: Bundle) {
        super.restoreSavedState(savedInstanceState)
        // Cached until onContextAvailable, where it is handed to onRestoreViewState after
        // injection.
        savedState = savedInstanceState
    }

    private fun injectComponent(context: Context) {
        // Guard so the component is built and onComponentInjected called once per controller, even
        // if a context becomes available again.
        if (!componentInjected) {
            // Requires the context to be a BaseActivity; any other context throws
            // ClassCastException here.
            val baseActivity = context as BaseActivity
            controllerComponent = baseActivity
                .activityComponent
                .featureBuilder
                .controllerModule(ControllerModule(this))
                .build()
            onComponentInjected(controllerComponent)
            componentInjected = true
        }
    }

    fun showDialog(dialog: Dialog) {
        // Only one dialog is tracked: the previous one is dismissed before the new one is shown
        // and stored.
        this.dialog?.dismiss()
        dialog.show()
        this.dialog = dialog
    }

    override fun onDestroyView2(view: View) {
        super.onDestroyView2(view)
        // Cleared so getViewLifecycleOwner throws and LiveData observers see null once the view is
        // gone.
        viewLifecycleOwner = null
        viewLifecycleOwnerLiveData.value = null
    }

    override fun onDetach(view: View) {
        // Detaching dismisses and forgets the tracked dialog so it does not stay on screen without
        // the view.
        dialog?.apply {
            dismiss()
        }
        dialog = null
    }

    private fun <T> invokeObserver(observer: (T) -> Unit, value: T) {
        observer.invoke(value)
    }

    protected fun <T> LiveData<T>.observeViewLifecycle(observer: (T) -> Unit) {
        // Uses the current view owner with !!, so calling this outside the view's lifetime throws;
        // LiveData drops the observer when that owner is destroyed.
        observe(
            viewLifecycleOwner!!,
            { invokeObserver(observer, it) }
        )
    }

    /** The form in which controllers pass the LiveData as the first argument. */
    @JvmName("observeLiveDataViewLifecycle")
    protected fun <T> observeViewLifecycle(liveData: LiveData<T>, observer: (T) -> Unit) = liveData.observeViewLifecycle(observer)

    fun dismissDialog() {
        dialog?.dismiss()
        dialog = null
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModelStore.clear()
    }

    /**
     * Each status bar helper does nothing and returns null while the controller has no activity.
     */
    protected fun setStatusBarToBackground() = activity?.let { it.setStatusBarToBackground() }

    protected fun setStatusBarThemeColor() = activity?.let { it.setStatusBarThemeColor() }

    protected fun setStatusBarDarkColor() = activity?.let { it.setStatusBarDarkColor() }

    protected fun setEdgeToEdgeLayout() = activity?.let { it.setEdgeToEdgeLayout() }

    protected fun setStatusBarColorRes(@ColorRes backgroundRes: Int) =
        activity?.let { it.setStatusBarColorRes(backgroundRes) }

    protected fun setStatusBarTransparent() = activity?.let { it.setStatusBarTransparent() }
}
