/*
 * Builds title-keyed maps of RemoteAudioData from Firebase boost, course and lesson content and
 * streams the chosen audio as lists. audioListFlow picks one of three loaders by the kind of
 * MediaRoot: a boost source loads one boost, a course source loads the course and maps every
 * lesson, and a lesson source loads its course but maps only the matching lesson. Each map is then
 * cut down to a list by findAudioList, which looks the default version up by key first.
 * toAudioVersion stands apart, turning a text-to-speech version record into
 * TextToSpeechAudioContent and rejecting any other type.
 */
package app.lesson.audio;

import app.audio.BoostAudioContentSource;
import app.audio.CourseAudioContentSource;
import app.audio.LessonAudioContentSource;
import app.audio.MediaRoot;
import app.audio.RemoteAudioData;
import app.audio.RemoteContent;
import app.audio.TextToSpeechAudioContent;
import app.common.ResultUtilsKt;
import app.content4.FirebaseContentLoader;

import az.CollectionsKt;
import az.MapsKt;

import com.torrono.app.audio.data.FirebaseAudioVersion;
import com.torrono.app.content.domain.model.Boost;
import com.torrono.app.content.domain.model.Course;
import com.torrono.app.content.domain.model.Lesson;

import app.image2.GoogleImageUrlsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

import r4.Resource;

import io.reactivex.Observable;

import zy.TuplesKt;

public abstract class LessonAudioMapperKt {
    /**
     * Keys one RemoteAudioData per audio item of the lesson by the item's title; the course and
     * lesson loaders both call it.
     */
    public static final Map createAudioMap(MediaRoot mediaRoot, Course course, Lesson lesson) {
        return buildAudioEntries(mediaRoot, course, lesson);
    }

    public static final List findAudioList(Map map, String version) {
        return findAudioVersionOrFirst(map, version);
    }

    private static final Map buildAudioEntries(MediaRoot mediaRoot, Course course, Lesson lesson) {
        Iterable<RemoteContent> audioContent = lesson.getAudioContent();
        // Lesson name, course name and image are the same for every entry; only the RemoteContent
        // changes per item.
        Collection arrayList = new ArrayList(CollectionsKt.x(audioContent, 10));
        for (RemoteContent remoteContent : audioContent) {
            String title = remoteContent.getTitle();
            String name = lesson.getName();
            String courseName = course.getName();
            String imageUrl = course.getImageUrl();
            // A missing course image, or one toHighResUrl maps to null, becomes an empty string,
            // so RemoteAudioData never gets a null image here.
            if (imageUrl == null || (imageUrl = GoogleImageUrlsKt.toHighResUrl(imageUrl)) == null) {
                imageUrl = "";
            }
            arrayList.add(TuplesKt.a(title, new RemoteAudioData(name, courseName, imageUrl, mediaRoot, remoteContent)));
        }
        return MapsKt.x(arrayList);
    }

