/*
 * Attaches a Conductor router to a plain activity, pushes a second screen with
 * ControllerKt.connectController, checks the push and pop handlers and the view order, then pops
 * with back. The second test reaches the protected getAnimator through a subclass and inspects the
 * ObjectAnimators inside the returned AnimatorSet.
 */
package app.transition

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.util.ControllerKt
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** Screen transitions: the fade-and-slide change handler that ControllerKt pushes screens with. */
@RunWith(RobolectricTestRunner::class)
class FadeSlideTransitionTest {

    /**
     * A controller whose view is an empty FrameLayout, which gives the router a view to attach.
     */
    class Screen : Controller() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: android.os.Bundle?): View =
            FrameLayout(container.context)
    }

    /**
     * Subclass that makes getAnimator callable. The container is built from the context of the
     * incoming view, or of the outgoing view when there is no incoming one.
     */
    private class Exposed : FadeSlideTransition() {
        fun animatorFor(from: View?, to: View?, isPush: Boolean): Animator =
            getAnimator(FrameLayout(to?.context ?: from!!.context), from, to, isPush, false)
    }

    @Test
    fun connectControllerPushesWithFadeSlideBothWaysAndBackPopsIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val container = FrameLayout(activity).also { activity.setContentView(it) }
        val router = Conductor.attachRouter(activity, container, null)
        val first = Screen()
        router.setRoot(RouterTransaction.with(first))
        val second = Screen()

        // The push is not applied at once, so the looper is idled before the backstack and the
        // container are read.
        ControllerKt.connectController(first, second)
        shadowOf(Looper.getMainLooper()).idle()

        val top = router.backstack.last()
        assertSame(second, top.controller)
        assertTrue(top.pushChangeHandler() is FadeSlideTransition)
        assertTrue(top.popChangeHandler() is FadeSlideTransition)
        // The pushed view is the container's last child, so it is drawn on top.
        assertSame(second.view, container.getChildAt(container.childCount - 1))

        // Back pops the second screen. After idling, only the root remains and its view is the
        // first child.
        router.handleBack()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, router.backstackSize)
        assertSame(first.view, container.getChildAt(0))
    }

    @Test
    fun pushAnimatesOnlyTheIncomingViewAndPopOnlyTheOutgoingOne() {
        val context = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Both views are laid out 800 px tall, so an offset taken from the height is not zero.
        val from = View(context).apply { layout(0, 0, 100, 800) }
        val to = View(context).apply { layout(0, 0, 100, 800) }

        val push = (Exposed().animatorFor(from, to, true) as AnimatorSet).childAnimations.filterIsInstance<ObjectAnimator>()
        // On push, both animators target the incoming view: translationY first, then alpha.
        assertEquals(listOf(to, to), push.map { it.target })
        assertEquals(listOf("translationY", "alpha"), push.map { it.propertyName })
        // At fraction 0, translationY sits at its start value: 800 / 8 = 100.
        push[0].setCurrentFraction(0f)
        assertEquals(100f, to.translationY, 0f) // an eighth of the 800 px height

        val pop = (Exposed().animatorFor(from, to, false) as AnimatorSet).childAnimations.filterIsInstance<ObjectAnimator>()
        // On pop, both animators target the outgoing view, running for 350 ms and 200 ms.
        assertEquals(listOf(from, from), pop.map { it.target })
        assertEquals(listOf(350L, 200L), pop.map { it.duration })

        // A push with no incoming view gives a set with no child animations.
        assertTrue((Exposed().animatorFor(from, null, true) as AnimatorSet).childAnimations.isEmpty())
    }
}
