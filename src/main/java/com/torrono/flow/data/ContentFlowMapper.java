/*
 * Turns JSON that describes a content flow into the app's screen data: parseGenericContent decodes
 * the text with Moshi and picks row and action subclasses by their "type" field, and mapScreen
 * then converts one decoded screen into a ContentScreenData. Along the way mapRow turns each
 * RowModel into a FlowElement, mapAction turns each ActionModel into a FlowAction or null,
 * localizedString picks the text for the requested language, and combineActions folds a list of
 * actions into one. The class holds no state; every helper is static and works only on its
 * arguments.
 */
package com.torrono.flow.data;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory;

import app.image2.GoogleImageUrlsKt;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.flow.parcel.ContentScreenData;

public abstract class ContentFlowMapper {
    /**
     * Builds a fresh Moshi instance on every call. The "type" property of each row or action
     * selects its subclass: for example, {"type":"space"} decodes as RowModel.Space and
     * {"type":"flow:next"} as ActionModel.FlowNext. A label not registered here makes Moshi's
     * polymorphic adapter throw JsonDataException, because no default subtype is set.
     */
    private static final Moshi buildPolymorphicFactory() {
        return new Moshi.Builder().add(PolymorphicJsonAdapterFactory.of(RowModel.class, "type").withSubtype(RowModel.Space.class, "space").withSubtype(RowModel.Image.class, "image").withSubtype(RowModel.Button.class, "button").withSubtype(RowModel.Markdown.class, "markdown").withSubtype(RowModel.InputField.class, "input-field")).add(PolymorphicJsonAdapterFactory.of(ActionModel.class, "type").withSubtype(ActionModel.AppDeepLink.class, "app:deep-link").withSubtype(ActionModel.AppSendAnalyticsEvent.class, "app:send-analytics-event").withSubtype(ActionModel.AppSendMachineEvent.class, "app:send-machine-event").withSubtype(ActionModel.AppStoreKeyValue.class, "app:store-key-value").withSubtype(ActionModel.AppRemoveInboxCard.class, "app:remove-inbox-card").withSubtype(ActionModel.AppMarkAgendaCardRead.class, "app:mark-agenda-card-read").withSubtype(ActionModel.AppEnrollProgram.class, "app:enroll-program").withSubtype(ActionModel.AppPickPhoto.class, "app:pick-photo").withSubtype(ActionModel.AppCreateGoal.class, "app:create-goal").withSubtype(ActionModel.AppRequestNotificationPermissions.class, "app:request-notification-permissions").withSubtype(ActionModel.FlowNext.class, "flow:next").withSubtype(ActionModel.FlowFinish.class, "flow:finish").withSubtype(ActionModel.FlowCancel.class, "flow:cancel")).build();
    }

    /**
     * Throws IOException for malformed JSON; a document that decodes to null, such as the literal
     * null, fails the not-null check below instead.
     */
    public static final GenericContentFlowDataModel parseGenericContent(String json) throws IOException {
        Intrinsics.checkNotNullParameter(json, "json");
        Object a = buildPolymorphicFactory().adapter(GenericContentFlowDataModel.class).fromJson(json);
        Intrinsics.checkNotNull(a);
        return (GenericContentFlowDataModel) a;
    }

