/*
 * Creates the eight coloured slices of the wheel chart and puts them into a WheelModel, either all
 * at zero or from the eight ratings of a BelroDor. Each create function looks up one colour
 * resource, derives the inactive colour from it through adjustAlpha with factor 0.1, and may
 * attach one category icon. The $default variants fill in withIcon = true whenever bit 4 of the
 * mask is set. Both wheel builders use the same fixed order from red to pink, so slice positions
 * match between the empty wheel and the filled one.
 */
package app.slice;

import android.content.res.Resources;

import androidx.core.content.res.ResourcesCompat;

import app.ixtavio.wheel.BelroDor;

import app.ui.extensions.ColorExtensionsKt;

import com.torrono.ixtavio.R;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class SliceModelsKt {

    /**
     * Bit 4 of mask marks withIcon as omitted, so it becomes true; any value passed for it in that
     * case is ignored, and marker is never read.
     */
    public static SliceModel createBlueSlice$default(int value, Resources resources, boolean withIcon, int mask, Object marker) {
        // No other mask bit is checked, because value and resources have no defaults.
        if ((mask & 4) != 0) {
            withIcon = true;
        }
        return createBlueSlice(value, resources, withIcon);
    }

    public static SliceModel createDarkBlueSlice$default(int value, Resources resources, boolean withIcon, int mask, Object marker) {
        if ((mask & 4) != 0) {
            withIcon = true;
        }
        return createDarkBlueSlice(value, resources, withIcon);
    }

    public static SliceModel createDarkGreenSlice$default(int value, Resources resources, boolean withIcon, int mask, Object marker) {
        if ((mask & 4) != 0) {
            withIcon = true;
        }
        return createDarkGreenSlice(value, resources, withIcon);
    }

    public static SliceModel createGreenSlice$default(int value, Resources resources, boolean withIcon, int mask, Object marker) {
        if ((mask & 4) != 0) {
            withIcon = true;
        }
        return createGreenSlice(value, resources, withIcon);
    }

    public static SliceModel createPinkSlice$default(int value, Resources resources, boolean withIcon, int mask, Object marker) {
        if ((mask & 4) != 0) {
            withIcon = true;
        }
        return createPinkSlice(value, resources, withIcon);
    }

    public static SliceModel createPurpleSlice$default(int value, Resources resources, boolean withIcon, int mask, Object marker) {
        if ((mask & 4) != 0) {
            withIcon = true;
        }
        return createPurpleSlice(value, resources, withIcon);
    }

    public static SliceModel createRedSlice$default(int value, Resources resources, boolean withIcon, int mask, Object marker) {
        if ((mask & 4) != 0) {
            withIcon = true;
        }
        return createRedSlice(value, resources, withIcon);
    }

    public static SliceModel createYellowSlice$default(int value, Resources resources, boolean withIcon, int mask, Object marker) {
        if ((mask & 4) != 0) {
            withIcon = true;
        }
        return createYellowSlice(value, resources, withIcon);
    }

    /**
     * Every slice has a maximum of 10, so value is read on a 0 to 10 scale; value itself is not
     * clamped here.
     */
    public static final SliceModel createGreenSlice(int value, Resources resources, boolean withIcon) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        // A null theme resolves the colour without theme attributes.
        int color = ResourcesCompat.getColor(resources, R.color.assessmentLightGreen, null);
        // This faded copy of the same colour is stored as the slice's inactiveColor.
        int adjustAlpha = ColorExtensionsKt.adjustAlpha(color, 0.1f);
        Integer num = null;
        // Without an icon the slice carries null.
        if (withIcon) {
            num = Integer.valueOf((int) R.drawable.life_category_career);
        }
        return new SliceModel(value, 10, color, adjustAlpha, num);
    }

    public static final SliceModel createBlueSlice(int value, Resources resources, boolean withIcon) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        int color = ResourcesCompat.getColor(resources, R.color.assessmentLightBlue, null);
        int adjustAlpha = ColorExtensionsKt.adjustAlpha(color, 0.1f);
        Integer num = null;
        if (withIcon) {
            num = Integer.valueOf((int) R.drawable.life_category_family);
        }
        return new SliceModel(value, 10, color, adjustAlpha, num);
    }

    public static final SliceModel createPinkSlice(int value, Resources resources, boolean withIcon) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        int color = ResourcesCompat.getColor(resources, R.color.assessmentPink, null);
        int adjustAlpha = ColorExtensionsKt.adjustAlpha(color, 0.1f);
        Integer num = null;
        if (withIcon) {
            num = Integer.valueOf((int) R.drawable.life_category_finance);
        }
        return new SliceModel(value, 10, color, adjustAlpha, num);
    }

    /**
     * Each call passes mask 4 with withIcon false, so the $default helpers switch withIcon to true
     * and all eight zero-value slices get their icons.
     */
    public static final WheelModel defaultSlices(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        // Values of 0 give slices with nothing filled, but with the same colours, icons and order
        // as slicesFor.
        return new WheelModel(CollectionsKt.listOf(createRedSlice$default(0, resources, false, 4, null), createYellowSlice$default(0, resources, false, 4, null), createGreenSlice$default(0, resources, false, 4, null), createDarkGreenSlice$default(0, resources, false, 4, null), createBlueSlice$default(0, resources, false, 4, null), createDarkBlueSlice$default(0, resources, false, 4, null), createPurpleSlice$default(0, resources, false, 4, null), createPinkSlice$default(0, resources, false, 4, null)));
    }

    /**
     * The ratings love, health, career, personal development, family, social life, recreation and
     * finances map to red through pink, in the same order as defaultSlices.
     */
    public static final WheelModel slicesFor(Resources resources, BelroDor assessment, boolean withIcon) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(assessment, "assessment");
        // Each rating is passed on unchanged as the slice value; for example, a love rating of 7
        // gives a red slice with value 7 of 10.
        return new WheelModel(CollectionsKt.listOf(createRedSlice(assessment.getLoveRating(), resources, withIcon), createYellowSlice(assessment.getHealthRating(), resources, withIcon), createGreenSlice(assessment.getCareerRating(), resources, withIcon), createDarkGreenSlice(assessment.getPersonalDevelopmentRating(), resources, withIcon), createBlueSlice(assessment.getFamilyRating(), resources, withIcon), createDarkBlueSlice(assessment.getSocialLifeRating(), resources, withIcon), createPurpleSlice(assessment.getRecreationRating(), resources, withIcon), createPinkSlice(assessment.getFinancesRating(), resources, withIcon)));
    }

    /**
     * The create functions differ only in their colour resource and icon, so a new category needs
     * a new function here and a place in both wheel lists.
     */
    public static final SliceModel createYellowSlice(int value, Resources resources, boolean withIcon) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        int color = ResourcesCompat.getColor(resources, R.color.assessmentYellow, null);
        int adjustAlpha = ColorExtensionsKt.adjustAlpha(color, 0.1f);
        Integer num = null;
        if (withIcon) {
            num = Integer.valueOf((int) R.drawable.life_category_health);
        }
        return new SliceModel(value, 10, color, adjustAlpha, num);
    }

    public static final SliceModel createRedSlice(int value, Resources resources, boolean withIcon) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        // Red is first in both wheel lists and carries the love rating.
        int color = ResourcesCompat.getColor(resources, R.color.assessmentRed, null);
        int adjustAlpha = ColorExtensionsKt.adjustAlpha(color, 0.1f);
        Integer num = null;
        if (withIcon) {
            num = Integer.valueOf((int) R.drawable.life_category_love);
        }
        return new SliceModel(value, 10, color, adjustAlpha, num);
    }

    public static final SliceModel createDarkGreenSlice(int value, Resources resources, boolean withIcon) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        int color = ResourcesCompat.getColor(resources, R.color.assessmentDarkGreen, null);
        int adjustAlpha = ColorExtensionsKt.adjustAlpha(color, 0.1f);
        Integer num = null;
        if (withIcon) {
            num = Integer.valueOf((int) R.drawable.life_category_personal_development);
        }
        return new SliceModel(value, 10, color, adjustAlpha, num);
    }

    public static final SliceModel createPurpleSlice(int value, Resources resources, boolean withIcon) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        int color = ResourcesCompat.getColor(resources, R.color.assessmentPurple, null);
        int adjustAlpha = ColorExtensionsKt.adjustAlpha(color, 0.1f);
        Integer num = null;
        if (withIcon) {
            num = Integer.valueOf((int) R.drawable.life_category_recreation);
        }
        return new SliceModel(value, 10, color, adjustAlpha, num);
    }

    public static final SliceModel createDarkBlueSlice(int value, Resources resources, boolean withIcon) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        int color = ResourcesCompat.getColor(resources, R.color.assessmentDarkBlue, null);
        int adjustAlpha = ColorExtensionsKt.adjustAlpha(color, 0.1f);
        Integer num = null;
        if (withIcon) {
            num = Integer.valueOf((int) R.drawable.life_category_social_life);
        }
        return new SliceModel(value, 10, color, adjustAlpha, num);
    }

    /**
     * As with the slice variants, bit 4 of mask turns withIcon to true before slicesFor is called.
     */
    public static WheelModel slicesFor$default(Resources resources, BelroDor belroDor, boolean withIcon, int mask, Object marker) {
        if ((mask & 4) != 0) {
            // A caller that omits withIcon therefore gets icons on every slice.
            withIcon = true;
        }
        return slicesFor(resources, belroDor, withIcon);
    }
}
