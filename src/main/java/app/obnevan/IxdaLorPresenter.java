/*
 * Drives a screen that shows one goal template and lets the user turn it into a goal. subscribe2
 * loads the template named by templateId and languageId and builds a display model with today as
 * the start date. It also wires the banner counter, the favorite state and the view events,
 * storing their subscriptions in one CompositeDisposable that dispose clears. View events return
 * through handleEvent, which may rebuild the model for a new start date, toggle the favorite or
 * start goal creation. Goal creation reads the stored template and the last shown model, so a
 * template must have loaded first; results and errors come back through CreationResultHandler and
 * CreationErrorHandler.
 */
package app.obnevan;

import app.analytics.events.ViewPageAction;

import az.s_2;

import counters.Counter;

import callback.ResultCallback;

import com.torrono.app.goal.template.domain.model.GoalTaskTemplate;
import com.torrono.app.goal.template.domain.model.IxdaLor;

import com.torrono.goal.template.IxdaLorScreenTask;

import app.common.Duration2;
import app.common.ImageData;
import app.common.RepeatingOccurence;
import app.common.ResultUtilsKt;

import app.quote.ContentRef;

import app.events.EventListener;

import app.ui.extensions.RxExtensionsKt;

import favorites.FavoriteLookupKt;
import favorites.FavoriteToggler;

import app.goal3.GoalResult;

import ixdalor.GoalFromTemplateCreator;
import ixdalor.IxdaLorCounterSource;
import ixdalor.IxdaLorInteractor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import app.mvp.ControllerHolder;

import kotlin.jvm.functions.Function1;

import app.navigation.Screen;

import nz.p_2;

import org.joda.time.LocalDate;

import app.remoteconfig.RemoteConfigValues;

import goal.Frequency;

import app.goal.template.TapIxdaLorAcceptButton;
import app.goal.template.TapIxdaLorStartDateButton;
import app.goal.template.TapIxdaLorTask;

import app.user3.UserIdStream;

import io.reactivex.Observable;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.Pair;

/**
 * getController, inherited from ControllerHolder, is cast to IxdaLorView and checked for null
 * before each use, so results that arrive while no view is attached are dropped without effect.
 */
public final class IxdaLorPresenter extends ControllerHolder {

    /**
     *  Dependencies
     */

    private final GoalFromTemplateCreator createGoalFromTemplateUseCase;
    private final IxdaLorInteractor monitorIxdaLorUseCase;
    private final UserIdStream monitorPremiumAccessTask;
    private final Observable favoritedContentStream;
    private final FavoriteToggler toggleFavoritesUseCase;
    private final IxdaLorCounterSource bannerStreamBuilder;
    private final RemoteConfigValues configRepository;
    private final EventListener eventLogger;
    private final ResultCallback crashLogger;
    /**
     * Both ids must be set before subscribe2, a favorite toggle or a banner load; when a field is
     * unset, its getter passes the field's name to p_2.y before its null return.
     */
    public String templateId;
    public String languageId;
    /**
     * Holds the stream subscriptions made by this presenter; CompositeDisposable.clear disposes
     * its members but leaves it usable, so subscribe2 can run again after dispose.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The template from the latest load, null until the first emission; onAcceptClicked and the
     * SetGoalStartDate event both read it, so they depend on a template having arrived.
     */
    private IxdaLor ixdaLor;
    /**
     * The last model passed to showModel; onAcceptClicked takes the goal's start date from it, so
     * accepting needs a model to have been shown first.
     */
    private IxdaLorModel currentModel;

    public IxdaLorPresenter(GoalFromTemplateCreator createGoalFromTemplate,
                                 IxdaLorInteractor monitorIxdaLorUseCase,
                                 UserIdStream monitorPremiumAccessTask,
                                 Observable favoritedContentStream,
                                 FavoriteToggler toggleIxdaLorToFavoritesUseCase,
                                 IxdaLorCounterSource ixdaLorScreenBannerStreamBuilder,
                                 RemoteConfigValues configRepository,
                                 EventListener eventLogger,
                                 ResultCallback crashLogger) {
        this.createGoalFromTemplateUseCase = createGoalFromTemplate;
        this.monitorIxdaLorUseCase = monitorIxdaLorUseCase;
        this.monitorPremiumAccessTask = monitorPremiumAccessTask;
        this.favoritedContentStream = favoritedContentStream;
        this.toggleFavoritesUseCase = toggleIxdaLorToFavoritesUseCase;
        this.bannerStreamBuilder = ixdaLorScreenBannerStreamBuilder;
        this.configRepository = configRepository;
        this.eventLogger = eventLogger;
        this.crashLogger = crashLogger;
    }

