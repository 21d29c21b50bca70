/*
 * Combines a discover list with favorites of three kinds and checks the single saved tab that
 * results.
 */
package app.content2

import app.common.TextOrResId
import app.content3.ContentItem
import app.content3.ContentTab
import app.quote.ContentRef
import favorites.FavoriteItem
import org.junit.Assert.assertEquals
import org.junit.Test

/** The saved tab of the resources screen: discover items that the user favorited, in discover order. */
class FavoritesCombinerTest {

    /**
     * Each item's title is its id, so asserting titles shows which items were kept and in what
     * order.
     */
    private fun item(id: String) =
        ContentItem(ContentRef(id, "en"), id, TextOrResId.Text("course"), null, false, emptyList<String>(), id)

    @Test
    fun savedTabHoldsFavoritedDiscoverItemsOfEveryKind() {
        val discover = listOf(item("c1"), item("b1"), item("t1"), item("c2"))
        // The favorites are ordered differently from discover, and "gone" matches no discover
        // item; the result keeps discover order c1, b1, t1 and drops "gone".
        val favorites = listOf(
            FavoriteItem.IxdaLorFavorite("f3", "t1", "en"),
            FavoriteItem.CourseFavorite("f1", "c1", "en"),
            FavoriteItem.BoostFavorite("f2", "b1", "en"),
            FavoriteItem.CourseFavorite("f4", "gone", "en")
        )

        @Suppress("UNCHECKED_CAST")
        val tab = (FavoritesCombiner().apply(discover, favorites) as List<ContentTab>).single()

        assertEquals(1L, tab.id)
        assertEquals(listOf("c1", "b1", "t1"), tab.content.map { it.title })
    }
}
