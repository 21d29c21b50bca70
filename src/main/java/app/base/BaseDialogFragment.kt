/*
 * Base dialog fragment that receives its dependencies before it has a view. onCreate casts the
 * context to BaseActivity and passes that activity's component to injectComponent, then
 * onCreateView hands off to onCreateContentView. Hosting it in any other activity makes that cast
 * fail with a ClassCastException.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.di.AppComponent
import com.torrono.app.common.presentation.view.BaseActivity

/**
 * A dialog fragment injected from its host BaseActivity's component in onCreate; subclasses give
 * their content view in onCreateContentView.
 */
abstract class BaseDialogFragment : DialogFragment() {

    abstract fun injectComponent(component: AppComponent)

    abstract fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectComponent((requireContext() as BaseActivity).activityComponent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = onCreateContentView(inflater, container, savedInstanceState)
}
