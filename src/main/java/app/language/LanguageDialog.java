/*
 * Builds a modal single-choice dialog that lists each language by its local title, with the active
 * language preselected and Done and Cancel buttons. The titles are built in the same order as the
 * languages list, so LanguageSelectionListener can map the index the dialog reports straight back
 * to a Language.
 */
package app.language;

import android.app.Dialog;
import android.content.Context;

import app.common.Language;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.afollestad.materialdialogs.list.DialogSingleChoiceExtKt;
import com.torrono.common.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A dialog that allows the user to select a language.
 */

public final class LanguageDialog {

    public final Dialog createDialog(Context context, List<Language> languages, Language activeLanguage, Function1<Language, Unit> onLanguageSelected) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(languages, "languages");
        Intrinsics.checkNotNullParameter(onLanguageSelected, "onLanguageSelected");

        // If activeLanguage is null or not in the list, indexOf gives -1 and no item starts
        // selected.
        int activeLanguageIndex = CollectionsKt.indexOf(languages, activeLanguage);
        MaterialDialog dialog = new MaterialDialog(context, ModalDialog.INSTANCE);
        dialog.title(R.string.settings_pick_language_title, null);

        Iterable items = languages;
        // The capacity is the list size; 10 is used only when the size of the iterable is unknown.
        Collection titles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (Object item : items) {
            Language language = (Language) item;
            titles.add(language.getLocalTitle());

        }

        // The library's defaults are passed as they are (no disabled items, wait for the positive
        // button, theme colours), so only titles, activeLanguageIndex and the listener take effect.
        DialogSingleChoiceExtKt.listItemsSingleChoice(dialog, null, (List) titles, null, activeLanguageIndex, true, 0, 0, new LanguageSelectionListener(onLanguageSelected, languages));
        dialog.positiveButton(Integer.valueOf(R.string.general_done), null, null);
        // negativeButton returns the same dialog, so the caller receives the fully configured
        // instance.
        return dialog.negativeButton(Integer.valueOf(R.string.general_cancel), null, null);
    }
}
