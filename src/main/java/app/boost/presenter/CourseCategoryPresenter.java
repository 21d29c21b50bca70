/*
 * Presents a course category screen: the caller sets the category id, language id and view
 * extension, and start() then pushes the stored premium flag and any cached category title to the
 * view before opening two subscriptions. The category stream updates the title on each emission
 * and logs a view event. It then switches to the visible courses for that category's course ids,
 * which go to the view extension. A second stream of premium-access booleans updates both the
 * stored flag and the view. Both subscriptions share one CompositeSubscription that
 * disposeIfActive ends, and the id getters throw if start() runs before their setters.
 */
package app.boost.presenter;

import app.analytics.events.ViewPageAction;
import app.content.CoursesByCategoryUseCase;
import app.content.VisibleCoursesLoader;
import app.content.ui.CourseCategoryViewExtension;
import app.content.ui.CourseView;
import app.events.EventListener;
import app.mvp.ControllerHolder;
import app.navigation.Screen;
import app.quote.ViewCourseCategoryEvent;
import app.ui.extensions.RxExtensionsKt;
import app.user3.UserIdStream;

import com.torrono.app.content.domain.model.Course;
import com.torrono.app.content.domain.model.CourseCategory;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public final class CourseCategoryPresenter extends ControllerHolder implements CourseCategoryViewExtension.CourseClickListener {
    /**
     * Must be set through setCategoryId before start(); until then getCategoryId throws an
     * uninitialized-property exception.
     */
    public String categoryId;
    public String languageId;
    public CourseCategoryViewExtension viewExtension;
    /**
     * Optional cached category; when it is set before start(), its name is shown at once instead
     * of waiting for the category stream's first emission.
     */
    private CourseCategory category;
    /**
     * observeCourses replaces this with a fresh composite each time, because in RxJava 1 an
     * unsubscribed CompositeSubscription immediately unsubscribes anything added to it later.
     */
    private CompositeSubscription disposables;
    private final CoursesByCategoryUseCase monitorCategory;
    private final VisibleCoursesLoader monitorCourses;
    private final UserIdStream monitorPremiumAccess;
    private final EventListener eventLogger;
    /**
     * Last known premium flag; start() shows it before the premium stream delivers, and
     * PremiumAccessConsumer overwrites it on every emission.
     */
    private boolean premiumAccess;

    public CourseCategoryPresenter(VisibleCoursesLoader monitorCoursesUseCase, UserIdStream monitorPremiumAccess, CoursesByCategoryUseCase monitorCategory, EventListener eventLogger) {
        super();
        Intrinsics.checkNotNullParameter(monitorCoursesUseCase, "monitorCoursesUseCase");
        Intrinsics.checkNotNullParameter(monitorPremiumAccess, "monitorPremiumAccess");
        Intrinsics.checkNotNullParameter(monitorCategory, "monitorCategory");
        Intrinsics.checkNotNullParameter(eventLogger, "eventLogger");
        this.monitorCourses = monitorCoursesUseCase;
        this.monitorPremiumAccess = monitorPremiumAccess;
        this.monitorCategory = monitorCategory;
        this.eventLogger = eventLogger;
        // Starts with an empty composite so disposeIfActive has a non-null target even if start()
        // never ran.
        this.disposables = new CompositeSubscription();
    }

    public final void setPremiumAccess(boolean z) {
        this.premiumAccess = z;
    }

    public final void setLanguageId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.languageId = str;
    }

    public final void setViewExtension(CourseCategoryViewExtension courseCategoryViewExtension) {
        Intrinsics.checkNotNullParameter(courseCategoryViewExtension, "<set-?>");
        this.viewExtension = courseCategoryViewExtension;
    }

    @Override
    public void onCourseClick(Course course, String str) {
        Intrinsics.checkNotNullParameter(course, "course");
        Intrinsics.checkNotNullParameter(str, "transitionName");
        openCourse(course);
    }

    /**
     * Lateinit-style accessor: returns the field or throws UninitializedPropertyAccessException,
     * so the return after the throw call is never reached.
     */
    public final CourseCategoryViewExtension getViewExtension() {
        CourseCategoryViewExtension courseCategoryViewExtension = this.viewExtension;
        if (courseCategoryViewExtension != null) {
            return courseCategoryViewExtension;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewExtension");
        return null;
    }

    public final String getCategoryId() {
        String str = this.categoryId;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("categoryId");
        return null;
    }

    public final void setCategoryId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.categoryId = str;
    }

    public final String getLanguageId() {
        String str = this.languageId;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("languageId");
        return null;
    }

    public final void setCategory(CourseCategory courseCategory) {
        this.category = courseCategory;
    }

    /**
     * Logs a generic page view for the COURSE_CATEGORY screen, separate from the
     * ViewCourseCategoryEvent sent on each category emission.
     */
    public final void logCategoryOpened() {
        this.eventLogger.onEvent(new ViewPageAction(Screen.COURSE_CATEGORY));
    }

    /**
     * Only ends the current subscriptions through disposeIfActive; nothing is resubscribed here,
     * so start() must run again for the screen to receive updates.
     */
    public final void resume() {
        disposeIfActive();
    }

    /**
     * Order matters: the premium flag and cached title reach the view before observeCourses
     * subscribes. The view extension, category id and language id must all be set first, or their
     * getters throw.
     */
    public final void start() {
        getViewExtension().setPremiumCoursesUnlocked(this.premiumAccess);
        CourseCategory courseCategory = this.category;
        if (courseCategory != null) {
            Intrinsics.checkNotNull(courseCategory);
            showCategoryName(courseCategory);
        }
        observeCourses();
    }

    private final void observeCourses() {
        this.disposables = new CompositeSubscription();
        // The category stream is moved to the main thread so the title and logging steps chained
        // below run there.
        Observable categories = this.monitorCategory.observeByCategory(getCategoryId(), getLanguageId()).observeOn(AndroidSchedulers.mainThread());
        final class CategoryTitleConsumer extends Lambda implements Function1 {
            CategoryTitleConsumer() {
                super(1);
            }

            public final void accept(CourseCategory courseCategory) {
                CourseCategoryPresenter courseCategoryPresenter = CourseCategoryPresenter.this;
                Intrinsics.checkNotNull(courseCategory);
                courseCategoryPresenter.showCategoryName(courseCategory);
            }

            @Override
            public Object invoke(Object o) {
                accept((CourseCategory) o);
                return Unit.INSTANCE;
            }
        }
        Function1 titleConsumer = new CategoryTitleConsumer();
        // Runs on every category emission, so a renamed category updates the title without a new
        // subscription.
        Observable titledCategories = categories.doOnNext(o -> invokeCategoryConsumer(titleConsumer, o));
        final class CategoryViewLogger extends Lambda implements Function1 {
            CategoryViewLogger() {
                super(1);
            }

            public final void accept(CourseCategory courseCategory) {
                CourseCategoryPresenter.this.eventLogger.onEvent(new ViewCourseCategoryEvent(CourseCategoryPresenter.this.getLanguageId(), CourseCategoryPresenter.this.getCategoryId(), courseCategory.getName()));
            }

            @Override
            public Object invoke(Object o) {
                accept((CourseCategory) o);
                return Unit.INSTANCE;
            }
        }
        Function1 viewLogger = new CategoryViewLogger();
        // Logs a ViewCourseCategoryEvent on each emission, using the current language and category
        // ids together with the name carried by the emitted category.
        Observable loggedCategories = titledCategories.doOnNext(o -> invokeCoursesConsumer(viewLogger, o));
        final class CoursesMapper extends Lambda implements Function1 {
            CoursesMapper() {
                super(1);
            }

            public final Observable apply(CourseCategory courseCategory) {
                // Looks up the courses by the ids held in the emitted category, in the presenter's
                // current language.
                return CourseCategoryPresenter.this.monitorCourses.observeVisibleCourses(courseCategory.getCourseIds(), CourseCategoryPresenter.this.getLanguageId());
            }

            @Override
            public Object invoke(Object o) {
                return apply((CourseCategory) o);
            }
        }
        Function1 coursesMapper = new CoursesMapper();
        // switchMap drops the previous course subscription whenever the category emits again. For
        // example, if the category first lists ids [a, b] and then [a, b, c], only courses for the
        // second list reach the view from then on. The second observeOn is needed because the
        // inner course stream may emit on another thread.
        Observable courses = loggedCategories.switchMap(o -> invokeSingleMapper(coursesMapper, o)).observeOn(AndroidSchedulers.mainThread());
        final class CoursesConsumer extends Lambda implements Function1 {
            CoursesConsumer() {
                super(1);
            }

            public final void accept(List list) {
                CourseCategoryViewExtension courseCategoryViewExtension = CourseCategoryPresenter.this.getViewExtension();
                Intrinsics.checkNotNull(list);
                courseCategoryViewExtension.showCourses(list);
            }

            @Override
            public Object invoke(Object o) {
                accept((List) o);
                return Unit.INSTANCE;
            }
        }
        Function1 coursesConsumer = new CoursesConsumer();
        Subscription subscribe = courses.subscribe(o -> invokeListConsumer(coursesConsumer, o));
        // LATEST backpressure keeps only the newest value when the consumer lags, before the
        // stream is converted to an RxJava 1 Observable.
        Flowable premiumAccessStates = this.monitorPremiumAccess.observeCurrentUser().toFlowable(BackpressureStrategy.LATEST);
        Intrinsics.checkNotNullExpressionValue(premiumAccessStates, "toFlowable(...)");
        Observable premiumAccessUpdates = RxExtensionsKt.toV1Observable2(premiumAccessStates).observeOn(AndroidSchedulers.mainThread());
        final class PremiumAccessConsumer extends Lambda implements Function1 {
            PremiumAccessConsumer() {
                super(1);
            }

            /**
             * Stores the flag as well as showing it, so a later start() shows the most recent
             * value immediately.
             */
            public final void accept(Boolean bool) {
                CourseCategoryPresenter courseCategoryPresenter = CourseCategoryPresenter.this;
                Intrinsics.checkNotNull(bool);
                courseCategoryPresenter.setPremiumAccess(bool.booleanValue());
                CourseCategoryPresenter.this.getViewExtension().setPremiumCoursesUnlocked(bool.booleanValue());
            }

            @Override
            public Object invoke(Object o) {
                accept((Boolean) o);
                return Unit.INSTANCE;
            }
        }
        Function1 premiumAccessConsumer = new PremiumAccessConsumer();
        Subscription subscribe2 = premiumAccessUpdates.subscribe(o -> invokeBooleanConsumer(premiumAccessConsumer, o));
        // Both subscriptions join the same composite so that one unsubscribe ends the course and
        // premium streams together.
        this.disposables.add(subscribe);
        this.disposables.add(subscribe2);
    }

    /**
     * Adapts the Kotlin Function1 to the RxJava 1 callback; the same pattern repeats in the
     * helpers below, one per stream stage.
     */
    private static final void invokeCategoryConsumer(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static final void invokeCoursesConsumer(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static final Observable invokeSingleMapper(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        return (Observable) function1.invoke(obj);
    }

    private static final void invokeListConsumer(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static final void invokeBooleanConsumer(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    /**
     * The controller may be null while the view is detached, in which case the title is simply not
     * shown.
     */
    private final void showCategoryName(CourseCategory courseCategory) {
        CourseView courseView = (CourseView) getController();
        if (courseView != null) {
            courseView.showTitle(courseCategory.getName());
        }
    }

    /**
     * Same null-controller rule as showCategoryName: a click while detached opens nothing.
     */
    private final void openCourse(Course course) {
        CourseView courseView = (CourseView) getController();
        if (courseView != null) {
            courseView.showCourse(course);
        }
    }

    /**
     * The guard skips an already-unsubscribed composite; once unsubscribed, it stays unusable
     * until observeCourses installs a new one.
     */
    private final void disposeIfActive() {
        if (!this.disposables.isUnsubscribed()) {
            this.disposables.unsubscribe();
        }
    }
}