    /**
     * The kind of mediaRoot is decided once, when the flow is built; defaultAudioVersion is
     * captured by the chosen mapper and applied to every emission.
     */
    public static final Observable audioListFlow(com.google.firebase.database.FirebaseDatabase database, MediaRoot mediaRoot, final String defaultAudioVersion) {
        Intrinsics.g(database, "<this>");
        Intrinsics.g(mediaRoot, "source");
        Intrinsics.g(defaultAudioVersion, "defaultAudioVersion");
        Observable result;
        if (mediaRoot instanceof BoostAudioContentSource) {
            Observable boostMapFlow = boostMapFlow(database, (BoostAudioContentSource) mediaRoot);
            final class BoostMapToList extends Lambda implements Function1 {
                BoostMapToList() {
                    super(1);
                }

                /**
                 * A boost emission is one map, reduced straight to its list.
                 */
                public final List convert(Map map) {
                    Intrinsics.g(map, "it");
                    return LessonAudioMapperKt.findAudioList(map, defaultAudioVersion);
                }

                @Override
                public Object invoke(Object obj) {
                    return convert((Map) obj);
                }
            }

            final Function1 boostMapper = new BoostMapToList();
            // The lambda adapts the Kotlin function to RxJava's map; each emitted map yields one
            // list.
            result = boostMapFlow.map(obj -> mapAudioListFromMap(boostMapper, obj));
            Intrinsics.f(result, "map(...)");
        } else if (mediaRoot instanceof CourseAudioContentSource) {
            Observable courseListFlow = courseListFlow(database, (CourseAudioContentSource) mediaRoot);
            final class CourseMapsToList extends Lambda implements Function1 {
                CourseMapsToList() {
                    super(1);
                }

                public final List convert(List list) {
                    Intrinsics.g(list, "it");
                    Iterable<Map> iterable = (Iterable) list;
                    // A course emission holds one map per lesson; each map is reduced with the
                    // same default version and its list handed to CollectionsKt.C along with the
                    // one ArrayList that is returned.
                    String version = defaultAudioVersion;
                    Collection arrayList = new ArrayList();
                    for (Map map : iterable) {
                        CollectionsKt.C(arrayList, (Iterable) LessonAudioMapperKt.findAudioList(map, version));
                    }
                    return (List) arrayList;
                }

                @Override
                public Object invoke(Object obj) {
                    return convert((List) obj);
                }
            }

            final Function1 courseMapper = new CourseMapsToList();
            result = courseListFlow.map(obj -> mapAudioListFromLists(courseMapper, obj));
            Intrinsics.f(result, "map(...)");
        } else {
            Observable lessonMapFlow;
            if (mediaRoot instanceof LessonAudioContentSource) {
                lessonMapFlow = lessonMapFlow(database, (LessonAudioContentSource) mediaRoot);
                final class LessonMapToList extends Lambda implements Function1 {
                    LessonMapToList() {
                        super(1);
                    }

                    /**
                     * The lesson flow emits one map for the single matched lesson, reduced like a
                     * boost map.
                     */
                    public final List convert(Map map) {
                        Intrinsics.g(map, "it");
                        return LessonAudioMapperKt.findAudioList(map, defaultAudioVersion);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        return convert((Map) obj);
                    }
                }

                final Function1 lessonMapper = new LessonMapToList();
                result = lessonMapFlow.map(obj -> mapAudioListFromLessons(lessonMapper, obj));
                Intrinsics.f(result, "map(...)");
            } else {
                // Any other MediaRoot kind throws here, when the flow is built, before any
                // Firebase load starts.
                throw new NoWhenBranchMatchedException();
            }
        }
        return result;
    }

    /**
     * The three adapters differ only in name: each invokes the mapper and casts its result to
     * List, so a mapper returning another type fails with ClassCastException.
     */
    private static final List mapAudioListFromMap(Function1 function1, Object obj) {
        Intrinsics.g(function1, "$tmp0");
        Intrinsics.g(obj, "p0");
        return (List) function1.invoke(obj);
    }

    private static final List mapAudioListFromLists(Function1 function1, Object obj) {
        Intrinsics.g(function1, "$tmp0");
        Intrinsics.g(obj, "p0");
        return (List) function1.invoke(obj);
    }

    private static final List mapAudioListFromLessons(Function1 function1, Object obj) {
        Intrinsics.g(function1, "$tmp0");
        Intrinsics.g(obj, "p0");
        return (List) function1.invoke(obj);
    }