    /**
     * Returns the stored id; nothing is derived, and the unset case goes to p_2.y with the field
     * name.
     */
    public final String getLanguageId() {
        String str = this.languageId;
        if (str != null) {
            return str;
        }
        p_2.y("languageId");
        return null;
    }

    public final IxdaLor getIxdaLor() {
        return this.ixdaLor;
    }

    public final String getTemplateId() {
        String str = this.templateId;
        if (str != null) {
            return str;
        }
        p_2.y("templateId");
        return null;
    }

    /**
     * Returns a Completable that creates the goal from the template and start date, then moves to
     * the scheduler from xx.a_2.a(). A successful GoalResult is reported through
     * CreationResultHandler; toCompletable drops that value, leaving only completion or error for
     * the subscriber in onAcceptClicked.
     */
    private final io.reactivex.Completable createGoal(IxdaLor ixdaLor, LocalDate startDate) {
        io.reactivex.Single flatMap =
                this.createGoalFromTemplateUseCase.createGoalFromTemplate(ixdaLor, startDate)
                        .observeOn(xx.a_2.a());
        final Function1 function1 = new CreationResultHandler(this);
        io.reactivex.Single doOnSuccess =
                flatMap.doOnSuccess(value -> IxdaLorPresenter.consumeCreateGoal(function1, value));
        return doOnSuccess.toCompletable();
    }

    /**
     * Lets the doOnSuccess lambda call the handler built in createGoal; the Unit the handler
     * returns is discarded.
     */
    private static final void consumeCreateGoal(Function1 function1, Object value) {
        p_2.g(function1, "$tmp0");
        function1.invoke(value);
    }

