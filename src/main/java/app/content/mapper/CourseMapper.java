/*
 * Converts a stored course and a language id into a Course domain object. Each lesson is mapped by
 * LessonMapper.toLesson together with the parent course, which supplies the lesson's course title
 * and image. Wheel categories under a fixed key become goal kinds, enabled content tags become tag
 * names, and the enrollment record becomes a CourseEnrollment. All the pieces are gathered into
 * locals and passed to one Course constructor call.
 */
package app.content.mapper;

import app.ixtavio.wheel.GoalKind;

import az.s_2;

import com.torrono.app.content.data.firebase.model.FirebaseCourse;
import com.torrono.app.content.data.firebase.model.FirebaseCourseEnrollment;
import com.torrono.app.content.data.firebase.model.FirebaseLesson;
import com.torrono.app.content.domain.model.Course;
import com.torrono.app.content.domain.model.CourseEnrollment;
import com.torrono.app.content.domain.model.Lesson;
import com.torrono.app.image.data.firebase.model.FirebaseImageMetadata;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import nz.p_2;

public abstract class CourseMapper {
    public static final Course toCourse(FirebaseCourse course, String languageId) {

            p_2.g(course, "<this>");
            p_2.g(languageId, "languageId");
            // The course image is the serving URL of its "featured" image, or null when that entry
            // is absent.
            final FirebaseImageMetadata nbaMetadata = course.getImages().get("featured");
            final String image = nbaMetadata != null ?nbaMetadata.getServingUrl() : null;

            Iterable<FirebaseLesson> courseLessons = course.getLessons();
            Collection<Lesson> mappedLessons = new ArrayList<>(s_2.x(courseLessons, 10));
            Iterator<FirebaseLesson> iterator = courseLessons.iterator();

            while(iterator.hasNext()) {
                FirebaseLesson lesson = iterator.next();
                // Passing the whole course means every lesson reuses the course's title and
                // featured image, and lessons keep the order in which the course lists them.
                Lesson mappedLesson = LessonMapper.toLesson(lesson, course);
                mappedLessons.add(mappedLesson);
            }

            List lessons = (List)mappedLessons;

            List goalKindList;
            // Categories of the wheel stored under this key; only the enabled ones become goal kinds.
            final Map wheelCategory = course.getWheelCategories().get("-KRnSRNqjn-H4jC0kLQO");

            if (wheelCategory != null) {
                final Iterable entries = wheelCategory.entrySet();
                final Collection enabledEntries = new ArrayList<>();

                for (Object element : entries) {
                    Map.Entry value = (Map.Entry) element;
                    // Only categories flagged true pass, so a false flag has the same effect as a
                    // missing key.
                    if (((Boolean) value.getValue()).booleanValue()) {
                        enabledEntries.add(element);
                    }
                }

                final Collection keys = new ArrayList<>(s_2.x(enabledEntries, 10));

                for (final Object element : enabledEntries) {
                    Map.Entry entry = (Map.Entry) element;
                    final String key = (String) entry.getKey();
                    keys.add(key);
                }

                final Collection goalKinds = new ArrayList<>();

                for (Object element : keys) {
                    String key = (String) element;
                    // Keys that fromKey cannot map return null and are skipped, so the result can
                    // be shorter than the number of enabled keys.
                    GoalKind goalKind = GoalKind.Companion.fromKey(key);
                    if (goalKind != null) {
                        goalKinds.add(goalKind);
                    }
                }

                goalKindList = (List) goalKinds;
            } else {
                goalKindList = s_2.l();
            }

            List wheelCategories = goalKindList;
            String id = course.getId();
            String title = course.getTitle();
            String subTitle = course.getSubTitle();
            String imageUrl = image;
            boolean isPublic = course.isPublic();
            boolean isDraft = course.isDraft();
            // The time to read is passed through as the stored Long, with no conversion.
            Long timeToRead = course.getTimeToRead();

            Map<String, Boolean> contentTags = course.getContentTags();
            Map<String, Boolean> enabledTags = new LinkedHashMap<>();
            // Tags flagged false are discarded, and the LinkedHashMap keeps the remaining ones in
            // read order. For example, {a:true, b:false, c:true} becomes [a, c].
            for (Map.Entry<String, Boolean> entry : contentTags.entrySet()) {
                if (entry.getValue()) {
                    enabledTags.put(entry.getKey(), entry.getValue());
                }
            }
            List<String> tags = new ArrayList<>(enabledTags.size());
            for (Map.Entry<String, Boolean> entry : enabledTags.entrySet()) {
                tags.add(entry.getKey());
            }

            // The course record is expected to carry an enrollment, since both of its flags are
            // read directly into the CourseEnrollment below.
            FirebaseCourseEnrollment enrollment = course.getEnrollment();

            // The argument order must follow the Course constructor: the goal kinds come after
            // languageId, then timeToRead, tags and the enrollment.
            return new Course(id, title, subTitle, imageUrl, isPublic, isDraft, lessons, languageId, wheelCategories, timeToRead, tags, new CourseEnrollment(enrollment.isEnabled(), enrollment.getClientCanEnroll()));


        }
    }
