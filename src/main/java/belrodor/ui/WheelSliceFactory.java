/*
 * Turns the eight ratings in the create-flow state into a wheel model with one coloured slice per
 * index. The colour order is fixed, from red at index 0 to pink at index 7. A missing rating
 * becomes 0.
 */
package belrodor.ui;

import android.content.res.Resources;

import app.slice.SliceModel;
import app.slice.SliceModelsKt;
import app.slice.WheelModel;

import az.CollectionsKt;
import kotlin.collections.IntIterator;

import com.torrono.ixtavio.ui.create.BelroDorCreateFlowViewState;

import java.util.ArrayList;
import java.util.Iterator;

import nz.Intrinsics;

import tz.RangesKt;

public abstract class WheelSliceFactory {
    public static final WheelModel initSlices(BelroDorCreateFlowViewState state, Resources resources) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(resources, "resources");
        // Indices 0 through 7, because until excludes the upper bound of 8.
        Iterable indices = RangesKt.until(0, 8);
        ArrayList<SliceModel> slices = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indices, 10));
        Iterator iterator = indices.iterator();
        while (iterator.hasNext()) {
            int index = ((IntIterator) iterator).nextInt();
            // A null rating, for example at index 3 with no value, gives 0, so every index still
            // gets a slice.
            Integer rating = (Integer) state.getRatings().get(index);
            int value;
            if (rating != null) {
                value = rating;
            } else {
                value = 0;
            }
            SliceModel slice;
            // Position alone decides the colour, so ratings must be stored in this same order.
            // Reordering these cases changes which rating each colour shows.
            switch (index) {
                case 0:
                    slice = SliceModelsKt.createRedSlice(value, resources, true);
                    break;
                case 1:
                    slice = SliceModelsKt.createYellowSlice(value, resources, true);
                    break;
                case 2:
                    slice = SliceModelsKt.createGreenSlice(value, resources, true);
                    break;
                case 3:
                    slice = SliceModelsKt.createDarkGreenSlice(value, resources, true);
                    break;
                case 4:
                    slice = SliceModelsKt.createBlueSlice(value, resources, true);
                    break;
                case 5:
                    slice = SliceModelsKt.createDarkBlueSlice(value, resources, true);
                    break;
                case 6:
                    slice = SliceModelsKt.createPurpleSlice(value, resources, true);
                    break;
                case 7:
                    slice = SliceModelsKt.createPinkSlice(value, resources, true);
                    break;
                // Unreachable while the range stops at 8; widening the range without adding a case
                // throws here.
                default:
                    throw new IllegalArgumentException("Cannot handle more than 8 life wheel slices.");
            }
            slices.add(slice);
        }
        // Slices are passed in index order, matching the order of the ratings.
        return new WheelModel(slices);
    }
}