    /**
     * Turns a template into the screen model for one start date. The model holds the title, the
     * description and the image URL, plus a rough overall duration taken from the tasks' day
     * offsets and one screen task per template task.
     */
    private final IxdaLorModel buildModel(IxdaLor ixdaLor, LocalDate startDate) {
        Duration2 duration2;
        // Collects each task's last day offset: the end day when it is set, otherwise the start
        // day.
        Iterable goalTaskTemplates = (Iterable) ixdaLor.getTasks();
        Collection arrayList2 = new ArrayList(s_2.x(goalTaskTemplates, 10));
        Iterator<GoalTaskTemplate> iterator = goalTaskTemplates.iterator();
        while (iterator.hasNext()) {
            GoalTaskTemplate goalTaskTemplatte = iterator.next();
            Integer num = goalTaskTemplatte.getEndDate();
            if (num == null) {
                num = goalTaskTemplatte.getStartDate();
            }
            arrayList2.add(num);
        }
        Iterable okeyList = (Iterable) s_2.k0(arrayList2);
        Iterable offsets = okeyList;
        Collection durations = new ArrayList(s_2.x(offsets, 10));
        for (Object offset : offsets) {
            // Offsets count from day 0, so adding 1 gives a day count; a task ending at offset 6
            // spans 7 days.
            int it = ((Number) offset).intValue() + 1;
            durations.add(it);
        }
        // Largest day count over all tasks, or null when there are none
        Iterator maxIterator = durations.iterator();
        Integer maxOJ;
        if (!maxIterator.hasNext()) {
            maxOJ = null;
        } else {
            maxOJ = (Integer) maxIterator.next();
            while (maxIterator.hasNext()) {
                Integer candidate = (Integer) maxIterator.next();
                if (maxOJ.intValue() < candidate.intValue()) {
                    maxOJ = candidate;
                }
            }
        }

        // No duration is shown when a task lacks the days needed to place it
        Iterable taskIterable = (Iterable) ixdaLor.getTasks();
        boolean noTargets = false;
        // An empty task Collection also sets the flag, so a template without tasks shows no
        // duration.
        if ((taskIterable instanceof Collection) && ((Collection) taskIterable).isEmpty()) {
            noTargets = true;
        } else {
            for (Object element : taskIterable) {
                GoalTaskTemplate it = (GoalTaskTemplate) element;

                // A one-off task (no target) without a start day, or a repeating task (with a
                // target) without an end day, stops the scan with the flag set.
                if ((it.getTarget() == null && it.getStartDate() == null)
                        || (it.getTarget() != null && it.getEndDate() == null)) {
                    noTargets = true;
                    break;
                }

            }
        }
        if (!noTargets) {
            if (maxOJ != null) {
                // The unit comes from the largest day count. Under 7 stays in days (5 gives 5
                // days), under 49 rounds up to weeks (10 gives 2, 48 gives 7), and 49 or more
                // rounds up to 28-day months (49 gives 2, 60 gives 3).
                if (maxOJ.intValue() < 7) {
                    duration2 = new Duration2(maxOJ.intValue(), Duration2.DurationUnit.DAYS);
                } else if (maxOJ.intValue() < 49) {
                    int ceil = (int) Math.ceil(maxOJ.intValue() / 7.0d);
                    duration2 = new Duration2(ceil, Duration2.DurationUnit.WEEKS);
                } else {
                    int ceil2 = (int) Math.ceil(maxOJ.intValue() / 28.0d);
                    duration2 = new Duration2(ceil2, Duration2.DurationUnit.MONTHS);
                }
            } else {
                duration2 = null;
            }
        } else {
            duration2 = null;
        }

        String title = ixdaLor.getTitle();
        String body = ixdaLor.getDescription();
        ImageData image = ixdaLor.getImageData();
        // The URL is null when the template carries no image data.
        String url = image == null ? null : image.getServingUrl();
        p_2.d(url);
        Iterable taskTemplates = (Iterable) ixdaLor.getTasks();
        // Builds one screen task per template task, in template order, and uses the position as
        // the id: the first task gets "0", the second "1".
        Collection screenTasks = new ArrayList(s_2.x(taskTemplates, 10));
        int index = 0;
        for (Object tip : taskTemplates) {
            int index2 = index + 1;
            if (index < 0) {
                s_2.w();
            }
            int index3 = index;
            GoalTaskTemplate taskTemplateT = (GoalTaskTemplate) tip;
            IxdaLorScreenTask.Period template;
            // A task without a target happens once, on startDate plus its start offset (offset 3
            // puts it three days after startDate), or has no date when that offset is missing.
            if (taskTemplateT.getTarget() == null) {
                LocalDate taskDate = taskTemplateT.getStartDate() == null
                        ? null : startDate.plusDays(taskTemplateT.getStartDate().intValue());
                template = new IxdaLorScreenTask.Period.Single(taskDate);
            } else {
                Frequency.Unit interval = taskTemplateT.getTarget().getUnit();
                RepeatingOccurence.RepeatUnit intervalUnit;
                // A repeating task keeps the target's value, and its frequency unit maps to the
                // matching repeat unit; any other unit throws NoWhenBranchMatchedException out of
                // buildModel.
                switch (interval) {
                    case DAILY:
                        intervalUnit = RepeatingOccurence.RepeatUnit.DAYS;
                        break;
                    case WEEKLY:
                        intervalUnit = RepeatingOccurence.RepeatUnit.WEEKS;
                        break;
                    case MONTHLY:
                        intervalUnit = RepeatingOccurence.RepeatUnit.MONTHS;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                template = new IxdaLorScreenTask.Period.Repeating(
                        new RepeatingOccurence(taskTemplateT.getTarget().getValue(), intervalUnit));
            }
            String valueOf = String.valueOf(index3);
            String title2 = taskTemplateT.getTitle();
            IxdaLorScreenTask ixdaLorScreenTask = new IxdaLorScreenTask(valueOf, title2, template);
            screenTasks.add(ixdaLorScreenTask);
            index = index2;
        }
        // The start date is kept in the model so the accept flow can reuse it; the duration may be
        // null.
        return new IxdaLorModel(title, body, duration2, startDate, url, (List) screenTasks);
    }

    /**
     * Saves the model before rendering, so currentModel is set even when no view is attached.
     */
    private final void showModel(IxdaLorModel it) {
        this.currentModel = it;
        IxdaLorView ixdaLorView = (IxdaLorView) getController();
        if (ixdaLorView != null) {
            ixdaLorView.render(it);
        }
    }

    /**
     * A Success result hands the new goal to the view, and Failure.NoGoal calls showGoalLimit; any
     * other result is ignored.
     */
    private final void handleGoalCreationResult(GoalResult goalResult) {
        if (goalResult instanceof GoalResult.Success) {
            IxdaLorView ixdaLorView = (IxdaLorView) getController();
            if (ixdaLorView != null) {
                ixdaLorView.onGoalCreated(((GoalResult.Success) goalResult).getGoal());
            }
        } else if (goalResult instanceof GoalResult.Failure.NoGoal) {

            IxdaLorView ixdaLorView2 = (IxdaLorView) getController();
            if (ixdaLorView2 != null) {
                ixdaLorView2.showGoalLimit();
            }
        }
    }

    /**
     * Sends a fixed message and then the throwable to crashLogger before showing the view's error
     * message.
     */
    private final void handleShowGoalCreationError(Throwable throwable) {
        this.crashLogger.onSuccess("Error while accepting goal template");
        this.crashLogger.onError(throwable);
        IxdaLorView ixdaLorView = (IxdaLorView) getController();
        if (ixdaLorView != null) {
            ixdaLorView.showErrorMessage();
        }
    }

    /**
     * Static entry points for CreationResultHandler and CreationErrorHandler, which reach these
     * private handlers only through them.
     */
    public static final void handleCreationResultOf(IxdaLorPresenter presenter, GoalResult goalResult) {
        presenter.handleGoalCreationResult(goalResult);
    }

    public static final void handleCreationErrorOf(IxdaLorPresenter presenter, Throwable throwable) {
        presenter.handleShowGoalCreationError(throwable);
    }

    /**
     * Dispatches one view event. It returns Unit when the event is handled and null when a
     * start-date click finds no view; an event of any other type throws
     * NoWhenBranchMatchedException.
     */
    private final kotlin.Unit handleEvent(final IxdaLorView.Event ixdaLorEvent) {

        kotlin.Unit unit;

        if (ixdaLorEvent instanceof IxdaLorView.Event.AcceptClick) {
            onAcceptClicked();
            unit = kotlin.Unit.INSTANCE;
        } else if (ixdaLorEvent instanceof IxdaLorView.Event.StartDateClick) {
            // The tap is logged first, so it is recorded even when no view is attached to open the
            // picker.
            this.eventLogger.onEvent(new TapIxdaLorStartDateButton());
            IxdaLorView ixdaLorView = (IxdaLorView) getController();
            if (ixdaLorView != null) {
                ixdaLorView.showStartDatePicker();
                unit = kotlin.Unit.INSTANCE;
            } else {
                unit = null;
            }

        } else if (ixdaLorEvent instanceof IxdaLorView.Event.TaskClick) {
            this.eventLogger.onEvent(new TapIxdaLorTask());
            unit = kotlin.Unit.INSTANCE;
        } else if (ixdaLorEvent instanceof IxdaLorView.Event.SetGoalStartDate) {
            // The picked date rebuilds the model from the stored template and re-renders it,
            // replacing currentModel, so later accepts use the new date.
            IxdaLor template = this.ixdaLor;
            p_2.d(template);
            this.showModel(this.buildModel(template, ((IxdaLorView.Event.SetGoalStartDate) ixdaLorEvent).getStartDate()));
            unit = kotlin.Unit.INSTANCE;
        } else {
            if (!(ixdaLorEvent instanceof IxdaLorView.Event.FavoriteClick)) {
                throw new NoWhenBranchMatchedException();
            }

            // Toggles the favorite for the current ids and sets the view's favorite flag from the
            // Boolean the toggle emits.
            final io.reactivex.Single single = this.toggleFavoritesUseCase.toggleFavorite(this.getTemplateId(), this.getLanguageId());
            final class FavoriteToggleObserver extends kotlin.jvm.internal.Lambda implements Function1 {

                public final void accept(Boolean value) {
                    IxdaLorView p2 = (IxdaLorView) IxdaLorPresenter.this.getController();
                    if (p2 != null) {
                        p_2.d(value);
                        p2.setFavorite(value);
                    }
                }

                FavoriteToggleObserver() {
                    super(1);
                }

                @Override
                public Object invoke(Object p1) {
                    this.accept((Boolean) p1);
                    return kotlin.Unit.INSTANCE;
                }
            }
            Function1 function4 = new FavoriteToggleObserver();
            io.reactivex.disposables.Disposable disposable = single.subscribe(value -> consumeFavoriteEvent(function4, value));
            p_2.f(disposable, "subscribe(...)");
            vy.a_2.a(disposable, this.disposables);
            unit = kotlin.Unit.INSTANCE;
        }

        return unit;
    }

    /**
     * Like the helpers below it, this adapts a Function1 object to an Rx callback lambda; the two
     * flatMap helpers cast the function's result and return it as the source to switch or flat-map
     * into.
     */
    private static final void consumeFavoriteEvent(Function1 function4, Object value) {
        p_2.g(function4, "$tmp0");
        function4.invoke(value);
    }

    private static final io.reactivex.CompletableSource flatMapAccept(Function1 function5, Object p0) {
        p_2.g(function5, "$tmp0");
        p_2.g(p0, "p0");
        return (io.reactivex.CompletableSource) function5.invoke(p0);
    }

    private static final io.reactivex.ObservableSource flatMapTemplate(Function1 function6, Object p0) {
        p_2.g(function6, "$tmp0");
        p_2.g(p0, "p0");
        return (io.reactivex.ObservableSource) function6.invoke(p0);
    }

    private static final void consumeTemplate(Function1 function7, Object value) {
        p_2.g(function7, "$tmp0");
        function7.invoke(value);
    }

    private static final void consumeFavorites(Function1 function8, Object value) {
        p_2.g(function8, "$tmp0");
        function8.invoke(value);
    }

    private static final void consumeEvent(Function1 function9, Object value) {
        p_2.g(function9, "$tmp0");
        function9.invoke(value);
    }

    /**
     * Clears the shared CompositeDisposable, which disposes the subscriptions stored in it,
     * including a goal creation still running.
     */
    public final void dispose() {
        this.disposables.clear();
    }

    /**
     * Records a page-view event for the goal template screen and nothing else; no navigation
     * happens here.
     */
    public final void openHelp() {
        this.eventLogger.onEvent(new ViewPageAction(Screen.GOAL_TEMPLATE));
    }

    /**
     * Starts the screen's subscriptions; templateId and languageId must be set first. The template
     * stream is published and connects only once it has two subscribers, the template-load handler
     * and the banner switchMap, so the interactor is subscribed once and both see the same
     * emissions.
     */
    public final void subscribe2() {
        Observable shared =
                RxExtensionsKt.extractSuccessValues(this.monitorIxdaLorUseCase.observeTemplateDistinct(this.getTemplateId(), this.getLanguageId()))
                        .publish().autoConnect(2);

        Observable observeOnTemplate = shared.observeOn(xx.a_2.a());
        final class LoadErrorHandler extends kotlin.jvm.internal.Lambda implements Function1 {

            /**
             * A load error shows an error message and then closes the view.
             */
            public final void invoke(Throwable it) {
                p_2.g(it, "it");
                IxdaLorView ixdaLorView = (IxdaLorView) getController();
                if (ixdaLorView != null) {
                    ixdaLorView.showErrorMessage();
                }
                IxdaLorView p1 = (IxdaLorView) getController();
                if (p1 != null) {
                    p1.close();
                }
            }

            LoadErrorHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                this.invoke((Throwable) p1);
                return kotlin.Unit.INSTANCE;
            }
        }

        final class TemplateLoadHandler extends kotlin.jvm.internal.Lambda implements Function1 {
            /**
             * Each emitted template replaces the stored one and resets the start date to today,
             * discarding any date the user picked earlier.
             */
            public final void accept(IxdaLor template) {
                setIxdaLor(template);

                IxdaLorPresenter ixdaLorPresenter = IxdaLorPresenter.this;
                p_2.d(template);

                LocalDate now = LocalDate.now();
                p_2.f(now, "now(...)");

                IxdaLorModel model = ixdaLorPresenter.buildModel(template, now);
                ixdaLorPresenter.showModel(model);
            }

            TemplateLoadHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                this.accept((IxdaLor) p1);
                return kotlin.Unit.INSTANCE;
            }
        }

