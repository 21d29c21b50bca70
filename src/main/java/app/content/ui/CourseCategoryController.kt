/*
 * Displays a course category as a controller that connects CategoryView to
 * CourseCategoryViewExtension and the presenter. It seeds the presenter from the arguments, sets
 * up a toolbar, and pushes CourseDetailController when the presenter calls showCourse. createView
 * fixes the setup order. First the extension gets the presenter as its listener and the view
 * attached. Then the presenter receives this controller and the extension, followed by the
 * category, the ids and the premium flag. Only after the toolbar is installed does presenter.start
 * run. onAttach sets the status bar color and logs the opening, and onDestroyView calls
 * presenter.resume.
 */
package app.content.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import app.boost.presenter.CourseCategoryPresenter
import app.di.AppComponent2
import app.transition.FadeSlideTransition
import app.ui4.applyStatusBarPadding
import com.bluelinelabs.conductor.RouterTransaction
import com.torrono.app.R
import com.torrono.app.`R$id`
import com.torrono.app.common.presentation.view.BaseController
import com.torrono.app.content.domain.model.Course
import com.torrono.app.content.domain.model.CourseCategory
import com.torrono.app.content.presentation.view.CategoryView
import javax.inject.Inject

class CourseCategoryController(bundle: Bundle): BaseController(bundle), CourseView {
    @Inject lateinit var presenter: CourseCategoryPresenter
    @Inject lateinit var viewExtension: CourseCategoryViewExtension

    private lateinit var toolbar: Toolbar
    private lateinit var categoryView: CategoryView

    /**
     * Removes the given controller from the router's back stack.
     */
    private fun navigateBack(controller: CourseCategoryController, view: View) {
        router.popController(controller)
    }

    override fun onComponentInjected(component: AppComponent2) {
        // The presenter is handed this controller later, in createView, not here.
        component.inject(this)
    }

    override fun showTitle(title: String) {
        // Sets the title on the toolbar installed as support action bar in createView; nothing
        // happens without an activity or action bar.
        getAppCompatActivity()?.supportActionBar?.title = title
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        setStatusBarColorRes(R.color.course_category_status_bar)
        // Logged on every attach, not only on the first.
        presenter.logCategoryOpened()
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // The presenter is resumed when this view is destroyed.
        presenter.resume()
    }

    override fun showCourse(course: Course) {
        val detailController =
                CourseDetailController.newInstanceFromCourse(course)
        // The detail screen is pushed with FadeSlideTransition both ways.
        val request = RouterTransaction.with(detailController)
                .pushChangeHandler(FadeSlideTransition())
                .popChangeHandler(FadeSlideTransition())
        router.pushController(request)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val view =
                inflater.inflate(R.layout.controller_course_category, container, false)
        // Pads the top view by the status bar height.
        view.findViewById<View>(`R$id`.course_category_top_view).applyStatusBarPadding()

        categoryView =
                view.findViewById(`R$id`.course_category_content_view)
        // The extension must know its listener and view before the presenter is given the
        // extension.
        viewExtension.setListener(presenter)
        viewExtension.attachView(categoryView)
        presenter.setController(this)
        presenter.setViewExtension(viewExtension)
        // getParcelable yields null when no category was passed, because createArgs skips a null
        // category.
        presenter.setCategory(args.getParcelable(ARGUMENT_CATEGORY))
        // The !! throws if an id is missing; createArgs always stores both.
        presenter.categoryId = args.getString(ARGUMENT_CATEGORY_ID)!!
        presenter.languageId = args.getString(ARGUMENT_LANGUAGE_ID)!!
        // getBoolean falls back to false when the key is absent.
        presenter.setPremiumAccess(args.getBoolean(ARGUMENT_HAS_PREMIUM_ACCESS))

        toolbar = view.findViewById(`R$id`.course_category_toolbar)
        // Installing the toolbar as support action bar is what showTitle and the up indicator act
        // on.
        getAppCompatActivity()?.setSupportActionBar(toolbar)
        getAppCompatActivity()?.supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp)
        getAppCompatActivity()?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { view -> navigateBack(this, view) }
        // Started last, after the extension, arguments and toolbar are ready.
        presenter.start()
        return view
    }

    companion object {
        private const val ARGUMENT_CATEGORY = "extras_key_course_category"
        private const val ARGUMENT_CATEGORY_ID = "extras_key_course_category_ID"
        private const val ARGUMENT_LANGUAGE_ID = "extras_key_language_id"
        private const val ARGUMENT_HAS_PREMIUM_ACCESS = "extras_key_has_premium_access"

        private fun createArgs(categoryId: String, languageId: String, category: CourseCategory?, hasPremiumAccess: Boolean): Bundle =
                Bundle().apply {
                    putString(ARGUMENT_CATEGORY_ID, categoryId)
                    putString(ARGUMENT_LANGUAGE_ID, languageId)
                    putBoolean(ARGUMENT_HAS_PREMIUM_ACCESS, hasPremiumAccess)
                    // The category is stored only when non-null.
                    category?.let { putParcelable(ARGUMENT_CATEGORY, category) }
                }

        /**
         * category defaults to null and hasPremiumAccess to false.
         */
        fun newInstance(categoryId: String,
                        languageId: String,
                        category: CourseCategory? = null,
                        hasPremiumAccess: Boolean = false): CourseCategoryController {
            return CourseCategoryController(createArgs(categoryId, languageId, category, hasPremiumAccess))
        }
    }
}