    /**
     * Converts each boost resource to a title-keyed map. Success rebuilds the map from the boost's
     * audio content. Empty passes through unchanged. Any other resource kind throws.
     */
    private static final Observable boostMapFlow(com.google.firebase.database.FirebaseDatabase database, final BoostAudioContentSource boostAudioContentSource) {
        // Each emission of loadBoost is converted on its own, independent of earlier emissions.
        Observable loadBoost = FirebaseContentLoader.loadBoost(database, boostAudioContentSource.getBoostId(), boostAudioContentSource.getLanguageId());
        final class BoostResourceToMap extends Lambda implements Function1 {
            BoostResourceToMap() {
                super(1);
            }

            public final Map convert(Resource resource) {
                Intrinsics.g(resource, "it");
                if (resource instanceof Resource.Success) {
                    Boost boost = (Boost) ((Resource.Success) resource).getData();
                    Iterable<RemoteContent> audioContent = boost.getAudioContent();
                    Collection arrayList = new ArrayList(CollectionsKt.x(audioContent, 10));
                    for (RemoteContent remoteContent : audioContent) {
                        String title = remoteContent.getTitle();
                        String name = boost.getName();
                        String imageUrl = boost.getImageUrl();
                        // As in buildAudioEntries, a missing image or one toHighResUrl maps to
                        // null becomes an empty string.
                        if (imageUrl == null || (imageUrl = GoogleImageUrlsKt.toHighResUrl(imageUrl)) == null) {
                            imageUrl = "";
                        }
                        // the subtitle is the one RemoteAudioData gives by default
                        arrayList.add(TuplesKt.a(title, new RemoteAudioData(name, "Brightleaf", imageUrl, boostAudioContentSource, remoteContent)));
                    }
                    // Rewrapping the map in Success lets the single getData read below serve both
                    // Success and Empty.
                    resource = new Resource.Success(MapsKt.x(arrayList));
                } else if (!(resource instanceof Resource.Empty)) {
                    throw new NoWhenBranchMatchedException();
                }
                // A resource without data, such as Empty, becomes an empty map, so downstream
                // code sees an empty list rather than a null.
                Map map = (Map) resource.getData();
                if (map == null) {
                    map = MapsKt.i();
                }
                return map;
            }

            @Override
            public Object invoke(Object obj) {
                return convert((Resource) obj);
            }
        }

        final Function1 function1 = new BoostResourceToMap();
        Observable mapped = loadBoost.map(obj -> invokeBoostMapper(function1, obj));
        Intrinsics.f(mapped, "map(...)");
        return mapped;
    }

    /**
     * Same cast-only adapter, for the boost mapper's Map result.
     */
    private static final Map invokeBoostMapper(Function1 function1, Object obj) {
        Intrinsics.g(function1, "$tmp0");
        Intrinsics.g(obj, "p0");
        return (Map) function1.invoke(obj);
    }

    /**
     * One map per lesson, in course order, all sharing this course source as their MediaRoot. A
     * Empty or dataless resource emits an empty list, and any other resource kind throws.
     */
    private static final Observable courseListFlow(com.google.firebase.database.FirebaseDatabase database, final CourseAudioContentSource courseAudioContentSource) {
        Observable loadCourse = FirebaseContentLoader.loadCourse(database, courseAudioContentSource.getCourseId(), courseAudioContentSource.getLanguageId());
        final class CourseResourceToList extends Lambda implements Function1 {
            CourseResourceToList() {
                super(1);
            }

            public final List convert(Resource resource) {
                Intrinsics.g(resource, "it");
                if (resource instanceof Resource.Success) {
                    Course course = (Course) ((Resource.Success) resource).getData();
                    Iterable<Lesson> lessons = course.getLessons();
                    Collection arrayList = new ArrayList(CollectionsKt.x(lessons, 10));
                    for (Lesson lesson : lessons) {
                        // Every lesson map is built with the course source as MediaRoot and the
                        // same Course object.
                        arrayList.add(LessonAudioMapperKt.createAudioMap(courseAudioContentSource, course, lesson));
                    }
                    // Rewrapped in Success so the getData read below covers both Success and
                    // Empty.
                    resource = new Resource.Success(arrayList);
                } else if (!(resource instanceof Resource.Empty)) {
                    throw new NoWhenBranchMatchedException();
                }
                List list = (List) resource.getData();
                if (list == null) {
                    list = CollectionsKt.l();
                }
                return list;
            }

            @Override
            public Object invoke(Object obj) {
                return convert((Resource) obj);
            }
        }

        final Function1 function1 = new CourseResourceToList();
        Observable mapped = loadCourse.map(obj -> invokeCourseMapper(function1, obj));
        Intrinsics.f(mapped, "map(...)");
        return mapped;
    }

