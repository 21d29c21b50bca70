/*
 * Robolectric tests for two static helpers of UserGroupDatabase. observeUserGroupIds reads a
 * user's group map from a loaded JSON tree. parseResourceTab turns a raw map into a ContentFilter.
 */
package app.usergroup

import app.content2.ContentFilter
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** User groups: a user's group ids from the database, and the group's resource tabs. */
@RunWith(RobolectricTestRunner::class)
class UserGroupDatabaseTest {

    @Test
    fun onlyGroupsFlaggedTrueCount() {
        val database = FirebaseDatabase.getInstance()
        database.loadJson("""{"user-groups-by-user":{"u1":{"g1":true,"g2":false,"g3":true}}}""")
        val ids = UserGroupDatabase.observeUserGroupIds(database, "u1").test()
        shadowOf(Looper.getMainLooper()).idle()
        // Of g1, g2 and g3, only the ids whose value is true come through, as g1 then g3.
        ids.awaitCount(1).assertValue(listOf("g1", "g3"))
    }

    @Test
    fun resourceTabsAreTagOrWheelFilters() {
        // The type key picks the filter: tag-filter reads tag, and wheel-filter reads wheelId and
        // categoryId.
        assertEquals(ContentFilter.TagFilter("sleep"), UserGroupDatabase.parseResourceTab(mapOf("type" to "tag-filter", "tag" to "sleep")))
        assertEquals(ContentFilter.WheelFilter("w", "c"),
            UserGroupDatabase.parseResourceTab(mapOf("type" to "wheel-filter", "wheelId" to "w", "categoryId" to "c")))
        // Any other type is rejected with IllegalArgumentException rather than mapped to a filter.
        assertThrows(IllegalArgumentException::class.java) { UserGroupDatabase.parseResourceTab(mapOf("type" to "other")) }
    }
}
