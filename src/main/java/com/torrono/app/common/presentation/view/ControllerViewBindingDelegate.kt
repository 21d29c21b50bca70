/*
 * Property delegate that creates a view binding on first read and caches it until the controller's
 * current view is destroyed. Between the controller's create and destroy events it watches the
 * view-owner LiveData and attaches a destroy observer to each new view owner, which drops the
 * cache. getValue returns the cache or builds a fresh binding from the controller's view.
 */
package com.torrono.app.common.presentation.view

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding as BindingHolder
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ControllerViewBindingDelegate(
    val controller: BaseController,
    private val viewBindingFactory: (View) -> BindingHolder
) : ReadOnlyProperty<BaseController, BindingHolder> {
    private var binding: BindingHolder? = null

    init {
        controller.lifecycle.addObserver(object : DefaultLifecycleObserver {
            private val viewLifecycleOwnerLiveDataObserver = Observer<LifecycleOwner?> { viewLifecycleOwner ->
                viewLifecycleOwner ?: return@Observer

                viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        // Dropping the cache here means every new view instance gets a freshly
                        // built binding.
                        binding = null
                    }
                })
            }

            override fun onCreate(owner: LifecycleOwner) {
                // observeForever is scoped by the controller's own lifecycle; the matching removal
                // happens in onDestroy below.
                controller.getViewLifecycleOwnerLiveData().observeForever(viewLifecycleOwnerLiveDataObserver)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                controller
                    .getViewLifecycleOwnerLiveData()
                    .removeObserver(viewLifecycleOwnerLiveDataObserver)
            }
        })
    }

    override fun getValue(thisRef: BaseController, property: KProperty<*>): BindingHolder {
        binding?.let { return it }

        if (!controller.getViewLifecycleOwner().lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            throw IllegalStateException("Should not attempt to get bindings when Controller views are destroyed.")
        }

        // Requires the controller's view to be non-null; the new binding is cached for later
        // reads.
        return viewBindingFactory(thisRef.view!!).apply { binding = this }
    }
}