    private static final List invokeCourseMapper(Function1 function1, Object obj) {
        Intrinsics.g(function1, "$tmp0");
        Intrinsics.g(obj, "p0");
        return (List) function1.invoke(obj);
    }

    /**
     * Loads the whole course for the lesson's course id and keeps just the lesson with the
     * matching id.
     */
    private static final Observable lessonMapFlow(com.google.firebase.database.FirebaseDatabase database, final LessonAudioContentSource lessonAudioContentSource) {
        Observable loadCourse = FirebaseContentLoader.loadCourse(database, lessonAudioContentSource.getCourseId(), lessonAudioContentSource.getLanguageId());
        final class LessonResourceToMap extends Lambda implements Function1 {
            LessonResourceToMap() {
                super(1);
            }

            public final Map convert(Resource resource) {
                Map map;
                Intrinsics.g(resource, "it");
                // Unlike the boost and course flows, any resource kind is accepted here and only
                // its data is read; no data, no matching lesson or a null map all fall back to
                // MapsKt.i().
                Course course = (Course) resource.getData();
                if (course != null) {
                    Lesson lesson = course.findLessonById(lessonAudioContentSource.getLessonId());
                    if (lesson == null || (map = LessonAudioMapperKt.createAudioMap(lessonAudioContentSource, course, lesson)) == null) {
                        map = MapsKt.i();
                    }
                    if (map != null) {
                        return map;
                    }
                }
                map = MapsKt.i();
                return map;
            }

            @Override
            public Object invoke(Object obj) {
                return convert((Resource) obj);
            }
        }

        // The mapper is built once per flow and reused for every course emission.
        final Function1 function1 = new LessonResourceToMap();
        Observable mapped = loadCourse.map(obj -> invokeLessonMapper(function1, obj));
        Intrinsics.f(mapped, "map(...)");
        return mapped;
    }

    private static final Map invokeLessonMapper(Function1 function1, Object obj) {
        Intrinsics.g(function1, "$tmp0");
        Intrinsics.g(obj, "p0");
        return (Map) function1.invoke(obj);
    }

    /**
     * Only the exact type string "tts" is accepted; any other value, differently cased ones
     * included, throws IllegalArgumentException naming the type and id.
     */
    public static final TextToSpeechAudioContent toAudioVersion(FirebaseAudioVersion firebaseAudioVersion, String id) {
        Intrinsics.g(firebaseAudioVersion, "<this>");
        Intrinsics.g(id, "id");
        if (Intrinsics.b((Object) firebaseAudioVersion.getType(), (Object) "tts")) {
            String mediaLink = firebaseAudioVersion.getMediaLink();
            String languageCode = firebaseAudioVersion.getLanguageCode();
            // Gender is lowercased with the default-locale toLowerCase, so "MALE" becomes "male".
            String lowerCase = firebaseAudioVersion.getGender().toLowerCase();
            Intrinsics.f(lowerCase, "toLowerCase(...)");
            // The given id, not any id inside the record, becomes the content's id.
            return new TextToSpeechAudioContent(id, mediaLink, languageCode, lowerCase);
        }
        throw new IllegalArgumentException("Unknown audio content type: " + firebaseAudioVersion.getType() + " " + id);
    }

    // falls back to the first available version when the requested one is missing
    private static final List findAudioVersionOrFirst(Map map, String version) {
        // Lookup is by exact key; a null stored under the key also triggers the fallback below.
        RemoteAudioData remoteAudioData = (RemoteAudioData) map.get(version);
        if (remoteAudioData == null) {
            remoteAudioData = (RemoteAudioData) CollectionsKt.o0(map.values());
        }
        // The chosen entry goes through ResultUtilsKt.loading and then ResultUtilsKt.toList to
        // form the returned list.
        return ResultUtilsKt.toList(ResultUtilsKt.loading(remoteAudioData));
    }
}
