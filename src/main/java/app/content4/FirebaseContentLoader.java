/*
 * Builds database paths for courses and boosts keyed by language, then turns observation of the
 * reference at such a path into an Observable of results. Each loader observes the reference with
 * its parser instance and maps every emitted Resource. Absent data or a draft becomes an empty
 * result. Anything else is converted by the matching mapper, which receives the language id.
 * coursePath builds on coursesPath, so changing the course root changes both.
 */
package app.content4;

import com.google.firebase.database.FirebaseDatabase;
import com.torrono.app.content.data.firebase.model.FirebaseBoost;
import com.torrono.app.content.data.firebase.model.FirebaseCourse;
import com.torrono.app.util.extensions.DatabaseExtensionsKt;

import app.content.mapper.BoostMapper;
import app.content.mapper.CourseMapper;

import kotlin.jvm.functions.Function1;

import app.common.ResultUtilsKt;
import r4.Resource;

import io.reactivex.Observable;

public abstract class FirebaseContentLoader {
    public static final String coursesPath(String languageId) {
        return "/courses/" + languageId;
    }

    public static final String coursePath(String courseId, String languageId) {
        // For courseId "c1" and languageId "en", this yields "/courses/en/c1".
        return coursesPath(languageId) + "/" + courseId;
    }

    public static final String boostPath(String boostId, String languageId) {
        // Uses the same language-then-id layout as courses, for example "/boosts/en/b1", but does
        // not go through a root helper.
        return "/boosts/" + languageId + "/" + boostId;
    }

    public static final Observable loadCourse(FirebaseDatabase database, String courseId, String languageId) {
        // Each emission arrives as a Resource whose data is the parsed course, or null when
        // nothing was parsed.
        Observable observable = DatabaseExtensionsKt.observeAs(DatabaseExtensionsKt.getReference2(database, coursePath(courseId, languageId)), CourseParser.instance);
        // Missing and draft courses become an empty option
        final Function1 mapper = courseOption -> {
            FirebaseCourse course = (FirebaseCourse) ((Resource) courseOption).getData();
            if (course != null) {
                // The null check comes first, so isDraft is only called on a real course, and
                // drafts never reach CourseMapper.
                if (course.isDraft()) {
                    return ResultUtilsKt.emptyResult();
                } else {
                    return ResultUtilsKt.success(CourseMapper.toCourse(course, languageId));
                }
            } else {
                return ResultUtilsKt.emptyResult();
            }
        };
        // map runs on every emission, so each later update passes through the same null and draft
        // checks.
        observable = observable.map(option -> mapper.invoke(option));
        return observable;
    }

    public static final Observable loadBoost(FirebaseDatabase database, String boostId, String languageId) {
        // Mirrors loadCourse, using the boost path, BoostParser and BoostMapper.
        Observable observable = DatabaseExtensionsKt.observeAs(DatabaseExtensionsKt.getReference2(database, boostPath(boostId, languageId)), BoostParser.instance);
        // Missing and draft boosts become an empty option
        final Function1 mapper = boostOption -> {
            FirebaseBoost boost = (FirebaseBoost) ((Resource) boostOption).getData();
            if (boost != null) {
                if (boost.isDraft()) {
                    return ResultUtilsKt.emptyResult();
                } else {
                    return ResultUtilsKt.success(BoostMapper.toBoost(boost, languageId));
                }
            } else {
                return ResultUtilsKt.emptyResult();
            }
        };
        observable = observable.map(option -> mapper.invoke(option));
        return observable;
    }
}
