@file:JvmName("FavoritesUiFormsKt")

package favorites

import android.content.Context
import androidx.appcompat.widget.Toolbar

// The extension forms in which the content screens call FavoritesUiKt's helpers.

fun Toolbar.setFavoriteIcon(isFavorite: Boolean) = FavoritesUiKt.setFavoriteIcon(this, isFavorite)

fun Context.showFavoriteToast(added: Boolean) = FavoritesUiKt.showFavoriteToast(this, added)
