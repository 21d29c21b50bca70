/*
 * Converts a stored boost record and a language id into a Boost domain object. Each stored content
 * entry goes through LessonContentFactory. The wheel categories under one fixed key become goal
 * kinds, the enabled content tags become a list of tag names, and each audio version entry goes
 * through LessonAudioMapperKt together with its map key. These steps do not depend on each other,
 * and their results all feed the single Boost constructor call at the end.
 */
package app.content.mapper;

import app.lesson.audio.LessonAudioMapperKt;
import app.ixtavio.wheel.GoalKind;

import az.s_2;

import com.torrono.app.audio.data.FirebaseAudioVersion;
import com.torrono.app.content.data.firebase.model.FirebaseBoost;
import com.torrono.app.content.data.firebase.model.FirebaseLessonContent;
import com.torrono.app.content.domain.model.Boost;
import com.torrono.app.content.domain.model.ContentItem;
import com.torrono.app.image.data.firebase.model.FirebaseImageMetadata;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import nz.p_2;

public abstract class BoostMapper {
    public static final Boost toBoost(FirebaseBoost boost, String languageId) {
        List list;
        p_2.g(boost, "<this>");
        p_2.g(languageId, "languageId");
        // Only the image stored under "featured" is used; if there is none, the image URL is null
        // and mapping goes on.
        final FirebaseImageMetadata nbaMetadata = boost.getImages().get("featured");
        final String image = nbaMetadata != null ?nbaMetadata.getServingUrl() : null;

        Iterable<FirebaseLessonContent> contents = boost.getContent();
        Collection<ContentItem> contentItems = new ArrayList<>(s_2.x(contents, 10));
        for (final FirebaseLessonContent content : contents) {
            // An entry whose type the factory does not recognise throws, so one bad content entry
            // means no Boost is returned at all.
            final ContentItem contentItem = LessonContentFactory.createLessonContent(content);
            contentItems.add(contentItem);
        }

        final List contentList = (List) contentItems;
        // Categories of the wheel stored under this key; only the enabled ones become goal kinds.
        final Map wheelCategory = boost.getWheelCategories().get("-KRnSRNqjn-H4jC0kLQO");

        if (wheelCategory != null) {
            final Iterable entries = wheelCategory.entrySet();
            final Collection enabledEntries = new ArrayList<>();

            for (Object element : entries) {
                Map.Entry value = (Map.Entry) element;
                // Only entries whose flag is true are kept, so a category stored with false is
                // treated the same as one that is absent.
                if (((Boolean) value.getValue()).booleanValue()) {
                    enabledEntries.add(element);
                }
            }

            final Collection keys = new ArrayList<>(s_2.x(enabledEntries, 10));

            for (final Object element : enabledEntries) {
                Map.Entry entry = (Map.Entry) element;
                final String key = (String) entry.getKey();
                keys.add(key);
            }

            final Collection goalKinds = new ArrayList<>();

            // Keys that fromKey cannot resolve come back as null and are dropped. For example,
            // enabled keys a and b where only a resolves give a one-element list.
            for (Object element : keys) {
                String key = (String) element;
                GoalKind goalKind = GoalKind.Companion.fromKey(key);
                if (goalKind != null) {
                    goalKinds.add(goalKind);
                }
            }

            list = (List) goalKinds;
        }else{
            list = s_2.l();
        }

        Map<String, Boolean> contentTags = boost.getContentTags();
        // LinkedHashMap keeps the order in which the source entries were read. For example, tags
        // {x:true, y:false, z:true} become [x, z].
        Map<String, Boolean> enabledTags = new LinkedHashMap<>();
        for (Map.Entry<String, Boolean> entry : contentTags.entrySet()) {
            if (entry.getValue()) {
                enabledTags.put(entry.getKey(), entry.getValue());
            }
        }
        List<String> tags = new ArrayList<>(enabledTags.size());
        for (Map.Entry<String, Boolean> entry : enabledTags.entrySet()) {
            tags.add(entry.getKey());
        }

        Map<String, FirebaseAudioVersion> audioVersions = boost.getAudioVersions();
        List audioVersionList = new ArrayList<>(audioVersions.size());
        for (Map.Entry<String, FirebaseAudioVersion> entry : audioVersions.entrySet()) {
            // The map key is passed as the second argument, so each audio version keeps the key it
            // was stored under.
            audioVersionList.add(LessonAudioMapperKt.toAudioVersion(entry.getValue(), entry.getKey()));
        }

        // The argument order must match the Boost constructor: the goal kinds go in the slot after
        // languageId, followed by tags, then audio versions.
        return new Boost(
                boost.getId(),
                boost.getTitle(),
                boost.getSubTitle(),
                image,
                boost.isPublic(),
                boost.isDraft(),
                contentList,
                languageId,
                list,
                tags,
                audioVersionList
        );
    }

}
