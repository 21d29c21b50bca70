/*
 * Turns store state into display events for the focus screen. The transformer watches distinct
 * states, and FocusLoadMapper converts each one to DisplayUpdated through mapState. toFocusItems
 * builds one item model per wheel category, using the catalog's icon and color maps and the held
 * Resources.
 */
package app.focus2;

import android.content.res.Resources;

import app.store.StoreKt;
import app.ui.extensions.ResourcesExtensionsKt;

import app.ixtavio.wheel.LifeWheelCatalog;
import app.ixtavio.wheel.Wheel;
import app.ixtavio.wheel.WheelCategory;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FocusItemMapper {
    @org.jetbrains.annotations.NotNull()
    private final android.content.res.Resources resources;
    
    public FocusItemMapper(@org.jetbrains.annotations.NotNull()
    android.content.res.Resources resources) {
        super();
        this.resources = resources;
    }
    
    /**
     * Static bridge that lets FocusLoadMapper reach the private toFocusState on the given mapper.
     */
    public static final app.focus2.FocusSelectionViewModel mapState(FocusItemMapper mapper, app.focus2.FocusSelectionState state) {
        return mapper.toFocusState(state);
    }
    
    @org.jetbrains.annotations.NotNull()
    public final kotlin.jvm.functions.Function1 createTransformer() {
        final class Transformer extends Lambda<Observable> implements Function1<Observable, Observable> {
            Transformer() {
                super(1);
            }
            
            public final Observable transform(Observable $this$transformer) {
                Observable updates = StoreKt.distinctStates($this$transformer);
                Function1 mapper = new FocusLoadMapper(FocusItemMapper.this);
                // distinctUntilChanged drops an event equal to the one just before it, so
                // consecutive states that map to equal view models emit once.
                return updates.map(o -> mapper.invoke(o)).distinctUntilChanged();
            }
            
            @java.lang.Override()
            public Observable invoke(Observable o) {
                return transform(o);
            }
        }
        // In this $default call, the mask 1 marks the first argument, passed as null, as left to
        // its default value; the transformer is the second argument.
        return StoreKt.observeOnScheduler$default(null, new Transformer(), 1, null);
    }
    
    private final app.focus2.FocusSelectionViewModel toFocusState(app.focus2.FocusSelectionState $this$toViewModel) {
        // With no wheel yet, the view model's default items are used (its no-argument
        // constructor).
        if ($this$toViewModel.getWheel() == null) {
            return new FocusSelectionViewModel();
        }
        List list = toFocusItems($this$toViewModel.getWheel());
        return new FocusSelectionViewModel(list);
    }
    
    private final java.util.List<app.focus2.FocusItemModel> toFocusItems(app.ixtavio.wheel.Wheel $this$toUiModels) {
        Iterable<WheelCategory> categories = (Iterable<WheelCategory>) $this$toUiModels.getCategories();
        // The capacity is the category count when categories is a Collection, and 10 otherwise.
        // The list keeps the categories' order.
        ArrayList<FocusItemModel> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categories, 10));
        for (WheelCategory category : categories) {
            String name = category.getTitle();
            // The icon and the color are looked up by category id. An id missing from either
            // catalog map yields null, and the intValue call then throws. The color map's value
            // goes with the Resources to getColorCompat to give the background color.
            int iconResourceId = ((Number) LifeWheelCatalog.getCategoryIcons().get(category.getId())).intValue();
            int backgroundColor = ResourcesExtensionsKt.getColorCompat(resources,
                    ((Number) LifeWheelCatalog.getCategoryColors().get(category.getId())).intValue());
            // Every item is created enabled, with the category's title as its title.
            list.add(new FocusItemModel(name, iconResourceId, backgroundColor, true));
        }
        return list;
    }
}
