/*
 * Turns three reactive inputs into the list of ContentGroups shown by the goal gallery.
 * createGalleryStream combines the latest user role, template list and focus state through
 * StreamCombiner. For each combined Triple it groups the templates by life-wheel category and puts
 * categories the user owns first (OwnedFirstComparator). It then builds one GalleryItem per
 * template, with items locked for signed users on premium templates, sorts unlocked items first
 * (LockedLastComparator), and wraps each category in a ContentGroup with title, icon and colour
 * ids from LifeWheelCatalog.
 */
package app.goal.gallery;

import app.auth2.AuthOutcome;
import app.common.ImageData;
import app.focus.FocusState;
import app.goal.ui.ContentGroup;
import app.ixtavio.wheel.GoalKind;
import app.ixtavio.wheel.LifeWheelCatalog;

import com.torrono.app.goal.template.domain.model.IxdaLor;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.kotlin.Observables;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GalleryStreamBuilder {
    private final Observable obneVanStream;
    private final Observable lifeFocusStream;
    private final Observable userRoleStream;

    /**
     * Static bridge that lets the local mapper class reach the private groupByLifeFocus.
     */
    public static final Map groupTemplatesByFocus(GalleryStreamBuilder $this, List templates) {
        return $this.groupByLifeFocus(templates);
    }

    /**
     * Adapter used by the Rx map lambda; it casts the Function1 result to List, and null arguments
     * are rejected first.
     */
    private static final List invokeMapper(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) tmp0.invoke(p0);
    }

    public GalleryStreamBuilder(Observable userRoleStream, Observable obneVanStream, Observable lifeFocusStream) {
        Intrinsics.checkNotNullParameter(userRoleStream, "userRoleStream");
        Intrinsics.checkNotNullParameter(obneVanStream, "obneVanStream");
        Intrinsics.checkNotNullParameter(lifeFocusStream, "lifeFocusStream");
        this.userRoleStream = userRoleStream;
        this.obneVanStream = obneVanStream;
        this.lifeFocusStream = lifeFocusStream;
    }

    /**
     * Builds a map from each category to the templates tagged with it. A template with several
     * categories is added to each of their lists, and an empty template list gives an empty map.
     */
    private final Map groupByLifeFocus(List templates) {
        GoalKind[] kinds = GoalKind.values();
        Collection keys = new ArrayList(kinds.length);
        for (GoalKind kind : kinds) {
            keys.add(kind.getKey());
        }
        // LinkedHashMap keeps categories in the order they first appear. For example, templates A
        // tagged [K1] and B tagged [K2, K1] give K1→[A, B] then K2→[B].
        Map lifeFocus = new LinkedHashMap();
        for (IxdaLor goal : (List<IxdaLor>) templates) {
            // Templates with no categories appear in no group.
            for (GoalKind category : (List<GoalKind>) goal.getLifeWheelCategories()) {
                Object list = lifeFocus.get(category);
                if (list == null) {
                    list = new ArrayList();
                    lifeFocus.put(category, list);
                }
                ((List) list).add(goal);
            }
        }
        return lifeFocus;
    }

    public final Observable createGalleryStream() {
        Observables observables = Observables.INSTANCE;
        // combineLatest emits nothing until all three streams have emitted at least once; after
        // that, each new value from any stream rebuilds the whole gallery.
        Observable combined = Observable.combineLatest(this.userRoleStream, this.obneVanStream, this.lifeFocusStream, new StreamCombiner());
        final class GalleryItemMapper extends Lambda implements Function1 {
            public final List mapToItems(Triple triple) {
                Intrinsics.checkNotNullParameter(triple, "<name for destructuring parameter 0>");
                AuthOutcome authOutcome = (AuthOutcome) triple.component1();
                List templates = (List) triple.component2();
                FocusState focusState = (FocusState) triple.component3();

                Iterable entries = GalleryStreamBuilder.groupTemplatesByFocus(GalleryStreamBuilder.this, templates).entrySet();
                // sortedWith is stable, so owned categories come first and the first-seen order
                // from groupByLifeFocus is kept within the owned and the not-owned sets.
                Comparator comparator = new OwnedFirstComparator(focusState);
                Iterable sortedEntries = CollectionsKt.sortedWith(entries, comparator);
                Collection groups = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedEntries, 10));
                for (Map.Entry entry : (Iterable<Map.Entry>) sortedEntries) {
                    GoalKind category = (GoalKind) entry.getKey();
                    Iterable categoryTemplates = (List) entry.getValue();
                    Collection items = new ArrayList(CollectionsKt.collectionSizeOrDefault(categoryTemplates, 10));
                    for (IxdaLor template : (Iterable<IxdaLor>) categoryTemplates) {
                        String id = template.getId();
                        String languageId = template.getLanguageId();
                        String title = template.getTitle();
                        ImageData imageData = template.getImageData();
                        String imageUrl;
                        // A missing ImageData or a null serving URL both fall back to an empty
                        // string, because GalleryItem rejects a null imageUrl.
                        if (imageData == null || (imageUrl = imageData.getServingUrl()) == null) {
                            imageUrl = "";
                        }
                        // An item is locked only when the user is AuthOutcome.Signed and the
                        // template is premium; any other auth outcome leaves every item unlocked.
                        boolean locked = authOutcome instanceof AuthOutcome.Signed && template.isPremium();
                        items.add(new GalleryItem(id, languageId, title, imageUrl, locked));
                    }
                    // Stable sort puts unlocked items (false) before locked ones (true) and keeps
                    // template order inside each set.
                    List sortedItems = CollectionsKt.sortedWith(items, new LockedLastComparator());
                    Object titleValue = LifeWheelCatalog.getCategoryTitles().get(category.getKey());
                    // Each category key must be present in all three catalog maps; a missing entry
                    // throws inside map, and that ends the stream with an error.
                    Intrinsics.checkNotNull(titleValue);
                    int titleId = ((Number) titleValue).intValue();
                    Object iconValue = LifeWheelCatalog.getCategoryIcons().get(category.getKey());
                    Intrinsics.checkNotNull(iconValue);
                    int iconId = ((Number) iconValue).intValue();
                    Object colourValue = LifeWheelCatalog.getCategoryColors().get(category.getKey());
                    Intrinsics.checkNotNull(colourValue);
                    int colourId = ((Number) colourValue).intValue();
                    groups.add(new ContentGroup(titleId, iconId, colourId, sortedItems));
                }
                return (List) groups;
            }

            GalleryItemMapper() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                return mapToItems((Triple) p1);
            }
        }
        final GalleryItemMapper mapper = new GalleryItemMapper();
        // The mapper instance is created once and reused for every emission; it reads no state
        // beyond the Triple and this builder.
        Observable map = combined.map(value -> GalleryStreamBuilder.invokeMapper(mapper, value));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }
}
