@file:JvmName("FavoritesUiFormsKt")

package favorites

import android.content.Context
import androidx.appcompat.widget.Toolbar

// The extension forms in which the content screens and presenters call FavoritesUiKt's and
// FavoriteLookupKt's helpers.

fun Toolbar.setFavoriteIcon(isFavorite: Boolean) = FavoritesUiKt.setFavoriteIcon(this, isFavorite)

fun Context.showFavoriteToast(added: Boolean) = FavoritesUiKt.showFavoriteToast(this, added)

fun List<FavoriteItem>.isBoostFavorite(boostId: String, languageId: String) = FavoriteLookupKt.isBoostFavorite(this, boostId, languageId)

fun List<FavoriteItem>.isCourseFavorite(courseId: String, languageId: String) = FavoriteLookupKt.isCourseFavorite(this, courseId, languageId)
