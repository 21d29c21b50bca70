/*
 * Decides, for a boost, a whole course or a single lesson of a course, whether its audio may be
 * played, then either pushes an audio player screen onto the host controller's router or shows a
 * paywall dialog. Each play call subscribes to the premium-access Single and passes the boolean it
 * emits, together with the audio config, to a per-content check in ContentAccessKt. The
 * subscriptions and the last dialog shown are held in fields so that close can cancel pending
 * checks and dismiss the dialog. Accepting the dialog opens the audio-content paywall through the
 * deep-link navigator.
 */
package app.audio2;

import android.app.Activity;
import android.app.Dialog;

import app.audio.BoostAudioContentSource;
import app.audio.CourseAudioContentSource;
import app.audio.LessonAudioContentSource;
import app.audio.MediaRoot;
import app.content.audio.AudioConfig;
import app.content.audio.ContentAccessKt;
import app.deeplink.DeepLinkNavigator;
import app.deeplink.NavigationTarget;
import app.paywall.PaywallSource;
import app.transition.FadeSlideTransition;

import com.torrono.app.content.domain.model.Boost;
import com.torrono.app.content.domain.model.Course;

import nz.p_2;

import com.bluelinelabs.conductor.Controller;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.bluelinelabs.conductor.RouterTransaction;

/**
 * Orchestrates all audio entry points: checks premium access, plays audio
 * when allowed, or shows an upsell dialog when the user lacks access.
 */
public final class AudioLauncher {
    private final Activity activity;
    private final Controller hostController;
    private final AudioConfig config;
    /**
     * Raw Single: each play callback casts what it emits to Boolean, so it must emit a Boolean or
     * the callback throws ClassCastException.
     */
    private final Single premiumAccess;
    private final DeepLinkNavigator deepLinkNavigator;
    /**
     * Gets one subscription per play call; clear in close disposes them all and leaves the
     * container usable for later play calls.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Only the most recently shown paywall dialog is kept here, so close dismisses that one; null
     * when none is showing.
     */
    private Dialog dialog;

    public AudioLauncher(Activity activity, Controller hostController, AudioConfig config, Single premiumAccess, DeepLinkNavigator deepLinkNavigator) {
        p_2.g(activity, "activity");
        p_2.g(hostController, "hostController");
        p_2.g(config, "config");
        p_2.g(premiumAccess, "premiumAccess");
        p_2.g(deepLinkNavigator, "deepLinkNavigator");
        this.activity = activity;
        this.hostController = hostController;
        this.config = config;
        this.premiumAccess = premiumAccess;
        this.deepLinkNavigator = deepLinkNavigator;
    }

    /**
     * The access result arrives asynchronously, so the host may have detached by then; in that
     * case nothing is pushed. Otherwise a new player controller for source is pushed with
     * FadeSlideTransition on both push and pop.
     */
    private final void openPlayer(MediaRoot source) {
        if (this.hostController.isAttached()) {
            AudioPlayerController controller = AudioPlayerController.Companion.newInstance(source);
            this.hostController.getRouter().pushController(RouterTransaction.with(controller).pushChangeHandler(new FadeSlideTransition()).popChangeHandler(new FadeSlideTransition()));
        }
    }

    private final void navigateToAudioContent() {
        // false is the navigator's own default for dropCurrent.
        this.deepLinkNavigator.navigateTo(new NavigationTarget.Paywall(PaywallSource.AUDIO_CONTENT), false);
    }

    /**
     * Uses the same attach guard as openPlayer, so a late access result on a detached host shows
     * nothing.
     */
    private final void showUpsellDialog() {
        if (this.hostController.isAttached()) {
            Dialog createPaywallDialog = PaywallDialogKt.createPaywallDialog(this.activity, new Function0() {
                @Override
                public Object invoke() {
                    return onUpsellAccepted(AudioLauncher.this);
                }
            });
            createPaywallDialog.show();
            this.dialog = createPaywallDialog;
        }
    }