    public static final ContentScreenData mapScreen(GenericContentScreenDataModel genericContentScreenDataModel, String languageId, String fallbackLanguageId) {
        Intrinsics.checkNotNullParameter(genericContentScreenDataModel, "<this>");
        Intrinsics.checkNotNullParameter(languageId, "languageId");
        Intrinsics.checkNotNullParameter(fallbackLanguageId, "fallbackLanguageId");
        // Tap actions are mapped first; null results, such as the one for a
        // notification-permission request, are dropped before the rest are combined into one
        // action.
        Iterable iterable = (Iterable) genericContentScreenDataModel.getOnTapActions();
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            FlowAction mapAction = mapAction((ActionModel) it.next());
            if (mapAction != null) {
                arrayList.add(mapAction);
            }
        }
        FlowAction combineActions = combineActions(arrayList);
        Iterable iterable2 = (Iterable) genericContentScreenDataModel.getRows();
        // The list is pre-sized to the row count when rows is a Collection, and to 10 otherwise;
        // rows keep their JSON order.
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
        Iterator it2 = iterable2.iterator();
        while (it2.hasNext()) {
            arrayList2.add(mapRow((RowModel) it2.next(), languageId, fallbackLanguageId));
        }
        // The second list of the screen data is always empty here.
        return new ContentScreenData(arrayList2, java.util.Collections.emptyList(), combineActions);
    }

    /**
     * Converts one decoded row; str is the wanted language and str2 the fallback, and both are
     * passed only to localizedString. Unknown button styles or text alignments throw
     * IllegalArgumentException, and any RowModel subclass not listed throws
     * NoWhenBranchMatchedException.
     */
    private static final FlowElement mapRow(RowModel rowModel, String str, String str2) {
        if (rowModel instanceof RowModel.Space) {
            // Only the height comes from JSON; the background colour keeps its default.
            return new FlowElement.Space(rowModel.getExpand(), ((RowModel.Space) rowModel).getHeight(), null);
        }
        if (rowModel instanceof RowModel.Image) {
            // The URL goes through toHighResUrl before it is stored; ratio and expand are copied
            // unchanged.
            return new FlowElement.Image(GoogleImageUrlsKt.toHighResUrl(((RowModel.Image) rowModel).getImageUrl()), ((RowModel.Image) rowModel).getRatio(), rowModel.getExpand());
        }
        if (rowModel instanceof RowModel.Button) {
            RowModel.Button button = (RowModel.Button) rowModel;
            String localizedString = localizedString(button.getLabel(), str, str2);
            FlowElement.Button.ButtonStyle buttonStyle = null;
            String style = button.getStyle();
            // Only the exact strings "raised" and "discrete" are accepted; "Raised" or a missing
            // style leaves buttonStyle null and reaches the throw below.
            if (Intrinsics.areEqual(style, "raised")) {
                buttonStyle = FlowElement.Button.ButtonStyle.RAISED;
            } else if (Intrinsics.areEqual(style, "discrete")) {
                buttonStyle = FlowElement.Button.ButtonStyle.DISCRETE;
            }
            if (buttonStyle != null) {
                ArrayList arrayList = new ArrayList();
                // Button actions go through the same map, drop-null and combine steps as the
                // screen's tap actions.
                Iterator it = ((Iterable) button.getActions()).iterator();
                while (it.hasNext()) {
                    FlowAction mapAction = mapAction((ActionModel) it.next());
                    if (mapAction != null) {
                        arrayList.add(mapAction);
                    }
                }
                return new FlowElement.Button(localizedString, buttonStyle, combineActions(arrayList), button.getEnabledContextKey(), rowModel.getExpand());
            }
            throw new IllegalArgumentException();
        } else if (rowModel instanceof RowModel.Markdown) {
            String textAlign = ((RowModel.Markdown) rowModel).getTextAlign();
            FlowElement.Markdown.TextAlign textAlign2 = null;
            // The switch tests the string's hash first and confirms with equals, so only "center",
            // "left" and "right" give an alignment; any other value, even one with a matching
            // hash, leaves textAlign2 null.
            switch (textAlign.hashCode()) {
                case -1364013995:
                    if (textAlign.equals("center")) {
                        textAlign2 = FlowElement.Markdown.TextAlign.CENTER;
                        break;
                    }
                    break;
                case 3317767:
                    if (textAlign.equals("left")) {
                        textAlign2 = FlowElement.Markdown.TextAlign.LEFT;
                        break;
                    }
                    break;
                case 108511772:
                    if (textAlign.equals("right")) {
                        textAlign2 = FlowElement.Markdown.TextAlign.RIGHT;
                        break;
                    }
                    break;
            }
            if (textAlign2 != null) {
                return new FlowElement.Markdown(localizedString(((RowModel.Markdown) rowModel).getMarkdown(), str, str2), textAlign2, rowModel.getExpand());
            }
            throw new IllegalArgumentException();
        } else if (rowModel instanceof RowModel.InputField) {
            // Input fields are always built with a line count of 1; the JSON supplies only the id,
            // the hint and expand.
            return new FlowElement.InputField(((RowModel.InputField) rowModel).getId(), localizedString(((RowModel.InputField) rowModel).getHint(), str, str2), 1, rowModel.getExpand());
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Maps one decoded action to its runtime form. Each app: type becomes a FlowAction.Effect that
     * carries the same fields, and the payloads of the two send-event actions are cast to Map.
     */
    private static final FlowAction mapAction(ActionModel actionModel) {
        if (actionModel instanceof ActionModel.AppDeepLink) {
            return new FlowAction.Effect.DeepLink(((ActionModel.AppDeepLink) actionModel).getDeepLink());
        } else if (actionModel instanceof ActionModel.AppSendAnalyticsEvent) {
            return new FlowAction.Effect.SendAnalyticsEvent(((ActionModel.AppSendAnalyticsEvent) actionModel).getEvent(), (java.util.Map) ((ActionModel.AppSendAnalyticsEvent) actionModel).getPayload());
        } else if (actionModel instanceof ActionModel.AppSendMachineEvent) {
            return new FlowAction.Effect.SendMachineEvent(((ActionModel.AppSendMachineEvent) actionModel).getMachineId(), (java.util.Map) ((ActionModel.AppSendMachineEvent) actionModel).getPayload());
        } else if (actionModel instanceof ActionModel.AppStoreKeyValue) {
            return new FlowAction.Effect.StoreKeyValue(((ActionModel.AppStoreKeyValue) actionModel).getKey(), ((ActionModel.AppStoreKeyValue) actionModel).getValue());
        } else if (actionModel instanceof ActionModel.AppRemoveInboxCard) {
            return new FlowAction.Effect.RemoveInboxCard(((ActionModel.AppRemoveInboxCard) actionModel).getCardId());
        } else if (actionModel instanceof ActionModel.AppMarkAgendaCardRead) {
            return new FlowAction.Effect.MarkAgendaCardRead(((ActionModel.AppMarkAgendaCardRead) actionModel).getCardId());
        } else if (actionModel instanceof ActionModel.AppEnrollProgram) {
            return new FlowAction.Effect.EnrollProgram(((ActionModel.AppEnrollProgram) actionModel).getProgramId());
        } else if (actionModel instanceof ActionModel.AppPickPhoto) {
            return new FlowAction.Effect.PickPhoto(((ActionModel.AppPickPhoto) actionModel).getSavedPhotoKey());
        } else if (actionModel instanceof ActionModel.AppCreateGoal) {
            return new FlowAction.Effect.CreateGoal(((ActionModel.AppCreateGoal) actionModel).getTitleKey(), ((ActionModel.AppCreateGoal) actionModel).getDescriptionKey(), ((ActionModel.AppCreateGoal) actionModel).getPhotoKey(), ((ActionModel.AppCreateGoal) actionModel).getSavedGoalInfoKey());
        } else if (actionModel instanceof ActionModel.AppRequestNotificationPermissions) {
            // no flow action for this one
            return null;
        } else {
            // The flow: types map to context actions as the code pairs them: FlowNext to Complete,
            // FlowFinish to Cancel and FlowCancel to Dismiss; an unlisted subclass throws
            // NoWhenBranchMatchedException.
            if (actionModel instanceof ActionModel.FlowNext) {
                return FlowAction.ContextAction.Complete.INSTANCE;
            }
            if (actionModel instanceof ActionModel.FlowFinish) {
                return FlowAction.ContextAction.Cancel.INSTANCE;
            }
            if (actionModel instanceof ActionModel.FlowCancel) {
                return FlowAction.ContextAction.Dismiss.INSTANCE;
            }
            throw new NoWhenBranchMatchedException();
        }
    }

    // looks up the text for the language, else for the fallback language
    private static final String localizedString(Map map, String str, String str2) {
        // For example, with the map {"en": "Hi"}, language "fr" and fallback "en", the first
        // lookup misses and "Hi" is returned. If the fallback key is also missing, the not-null
        // check throws instead of returning null.
        String str3 = (String) map.get(str);
        if (str3 != null) {
            return str3;
        }
        Object obj = map.get(str2);
        Intrinsics.checkNotNull(obj);
        return (String) obj;
    }

    // a single action is used as is, several run in sequence
    private static final FlowAction combineActions(List list) {
        // A single mapped action is returned as itself. Two or more, or none at all, are wrapped
        // in a FlowAction.Sequential in list order, so an empty list yields an empty Sequential
        // rather than null.
        return list.size() == 1 ? (FlowAction) CollectionsKt.first(list) : new FlowAction.Sequential(list);
    }
}
