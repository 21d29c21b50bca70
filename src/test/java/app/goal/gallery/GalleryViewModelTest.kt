/*
 * Checks how GalleryViewModel groups goal templates. The view model is built from a
 * GalleryStreamBuilder that gets one value each for sign-in, templates and focus state. The test
 * then reads its items as ContentGroups holding GalleryItems and compares the ids, group by group.
 */
package app.goal.gallery

import app.auth2.AuthOutcome
import app.focus.FocusState
import app.goal.ui.ContentGroup
import app.ixtavio.wheel.GoalKind
import com.torrono.app.goal.template.domain.model.IxdaLor
import io.reactivex.rxjava3.core.Observable
import org.junit.Assert.assertEquals
import org.junit.Test

/** The goal gallery: templates grouped by life-wheel area, the user's focus areas first, locked templates last in each group. */
class GalleryViewModelTest {

    /**
     * Builds an IxdaLor whose id also serves as its title, with the given premium flag and kinds.
     * Every other argument is empty or false.
     */
    private fun template(id: String, premium: Boolean, vararg kinds: GoalKind) =
        IxdaLor(id, id, "", "en", null, emptyList<Any>(), premium, kinds.toList(), emptyList<Any>(), false)

    @Test
    fun groupsTemplatesByAreaWithFocusFirstAndLockedLast() {
        val templates = listOf(template("a", true, GoalKind.LOVE), template("b", false, GoalKind.LOVE, GoalKind.HEALTH))
        val viewModel = GalleryViewModel(GalleryStreamBuilder(Observable.just(AuthOutcome.Signed),
            Observable.just(templates), Observable.just(FocusState(listOf(GoalKind.HEALTH)))))

        // "a" is premium and in LOVE only, while "b" is free and in both LOVE and HEALTH. HEALTH
        // is the focus area, so its group comes first and holds only "b". The LOVE group lists the
        // premium "a" after "b".
        val groups = viewModel.items.map { group -> (group as ContentGroup).content.map { (it as GalleryItem).id } }
        assertEquals(listOf(listOf("b"), listOf("b", "a")), groups)
    }
}