    private static Unit onUpsellAccepted(AudioLauncher audioLauncher) {
        audioLauncher.navigateToAudioContent();
        return Unit.INSTANCE;
    }

    /**
     * The subscription is added to disposables so that close can cancel a check whose result has
     * not yet arrived.
     */
    private final void subscribeWith(final Function1 callback) {
        this.disposables.add(this.premiumAccess.subscribe(obj -> invokeCallback(callback, obj)));
    }

    private static void invokeCallback(Function1 callback, Object obj) {
        p_2.g(callback, "$tmp0");
        callback.invoke(obj);
    }

    /**
     * Subscriptions are cleared before the dialog is dismissed, so a result still pending cannot
     * open a player or a new dialog afterwards. Calling it twice is harmless because the dialog is
     * null-checked and then reset.
     */
    public final void close() {
        this.disposables.clear();
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.dialog = null;
    }

    /**
     * For example, if premiumAccess emits false and the config does not make this boost available
     * without premium, onBoostAccessChecked shows the upsell dialog instead of the player.
     */
    public final void playBoost(final Boost boost) {
        p_2.g(boost, "boost");
        subscribeWith(new Function1() {
            @Override
            public Object invoke(Object obj) {
                return onBoostAccessChecked(boost, AudioLauncher.this, ((Boolean) obj).booleanValue());
            }
        });
    }

    /**
     * isBoostAudioAvailable combines the boost, the premium flag and the config; when it passes,
     * the player source is built from the boost's id and language id.
     */
    private static Unit onBoostAccessChecked(Boost boost, AudioLauncher audioLauncher, boolean hasPremiumAccess) {
        if (ContentAccessKt.isBoostAudioAvailable(boost, hasPremiumAccess, audioLauncher.config)) {
            audioLauncher.openPlayer(new BoostAudioContentSource(boost.getId(), boost.getLanguageId()));
        } else {
            audioLauncher.showUpsellDialog();
        }
        return Unit.INSTANCE;
    }

    public final void playCourse(final Course course) {
        p_2.g(course, "course");
        subscribeWith(new Function1() {
            @Override
            public Object invoke(Object obj) {
                return onCourseAccessChecked(course, AudioLauncher.this, ((Boolean) obj).booleanValue());
            }
        });
    }

    /**
     * Same branch as for boosts, but uses the course rule and builds the source from the course's
     * id and language id.
     */
    private static Unit onCourseAccessChecked(Course course, AudioLauncher audioLauncher, boolean hasPremiumAccess) {
        if (ContentAccessKt.isCourseAudioAvailable(course, hasPremiumAccess, audioLauncher.config)) {
            audioLauncher.openPlayer(new CourseAudioContentSource(course.getId(), course.getLanguageId()));
        } else {
            audioLauncher.showUpsellDialog();
        }
        return Unit.INSTANCE;
    }

    public final void playLesson(final Course course, final String lessonId) {
        p_2.g(course, "course");
        p_2.g(lessonId, "lessonId");
        subscribeWith(new Function1() {
            @Override
            public Object invoke(Object obj) {
                return onLessonAccessChecked(course, AudioLauncher.this, lessonId, ((Boolean) obj).booleanValue());
            }
        });
    }

    /**
     * Access is decided by the course-level rule; lessonId does not affect the check and is only
     * used to build the lesson source.
     */
    private static Unit onLessonAccessChecked(Course course, AudioLauncher audioLauncher, String lessonId, boolean hasPremiumAccess) {
        if (ContentAccessKt.isCourseAudioAvailable(course, hasPremiumAccess, audioLauncher.config)) {
            audioLauncher.openPlayer(new LessonAudioContentSource(course.getId(), lessonId, course.getLanguageId()));
        } else {
            audioLauncher.showUpsellDialog();
        }
        return Unit.INSTANCE;
    }
}
