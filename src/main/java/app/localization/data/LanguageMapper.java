/*
 * Turns a Firebase language record into the app's Language model, keeping its id and titles and
 * converting its per-section translation flags into a list of content sections.
 */
package app.localization.data;

import com.torrono.app.localization.data.firebase.FirebaseLanguage;

import app.common.ContentSection;
import app.common.Language;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import nz.Intrinsics;

public final class LanguageMapper {
    public final Language mapLanguage(FirebaseLanguage language) {
        ContentSection contentSection;
        Intrinsics.checkNotNullParameter(language, "language");
        Map<String, Boolean> translations = language.getTranslations();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Only entries flagged true are kept. LinkedHashMap preserves the source map's iteration
        // order, so the section list follows that order.
        for (Map.Entry<String, Boolean> entry : translations.entrySet()) {
            // Unboxing means a null flag would throw a NullPointerException here.
            if (entry.getValue()) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        Set linkedHashSet = linkedHashMap.keySet();
        ArrayList arrayList = new ArrayList();
        Iterator it = linkedHashSet.iterator();
        while (it.hasNext()) {
            // Known keys map to their section and unknown keys map to null, which is dropped
            // below; for example, {courses=true, wheels=false, quizzes=true} yields [COURSES].
            switch ((String) it.next()) {
                case "boosts":
                    contentSection = ContentSection.BOOSTS;
                    break;
                case "content-tags":
                    contentSection = ContentSection.CONTENT_TAGS;
                    break;
                case "courses":
                    contentSection = ContentSection.COURSES;
                    break;
                case "goal-templates":
                    contentSection = ContentSection.GOAL_TEMPLATES;
                    break;
                case "mood-tags":
                    contentSection = ContentSection.MOOD_TAGS;
                    break;
                case "wheels":
                    contentSection = ContentSection.WHEELS;
                    break;
                default:
                    contentSection = null;
                    break;
            }
            if (contentSection != null) {
                arrayList.add(contentSection);
            }
        }
        // An empty or all-false translation map produces a language with an empty section list.
        return new Language(language.getId(), language.getTitle(), language.getLocalTitle(), arrayList);
    }
}
