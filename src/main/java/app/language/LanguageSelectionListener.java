/*
 * Receives the single-choice callback from the language dialog and passes the chosen Language on
 * to the caller's callback. It keeps the same list the dialog titles came from, so the reported
 * index picks the matching entry.
 */
package app.language;

import java.util.List;

import com.afollestad.materialdialogs.MaterialDialog;

import app.common.Language;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LanguageSelectionListener extends Lambda<Unit> implements Function3<MaterialDialog, Integer, CharSequence, Unit> {
    final Function1<Language, Unit> onLanguageSelected;
    final List<Language> languages;

    LanguageSelectionListener(Function1<Language, Unit> function1, List<Language> list) {
        // 3 is the arity Lambda expects for this three-argument function.
        super(3);
        this.onLanguageSelected = function1;
        this.languages = list;
    }

    public final void onItemSelected(MaterialDialog dialog, int selectedLanguageIndex, CharSequence text) {
        Intrinsics.checkNotNullParameter(dialog, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(text, "<anonymous parameter 2>");
        // An index outside the list makes get throw IndexOutOfBoundsException, so the dialog items
        // and this list must share the same order and size.
        this.onLanguageSelected.invoke(this.languages.get(selectedLanguageIndex));
    }

    @Override
    public Unit invoke(MaterialDialog materialDialog, Integer num, CharSequence charSequence) {
        onItemSelected(materialDialog, num.intValue(), charSequence);
        return Unit.INSTANCE;
    }
}
