/*
 * Static helpers that filter content items and suggestions by id and turn tab, content and
 * suggestion data into screen state objects. Each public method forwards to a private method of
 * the same name. The private methods also call one another: getSuggestionIds builds on
 * getSuggestions, and toSuggestionItemModel builds its nested card with toSuggestionModel. No
 * state is held, and each call works only on its arguments.
 */
package app.content3;

import app.common.ResourceTextKt;
import app.common.TextOrResId;
import app.screen.state.ResourcesCardState;
import app.screen.state.ResourcesHighlightedContentState;
import app.screen.state.ResourcesTabState;

import az.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class SuggestionMappers {
    /**
     * Keeps the content items whose id is in suggestionIds, in the order of contentItems. For
     * example, items a, b, c with ids [c, a] give [a, c]. An empty id list keeps nothing.
     */
    public static final List<ContentItem> filterSuggestionItems(List<ContentItem> contentItems, List<String> suggestionIds) {
        return filterSuggestionItems$lambda$1(contentItems, suggestionIds);
    }

    /**
     * Follows the same rule as filterSuggestionItems, but each suggestion is matched by the id of
     * its content item, and the whole suggestion is kept, title included.
     */
    public static final List<Suggestion> filterSuggestions(List<Suggestion> suggestions, List<String> suggestionIds) {
        return filterSuggestions$lambda$0(suggestions, suggestionIds);
    }

    /**
     * getSuggestionIds reads its ids from this same list, so changing which items are included
     * here changes those ids too.
     */
    public static final List<ContentItem> getSuggestions(ContentTab contentTab) {
        return getSuggestions$lambda$2(contentTab);
    }

    /**
     * Gives one id per item, in the same order as getSuggestions, so position i of the id list
     * belongs to item i of that list.
     */
    public static final List<String> getSuggestionIds(ContentTab contentTab) {
        return getSuggestionIds$lambda$3(contentTab);
    }

    /**
     * Builds a card from the item's id, its title wrapped by ResourceTextKt.textOf, its type, its
     * image URL and its locked flag, in that constructor order.
     */
    public static final ResourcesCardState toSuggestionModel(ContentItem contentItem) {
        return toSuggestionModel$lambda$4(contentItem);
    }

    /**
     * The highlighted state takes its id from the suggestion's content rather than from the
     * suggestion, so it matches the id of the nested card built from that same content. The title
     * shown is the suggestion's own title.
     */
    public static final ResourcesHighlightedContentState toSuggestionItemModel(Suggestion suggestion) {
        return toSuggestionItemModel$lambda$5(suggestion);
    }

    /**
     * Builds tab state from the tab's id and label, the selected flag given by the caller, and
     * icon values read from the tab's style.
     */
    public static final ResourcesTabState toDayStateModel(ContentTab contentTab, boolean selected) {
        return toDayStateModel$lambda$6(contentTab, selected);
    }

    // A null id list keeps every item.
    private static final List<ContentItem> filterSuggestionItems$lambda$1(List<ContentItem> $contentItems, List<String> $suggestionIds) {
        Iterable<ContentItem> iterable = $contentItems;
        ArrayList destination$iv$iv = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            ContentItem contentItem = (ContentItem) it.next();
            Object contentItemId = contentItem.getId();
            // contains compares with equals. Each item is visited once, so an id listed twice in
            // suggestionIds does not add the item twice.
            if ($suggestionIds == null || $suggestionIds.contains(contentItemId)) {
                destination$iv$iv.add(contentItem);
            }
        }
        List filteredSuggestionItems = destination$iv$iv;
        return filteredSuggestionItems;
    }

    // A null id list keeps every suggestion.
    private static final List<Suggestion> filterSuggestions$lambda$0(List<Suggestion> $suggestions, List<String> $suggestionIds) {
        Iterable<Suggestion> iterable = $suggestions;
        ArrayList destination$iv$iv = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Suggestion suggestion = (Suggestion) it.next();
            Object str = suggestion.getContent().getId();
            if ($suggestionIds == null || $suggestionIds.contains(str)) {
                destination$iv$iv.add(suggestion);
            }
        }
        List filteredSuggestions = destination$iv$iv;
        return filteredSuggestions;
    }

    // Tab content followed by the suggestions' content, without duplicates.
    private static final List<ContentItem> getSuggestions$lambda$2(ContentTab $this$getSuggestions) {
        Collection content = $this$getSuggestions.getContent();
        Iterable $this$map$iv = $this$getSuggestions.getSuggestions();
        Collection destination$iv$iv = new ArrayList(CollectionsKt.x($this$map$iv, 10));
        Iterator it = $this$map$iv.iterator();
        while (it.hasNext()) {
            Suggestion suggestion = (Suggestion) it.next();
            destination$iv$iv.add(suggestion.getContent());
        }
        return CollectionsKt.e0(CollectionsKt.J0(content, destination$iv$iv));
    }

    private static final List<String> getSuggestionIds$lambda$3(ContentTab $this$getSuggestionIds) {
        // Recomputes the merged list instead of taking it as an argument, so each call walks the
        // tab's content and suggestions again.
        Iterable<ContentItem> suggestions = getSuggestions$lambda$2($this$getSuggestionIds);
        ArrayList destination$iv$iv = new ArrayList(CollectionsKt.x(suggestions, 10));
        Iterator it = suggestions.iterator();
        while (it.hasNext()) {
            ContentItem it2 = (ContentItem) it.next();
            destination$iv$iv.add(it2.getId());
        }
        return (List) destination$iv$iv;
    }

    private static final ResourcesCardState toSuggestionModel$lambda$4(ContentItem $this$toSuggestionModel) {
        Object id = $this$toSuggestionModel.getId();
        TextOrResId textLiteral = ResourceTextKt.textOf($this$toSuggestionModel.getTitle());
        TextOrResId type = $this$toSuggestionModel.getType();
        String imageUrl = $this$toSuggestionModel.getImageUrl();
        ResourcesCardState resourcesCardState = new ResourcesCardState(id, textLiteral, type, imageUrl, $this$toSuggestionModel.isLocked());
        return resourcesCardState;
    }

    private static final ResourcesHighlightedContentState toSuggestionItemModel$lambda$5(Suggestion $this$toSuggestionItemModel) {
        Object id = $this$toSuggestionItemModel.getContent().getId();
        TextOrResId title = $this$toSuggestionItemModel.getTitle();
        ResourcesCardState resourcesCardState = toSuggestionModel$lambda$4($this$toSuggestionItemModel.getContent());
        ResourcesHighlightedContentState resourcesHighlightedContentState = new ResourcesHighlightedContentState(id, title, resourcesCardState);
        return resourcesHighlightedContentState;
    }

    private static final ResourcesTabState toDayStateModel$lambda$6(ContentTab $this$toDayStateModel, boolean $selected) {
        long identifier = $this$toDayStateModel.getId();
        TextOrResId label = $this$toDayStateModel.getLabel();
        boolean hideDateWhenDisabled = $this$toDayStateModel.getStyle().getShowLabelWhileUnselected();
        Integer icon = $this$toDayStateModel.getStyle().getIconResourceId();
        Integer iconColor = $this$toDayStateModel.getStyle().getTintColorResourceId();
        Integer unavailableIconColor = $this$toDayStateModel.getStyle().getTintColorResourceId();
        // The Content arguments are positional: label, the style's show-label flag, the icon, then
        // the two tint values. Reordering them changes which style value lands in which field.
        ResourcesTabState resourcesTabState = new ResourcesTabState(identifier, $selected, new ResourcesTabState.Content(label, hideDateWhenDisabled, icon, unavailableIconColor, iconColor));
        return resourcesTabState;
    }
}
