package com.torrono.app.common.presentation.view

import android.view.View
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty

/**
 * The Kotlin form the controllers call (`by createViewBindingDelegate(XBinding::bind)`): the
 * controller's ControllerViewBindingDelegate, typed as the binding the factory makes.
 */
@Suppress("UNCHECKED_CAST")
fun <T : ViewBinding> BaseController.createViewBindingDelegate(viewBindingFactory: (View) -> T): ReadOnlyProperty<BaseController, T> {
    val delegate = BaseControllerKt.createViewBindingDelegate(this, viewBindingFactory)
    return ReadOnlyProperty { thisRef, property -> delegate.getValue(thisRef, property) as T }
}