        // The first of the two subscribers the shared stream waits for; without the second below,
        // it never connects.
        vy.a_2.a(vy.e_2.h(observeOnTemplate, new LoadErrorHandler(), null, new TemplateLoadHandler(), 2, null), this.disposables);

        final class BannerMapper extends kotlin.jvm.internal.Lambda implements Function1 {

            public final io.reactivex.ObservableSource toBannerStream(IxdaLor it) {
                Observable banner2;
                p_2.g(it, "it");
                // A template with a public participant count streams the counter for the current
                // ids; any other emits a single empty result, so the banner is still set.
                if (it.isNumberOfParticipantsPublic()) {
                    banner2 = bannerStreamBuilder.observeCounter(new ContentRef(getTemplateId(), getLanguageId()));
                } else {
                    banner2 = Observable.just(ResultUtilsKt.emptyResult());
                    p_2.d(banner2);
                }
                return banner2;
            }

            BannerMapper() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                return this.toBannerStream((IxdaLor) p1);
            }
        }
        Function1 function12 = new BannerMapper();

        // The second subscriber, which connects the shared stream; switchMap drops the previous
        // template's banner stream whenever a new template arrives.
        Observable streamMapped = shared.switchMap(value -> flatMapTemplate(function12, value)).observeOn(xx.a_2.a());

        final class TemplateDataConsumer extends kotlin.jvm.internal.Lambda implements Function1 {

            public final void accept(r4.Resource counter) {
                IxdaLorView ixdaLorView = (IxdaLorView) getController();
                if (ixdaLorView != null) {
                    ixdaLorView.setBanner((Counter) counter.getData());
                }
            }

            TemplateDataConsumer() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                this.accept((r4.Resource) p1);
                return kotlin.Unit.INSTANCE;
            }
        }
        Function1 setTemplateData = new TemplateDataConsumer();
        io.reactivex.disposables.Disposable disposable = streamMapped.subscribe(value -> consumeTemplate(setTemplateData, value));
        p_2.f(disposable, "subscribe(...)");
        vy.a_2.a(disposable, this.disposables);

        Observable favoriteStream = this.favoritedContentStream.observeOn(xx.a_2.a());
        final class FavoritesConsumer extends kotlin.jvm.internal.Lambda implements Function1 {
            public final void accept(List favorites) {
                IxdaLorView ixdaLorView = (IxdaLorView) getController();
                if (ixdaLorView != null) {
                    p_2.d(favorites);
                    // Each emission is the whole favorites list, and it is checked against both
                    // the template id and the language id.
                    ixdaLorView.setFavorite(FavoriteLookupKt.isTemplateFavorite(favorites, getTemplateId(), getLanguageId()));
                }
            }

            FavoritesConsumer() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                this.accept((List) p1);
                return kotlin.Unit.INSTANCE;
            }
        }
        Function1 function15 = new FavoritesConsumer();
        disposable = favoriteStream.subscribe(value -> consumeFavorites(function15, value));
        p_2.f(disposable, "subscribe(...)");
        vy.a_2.a(disposable, this.disposables);
        // View events are subscribed only when a view is attached at this moment and gives a
        // non-null event stream; a view attached later is not wired up until subscribe2 runs
        // again.
        IxdaLorView ixdaLorView = (IxdaLorView) getController();
        if (ixdaLorView != null) {
            Observable source = ixdaLorView.getEvents();
            if (source != null) {
                Observable observeOn = source.observeOn(xx.a_2.a());
                if (observeOn != null) {

                    final class EventConsumer extends kotlin.jvm.internal.Lambda implements Function1 {
                        public final void accept(IxdaLorView.Event event) {
                            IxdaLorPresenter ixdaLorPresenter = IxdaLorPresenter.this;
                            p_2.d(event);
                            ixdaLorPresenter.handleEvent(event);

                        }

                        EventConsumer() {
                            super(1);
                        }

                        @Override
                        public Object invoke(Object p1) {
                            this.accept((IxdaLorView.Event) p1);
                            return kotlin.Unit.INSTANCE;
                        }
                    }

                    Function1 function16 = new EventConsumer();
                    io.reactivex.disposables.Disposable eventDisposable = observeOn.subscribe(value -> consumeEvent(function16, value));
                    if (eventDisposable != null) {
                        vy.a_2.a(eventDisposable, this.disposables);
                    }
                }
            }
        }
    }

    /**
     * The getters read these values again on each banner, favorite and toggle call, so a change
     * takes effect on the next such call.
     */
    public final void setLanguageId(String str) {
        p_2.g(str, "<set-?>");
        this.languageId = str;
    }

    public final void setIxdaLor(IxdaLor ixdaLor) {
        this.ixdaLor = ixdaLor;
    }

    public final void setTemplateId(String str) {
        p_2.g(str, "<set-?>");
        this.templateId = str;
    }


    /**
     * Needs a loaded template and a shown model. A free template creates the goal at once with the
     * model's start date; a premium one first checks the remote flag and the user's access.
     */
    private final void onAcceptClicked() {

        io.reactivex.Completable maybeCreate;
        this.eventLogger.onEvent(new TapIxdaLorAcceptButton());

        IxdaLor ixdaLor = this.ixdaLor;
        p_2.d(ixdaLor);
        if (!ixdaLor.isPremium()) {
            IxdaLor lanmeRo = this.ixdaLor;
            p_2.d(lanmeRo);
            IxdaLorModel screenModel = this.currentModel;
            if (screenModel == null) {
                p_2.y("currentModel");
                screenModel = null;
            }

            maybeCreate = this.createGoal(lanmeRo, screenModel.getStartDate());
        } else {
            // The config Single becomes a one-item Observable, and take(1) keeps only the first
            // user emission, so combineLatest gives one Pair for singleOrError. If either stream
            // ends empty, singleOrError errors and the error reaches CreationErrorHandler.
            Observable templatesEnabledStream = this.configRepository.observePremiumObneVanEnabled().toObservable();

            Observable premiumAccessTask = this.monitorPremiumAccessTask.observeCurrentUser().take(1L);
            kotlin.jvm.functions.Function2 premiumCombiner = PremiumStateCombiner.INSTANCE;
            Observable premiumFlagsStream =
                    Observable.combineLatest(templatesEnabledStream, premiumAccessTask, (first, second) -> combinePremiumFlags(premiumCombiner, first, second));
            io.reactivex.Single singleFlags = premiumFlagsStream.singleOrError().observeOn(xx.a_2.a());
            final class PremiumAccessFlow extends kotlin.jvm.internal.Lambda implements Function1 {


                public final io.reactivex.CompletableSource createCompletable(Pair p) {
                    p_2.g(p, "<name for destructuring parameter 0>");
                    Boolean premiumTemplatesEnabled = (Boolean) p.component1();
                    Boolean userHasPremiumAccess = (Boolean) p.component2();
                    p_2.d(premiumTemplatesEnabled);
                    io.reactivex.Completable appCompletable;
                    // openObneVan is called only when premium templates are enabled and the user
                    // lacks access; otherwise, including when the flag is off, the goal is created
                    // as for a free template.
                    if (premiumTemplatesEnabled && !userHasPremiumAccess) {
                        appCompletable = io.reactivex.Completable.fromCallable(() -> showPremium(IxdaLorPresenter.this));
                    } else {
                        IxdaLor template = IxdaLorPresenter.this.getIxdaLor();
                        p_2.d(template);
                        IxdaLorModel model = IxdaLorPresenter.this.currentModel;
                        if (model == null) {
                            p_2.y("currentModel");
                            model = null;
                        }
                        appCompletable = IxdaLorPresenter.this.createGoal(template, model.getStartDate());
                    }
                    return appCompletable;
                }

                PremiumAccessFlow() {
                    super(1);
                }

                @Override
                public Object invoke(Object p1) {
                    return this.createCompletable((Pair) p1);
                }

                /**
                 * Completable.fromCallable ignores the returned value, so the null returned when
                 * no view is attached still completes normally.
                 */
                private static final Object showPremium(IxdaLorPresenter presenter) {
                    kotlin.Unit p1;
                    p_2.g(presenter, "this$0");
                    IxdaLorView ixdaLorView = (IxdaLorView) presenter.getController();
                    if (ixdaLorView != null) {
                        ixdaLorView.openObneVan();
                        p1 = kotlin.Unit.INSTANCE;
                    } else {
                        p1 = null;
                    }
                    return p1;
                }
            }

            Function1 flatMapper = new PremiumAccessFlow();
            maybeCreate = singleFlags.flatMapCompletable(value -> flatMapAccept(flatMapper, value));

        }

        p_2.d(maybeCreate);

        // maybeCreate goes to vy.e_2.g with CreationErrorHandler, so creation failures end in
        // handleShowGoalCreationError. Success needs no callback here because createGoal's
        // doOnSuccess already handled the result.
        io.reactivex.disposables.Disposable errorDisposable = vy.e_2.g(maybeCreate, new CreationErrorHandler(this), null, 2, null);
        vy.a_2.a(errorDisposable, this.disposables);


    }

    /**
     * Adapts PremiumStateCombiner to the combiner lambda given to combineLatest, returning its
     * Pair of config flag and access flag.
     */
    private static final Pair combinePremiumFlags(kotlin.jvm.functions.Function2 function3, Object p0, Object p1) {
        p_2.g(function3, "$tmp0");
        p_2.g(p0, "p0");
        p_2.g(p1, "p1");
        return (Pair) function3.invoke(p0, p1);
    }
}
