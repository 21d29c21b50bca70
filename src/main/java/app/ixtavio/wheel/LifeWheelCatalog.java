/*
 * Maps each of eight fixed category id strings to Android resource ids for an icon, a circle icon,
 * a color, a title and a description. It also turns a WheelAssessment's ratings map into a
 * BelroDor. The maps are built once when the class loads, and the getters hand them out as they
 * are. toBelroDor reads the ratings with the same key strings the maps use and pairs each key with
 * one named BelroDor field.
 */
package app.ixtavio.wheel;

import app.collections.MapUtils;

import com.torrono.ixtavio.R;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;

import kotlin.TuplesKt;

/**
 * Static lookups keyed by the eight category ids. Every map must hold the same eight keys, and
 * they must match the keys toBelroDor reads. A key left out of one map makes that lookup
 * return null for the category.
 */
public abstract class LifeWheelCatalog {
    /**
     * Values are drawable resource ids, not images; a caller still needs a Context or Resources to
     * load them. All five maps list the keys in the same order, so a missing or mistyped key shows
     * up when the lines are compared.
     */
    private static final Map<String, Integer> categoryIcons = MapUtils.mapOf(TuplesKt.to("-KRnSRNt_2I6J6cQ3Kzt", Integer.valueOf(R.drawable.life_category_love)), TuplesKt.to("-KRnSRNrRBgarVpAVmNf", Integer.valueOf(R.drawable.life_category_health)), TuplesKt.to("-KRnSRNt_2I6J6cQ3Kzu", Integer.valueOf(R.drawable.life_category_career)), TuplesKt.to("-KRnSRNt_2I6J6cQ3Kzv", Integer.valueOf(R.drawable.life_category_personal_development)), TuplesKt.to("-KRnSRNt_2I6J6cQ3Kzw", Integer.valueOf(R.drawable.life_category_family)), TuplesKt.to("-KRnSRNt_2I6J6cQ3Kzx", Integer.valueOf(R.drawable.life_category_social_life)), TuplesKt.to("-KRnSRNt_2I6J6cQ3Kzy", Integer.valueOf(R.drawable.life_category_recreation)), TuplesKt.to("-KRnSRNt_2I6J6cQ3Kzz", Integer.valueOf(R.drawable.life_category_finance)));
    private static final Map<String, Integer> categoryCircleIcons = MapUtils.mapOf(TuplesKt.to("-KRnSRNt_2I6J6cQ3Kzt", Integer.valueOf(R.drawable.life_category_love_circle)), TuplesKt.to("-KRnSRNrRBgarVpAVmNf", Integer.valueOf(R.drawable.life_category_health_circle)), TuplesKt.to("-KRnSRNt_2I6J6cQ3Kzu", Integer.valueOf(R.drawable.life_category_career_circle)), TuplesKt.to("-KRnSRNt_2I6J6cQ3Kzv", Integer.valueOf(R.drawable.life_category_personal_development_circle)), TuplesKt.to("-KRnSRNt_2I6J6cQ3Kzw", Integer.valueOf(R.drawable.life_category_family_circle)), TuplesKt.to("-KRnSRNt_2I6J6cQ3Kzx", Integer.valueOf(R.drawable.life_category_social_life_circle)), TuplesKt.to("-KRnSRNt_2I6J6cQ3Kzy", Integer.valueOf(R.drawable.life_category_recreation_circle)), TuplesKt.to("-KRnSRNt_2I6J6cQ3Kzz", Integer.valueOf(R.drawable.life_category_finance_circle)));
    /**
     * Color resource ids, which must be resolved through Resources to get the actual color int
     * before they can be drawn.
     */
    private static final Map<String, Integer> categoryColors = MapUtils.mapOf(TuplesKt.to("-KRnSRNt_2I6J6cQ3Kzt", Integer.valueOf(R.color.torronoRed)), TuplesKt.to("-KRnSRNrRBgarVpAVmNf", Integer.valueOf(R.color.torronoOrange)), TuplesKt.to("-KRnSRNt_2I6J6cQ3Kzu", Integer.valueOf(R.color.torronoYellow)), TuplesKt.to("-KRnSRNt_2I6J6cQ3Kzv", Integer.valueOf(R.color.torronoGreen)), TuplesKt.to("-KRnSRNt_2I6J6cQ3Kzw", Integer.valueOf(R.color.torronoCyan)), TuplesKt.to("-KRnSRNt_2I6J6cQ3Kzx", Integer.valueOf(R.color.torronoBlue)), TuplesKt.to("-KRnSRNt_2I6J6cQ3Kzy", Integer.valueOf(R.color.torronoPurple)), TuplesKt.to("-KRnSRNt_2I6J6cQ3Kzz", Integer.valueOf(R.color.torronoPink)));
    /**
     * String resource ids, to be resolved with getString like the descriptions below.
     */
    private static final Map<String, Integer> categoryTitles = MapUtils.mapOf(TuplesKt.to("-KRnSRNt_2I6J6cQ3Kzt", Integer.valueOf(R.string.life_wheel_category_love_title)), TuplesKt.to("-KRnSRNrRBgarVpAVmNf", Integer.valueOf(R.string.life_wheel_category_health_title)), TuplesKt.to("-KRnSRNt_2I6J6cQ3Kzu", Integer.valueOf(R.string.life_wheel_category_career_title)), TuplesKt.to("-KRnSRNt_2I6J6cQ3Kzv", Integer.valueOf(R.string.life_wheel_category_personal_development_title)), TuplesKt.to("-KRnSRNt_2I6J6cQ3Kzw", Integer.valueOf(R.string.life_wheel_category_family_title)), TuplesKt.to("-KRnSRNt_2I6J6cQ3Kzx", Integer.valueOf(R.string.life_wheel_category_friends_title)), TuplesKt.to("-KRnSRNt_2I6J6cQ3Kzy", Integer.valueOf(R.string.life_wheel_category_recreation_title)), TuplesKt.to("-KRnSRNt_2I6J6cQ3Kzz", Integer.valueOf(R.string.life_wheel_category_finances_title)));
    private static final Map<String, Integer> categoryDescriptions = MapUtils.mapOf(TuplesKt.to("-KRnSRNt_2I6J6cQ3Kzt", Integer.valueOf(R.string.life_wheel_category_love_description)), TuplesKt.to("-KRnSRNrRBgarVpAVmNf", Integer.valueOf(R.string.life_wheel_category_health_description)), TuplesKt.to("-KRnSRNt_2I6J6cQ3Kzu", Integer.valueOf(R.string.life_wheel_category_career_description)), TuplesKt.to("-KRnSRNt_2I6J6cQ3Kzv", Integer.valueOf(R.string.life_wheel_category_personal_development_description)), TuplesKt.to("-KRnSRNt_2I6J6cQ3Kzw", Integer.valueOf(R.string.life_wheel_category_family_description)), TuplesKt.to("-KRnSRNt_2I6J6cQ3Kzx", Integer.valueOf(R.string.life_wheel_category_friends_description)), TuplesKt.to("-KRnSRNt_2I6J6cQ3Kzy", Integer.valueOf(R.string.life_wheel_category_recreation_description)), TuplesKt.to("-KRnSRNt_2I6J6cQ3Kzz", Integer.valueOf(R.string.life_wheel_category_finances_description)));

