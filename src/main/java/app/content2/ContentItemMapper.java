/*
 * Turns Boost, Course and IxdaLor models into ContentItem values, with each public method
 * delegating to a private builder. All three builders follow one recipe: a key and display name, a
 * tag-text resource id fixed per kind, an image url, and a lock flag that depends on the
 * AuthOutcome. They also build a tag list from the content tags plus life-wheel category keys, and
 * a NavigationTarget of the matching kind, which ContentNavigator.onSelect later follows.
 */
package app.content2;

import com.torrono.app.content.domain.model.Boost;
import com.torrono.app.content.domain.model.Course;
import com.torrono.app.goal.template.domain.model.IxdaLor;

import app.auth2.AuthOutcome;
import app.common.ImageData;
import app.common.TextOrResId;
import app.content3.ContentItem;
import app.deeplink.NavigationTarget;
import app.ixtavio.wheel.GoalKind;
import app.quote.ContentRef;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Extension helpers that map content models to content items.
 */
public abstract class ContentItemMapper {

    public static final ContentItem boostContent(Boost $this$boostContent, AuthOutcome authState) {
        return boostItem($this$boostContent, authState);
    }

    public static final ContentItem courseContent(Course $this$courseContent, AuthOutcome authState) {
        return courseItem($this$courseContent, authState);
    }

    public static final ContentItem templateContent(IxdaLor $this$templateContent, AuthOutcome authState) {
        return templateItem($this$templateContent, authState);
    }

    /**
     * Locked only when the boost isn't public and authState is AuthOutcome.Signed; any other
     * AuthOutcome leaves it unlocked whatever isPublic says.
     */
    private static final ContentItem boostItem(Boost $this$boostItem, AuthOutcome authState) {
        ContentRef localizedId = $this$boostItem.getLocalizedId();
        String name = $this$boostItem.getName();
        TextOrResId tagText = app.common.ResourceTextKt.resIdOf(2131951813);
        String imageUrl = $this$boostItem.getImageUrl();
        boolean isLocked = !$this$boostItem.isPublic() && (authState instanceof AuthOutcome.Signed);
        Collection contentTags = $this$boostItem.getContentTags();
        Iterable $this$map$iv = $this$boostItem.getLifeWheelCategories();
        // Capacity comes from az.s_2.x(categories, 10); the loop then adds one GoalKind key per
        // category in iteration order, and a non-GoalKind element makes the cast throw.
        Collection destination$iv$iv = new ArrayList(az.s_2.x($this$map$iv, 10));
        Iterator iterator = $this$map$iv.iterator();
        while (iterator.hasNext()) {
            Object item$iv$iv = iterator.next();
            String category = ((GoalKind) item$iv$iv).getKey();
            destination$iv$iv.add(category);
        }
        // tags is built by az.s_2.J0 from the content tags and the category keys just collected.
        List tags = az.s_2.J0(contentTags, destination$iv$iv);
        NavigationTarget.Boost boost = new NavigationTarget.Boost($this$boostItem.getLanguageId(), $this$boostItem.getId());
        return new ContentItem(localizedId, name, tagText, imageUrl, isLocked, tags, boost);
    }

    /**
     * Same steps and lock rule as boostItem, with the course tag resource id and a
     * NavigationTarget.Course built from the language id and course id.
     */
    private static final ContentItem courseItem(Course $this$courseItem, AuthOutcome authState) {
        ContentRef localizedId = $this$courseItem.getLocalizedId();
        String name = $this$courseItem.getName();
        TextOrResId tagText = app.common.ResourceTextKt.resIdOf(2131951814);
        String imageUrl = $this$courseItem.getImageUrl();
        boolean isLocked = !$this$courseItem.isPublic() && (authState instanceof AuthOutcome.Signed);
        Collection collection = $this$courseItem.getContentTags();
        Iterable $this$map$iv = $this$courseItem.getLifeWheelCategories();
        Collection destination$iv$iv = new ArrayList(az.s_2.x($this$map$iv, 10));
        Iterator iterator = $this$map$iv.iterator();
        while (iterator.hasNext()) {
            Object item$iv$iv = iterator.next();
            String category = ((GoalKind) item$iv$iv).getKey();
            destination$iv$iv.add(category);
        }
        List tags = az.s_2.J0(collection, destination$iv$iv);
        NavigationTarget.Course course = new NavigationTarget.Course($this$courseItem.getLanguageId(), $this$courseItem.getId());
        return new ContentItem(localizedId, name, tagText, imageUrl, isLocked, tags, course);
    }

    /**
     * Unlike the other builders, this one keys on toKey(), reads getTitle(), and takes its image
     * from optional ImageData.
     */
    private static final ContentItem templateItem(IxdaLor $this$templateItem, AuthOutcome authState) {
        ContentRef localizedId = $this$templateItem.toKey();
        String title = $this$templateItem.getTitle();
        TextOrResId tagText = app.common.ResourceTextKt.resIdOf(2131951815);
        ImageData imageData = $this$templateItem.getImageData();
        String imageUrl = imageData != null ? imageData.getServingUrl() : null;
        // A null ImageData or a null serving url both become the empty string, so this builder
        // never passes a null image url.
        if (imageUrl == null) {
            imageUrl = "";
        }

        // Templates lock on isPremium() rather than !isPublic(): a premium template is locked only
        // when authState is AuthOutcome.Signed.
        boolean isLocked = $this$templateItem.isPremium() && (authState instanceof AuthOutcome.Signed);
        Collection collection = $this$templateItem.getContentTags();
        Iterable $this$map$iv = $this$templateItem.getLifeWheelCategories();
        Collection destination$iv$iv = new ArrayList(az.s_2.x($this$map$iv, 10));
        Iterator iterator = $this$map$iv.iterator();
        while (iterator.hasNext()) {
            Object item$iv$iv = iterator.next();
            String category = ((GoalKind) item$iv$iv).getKey();
            destination$iv$iv.add(category);
        }
        List tags = az.s_2.J0(collection, destination$iv$iv);
        NavigationTarget.IxdaLor template = new NavigationTarget.IxdaLor($this$templateItem.getLanguageId(), $this$templateItem.getId());
        return new ContentItem(localizedId, title, tagText, imageUrl, isLocked, tags, template);
    }
}
