/*
 * Builds the resources tab's view model through the home screen's real dependency graph and checks
 * what it shows. The test signs a user in, loads the content tree into the Firebase database and
 * starts a host activity. It pushes RUNNING into the component's app state relay, then polls the
 * view model until loading ends. It checks the tab ids, the featured section and the content
 * section. It then checks that picking the tag tab narrows the content to the item carrying that
 * tag.
 */
package app.di

import android.os.Looper
import app.billing2.MonitorState
import app.quote.ContentRef
import app.home2.HomeDestination
import app.screen.state.CardSection
import app.screen.state.ResourcesScreenState
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.torrono.app.common.presentation.view.BaseContext
import java.time.Duration
import launcher.Launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testhost.RouterHost
import testhost.injectedHome

/** The resources tab's view model as the home screen's graph builds it, over content in the Firebase stand-in. */
@RunWith(RobolectricTestRunner::class)
class ResourcesTabGraphTest {

    @Test
    fun resourcesTabShowsFeaturedAndFlavorContentWithItsTagTab() {
        FirebaseAuth.getInstance().signInForStart("u1", "dora@example.com")
        // The "default" flavor lists one course, one boost and one obneVan entry for English, plus
        // one tag-filter tab on "sleep". Only course c1 carries the sleep tag.
        FirebaseDatabase.getInstance().loadJson("""{
          "users": {"u1": {"id": "u1", "email": "dora@example.com"}},
          "user-settings": {"u1": {"language": "en"}},
          "languages": {"en": {"id": "en", "name": "English", "localName": "English", "translations": {"courses": true, "content-tags": true}}},
          "app-flavors": {"default": {"content": {"en": {"courses": {"c1": true}, "boosts": {"b1": true}, "obneVan": {"g1": true}}},
            "resources-tabs": {"en": {"t1": {"type": "tag-filter", "tag": "sleep"}}}}},
          "content-tags": {"en": {"sleep": {"title": "Sleep"}}},
          "featured-content": {"en": {"1": {"contentId": "b1", "contentType": "boost", "featureTitle": "Tonight"}}},
          "courses": {"en": {"c1": {"id": "c1", "title": "Deep work", "isPublic": true, "contentTags": {"sleep": true}}}},
          "boosts": {"en": {"b1": {"id": "b1", "title": "Calm", "isPublic": true}}},
          "goal-templates": {"en": {"g1": {"id": "g1", "title": "Run a 5k"}}},
          "wheels": {"en": {"-KRnSRNqjn-H4jC0kLQO": {"title": "Life"}}}
        }""")
        // setup() drives the activity through create, start and resume before injectedHome reads
        // the home from it.
        val host = Robolectric.buildActivity(RouterHost::class.java).setup().get()
        val home = host.injectedHome(HomeDestination.Resources(null))
        (BaseContext.obtainComponent(host) as DaggerAppComponent).appStateRelay.accept(MonitorState.RUNNING)

        val viewModel = home.resourcesViewModelProvider.get()
        fun state() = viewModel.state.value as ResourcesScreenState
        // runUntil polls the state with a 30-second cap. The assertion after it fails the test if
        // loading has still not ended when runUntil returns.
        Launch.runUntil({ !state().isLoading }, Duration.ofSeconds(30))

        assertFalse(state().isLoading)
        // Suggestions (id 0), saved (id 1) and the flavor's tag tab, whose id is its tag's hash.
        assertEquals(listOf(0L, 1L, "sleep".hashCode().toLong()), state().tabs.map { it.tabId })
        // A grid section exposes card ids and a slider exposes content ids. Both compare as
        // ContentRef values, so one helper reads either kind of section.
        fun cardIds(index: Int) = state().sections[index].let {
            if (it is CardSection.Grid) it.cards.map { c -> c.id } else (it as CardSection.Slider).cards.map { c -> c.contentId }
        }
        // The first section holds only the featured boost b1, in the user's language.
        assertEquals(listOf(ContentRef("b1", "en")), cardIds(0))
        // The second section lists everything the flavor offers in English: boost b1, course c1
        // and obneVan entry g1.
        assertEquals(listOf("b1", "c1", "g1").map { ContentRef(it, "en") }, cardIds(1))

        // The tag tab is selected by the same Long hash of "sleep" that appears in the tab list.
        // After that only c1, the one course tagged sleep, remains in the second section.
        viewModel.selectTab("sleep".hashCode().toLong())
        assertEquals(listOf(ContentRef("c1", "en")), cardIds(1))
    }
}