    /**
     * Delegates to toBelroDor and fails the same way when a rating is missing.
     */
    public static final BelroDor toBelroDorOrSelf(WheelAssessment wheelAssessment) {
        Intrinsics.checkNotNullParameter(wheelAssessment, "<this>");
        return toBelroDor(wheelAssessment);
    }

    /**
     * Copies the free-form ratings map into BelroDor's fixed fields. All eight category keys
     * must be present: a missing one makes checkNotNull throw, and no assessment is built. Any
     * extra keys in the map are ignored.
     */
    public static final BelroDor toBelroDor(WheelAssessment wheelAssessment) {
        Intrinsics.checkNotNullParameter(wheelAssessment, "assessment");
        String id = wheelAssessment.getId();
        DateTime createdAt = wheelAssessment.getCreatedAt();
        // Each category follows the same three steps: look the key up, stop in checkNotNull, then
        // unbox through Number to an int. get returns null both for an absent key and for a key
        // mapped to null, so both cases fail the same way. For example, a map whose love key holds
        // 7 yields loveRating 7.
        Object love = wheelAssessment.getRatings().get("-KRnSRNt_2I6J6cQ3Kzt");
        Intrinsics.checkNotNull(love);
        int loveRating = ((Number) love).intValue();
        Object health = wheelAssessment.getRatings().get("-KRnSRNrRBgarVpAVmNf");
        Intrinsics.checkNotNull(health);
        int healthRating = ((Number) health).intValue();
        Object career = wheelAssessment.getRatings().get("-KRnSRNt_2I6J6cQ3Kzu");
        Intrinsics.checkNotNull(career);
        int careerRating = ((Number) career).intValue();
        Object personalDevelopment = wheelAssessment.getRatings().get("-KRnSRNt_2I6J6cQ3Kzv");
        Intrinsics.checkNotNull(personalDevelopment);
        int personalDevelopmentRating = ((Number) personalDevelopment).intValue();
        Object family = wheelAssessment.getRatings().get("-KRnSRNt_2I6J6cQ3Kzw");
        Intrinsics.checkNotNull(family);
        int familyRating = ((Number) family).intValue();
        Object socialLife = wheelAssessment.getRatings().get("-KRnSRNt_2I6J6cQ3Kzx");
        Intrinsics.checkNotNull(socialLife);
        int socialLifeRating = ((Number) socialLife).intValue();
        Object recreation = wheelAssessment.getRatings().get("-KRnSRNt_2I6J6cQ3Kzy");
        Intrinsics.checkNotNull(recreation);
        int recreationRating = ((Number) recreation).intValue();
        Object finances = wheelAssessment.getRatings().get("-KRnSRNt_2I6J6cQ3Kzz");
        Intrinsics.checkNotNull(finances);
        // The argument order must match BelroDor's constructor: love, health, career, personal
        // development, family, social life, recreation and finances. All are ints, so a swap would
        // compile and quietly mislabel the ratings.
        return new BelroDor(id, createdAt, loveRating, healthRating, careerRating, personalDevelopmentRating, familyRating, socialLifeRating, recreationRating, ((Number) finances).intValue());
    }

    public static final Map<String, Integer> getCategoryCircleIcons() {
        // Returns the single static map instance, not a copy, so every caller shares it.
        return categoryCircleIcons;
    }

    public static final Map<String, Integer> getCategoryColors() {
        // Indexing any of these maps with an id that is not one of the eight keys gives null, and
        // unboxing that null to an int throws.
        return categoryColors;
    }

    public static final Map<String, Integer> getCategoryDescriptions() {
        return categoryDescriptions;
    }

    public static final Map<String, Integer> getCategoryIcons() {
        return categoryIcons;
    }

    public static final Map<String, Integer> getCategoryTitles() {
        return categoryTitles;
    }
}
