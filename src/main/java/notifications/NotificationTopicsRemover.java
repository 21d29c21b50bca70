/*
 * Unsubscribes a user from four push topics after reading the current language from the settings
 * stream. unsubscribeUser takes the first userSettings value and builds the user, all-users,
 * language and device cache keys. It passes each key to TopicSubscriber.unsubscribe. Success and
 * failure are logged with the user id, and the Completable does nothing until it is subscribed.
 */
package notifications;

import az.s_2;

import cachekey.AllUsersCacheKey;
import cachekey.CacheKey;
import cachekey.DeviceCacheKey;
import cachekey.LanguageCacheKey;
import cachekey.UserCacheKey;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import nz.p_2;

import timezone.TimezoneSettings;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public final class NotificationTopicsRemover {
    private final Observable session;
    private final Observable userSettings;
    private final TopicSubscriber notificationTopicHandler;
    
    public NotificationTopicsRemover(Observable session, Observable userSettings, TopicSubscriber notificationTopicHandler) {
        p_2.g(session, "session");
        p_2.g(userSettings, "userSettings");
        p_2.g(notificationTopicHandler, "notificationTopicHandler");
        this.session = session;
        this.userSettings = userSettings;
        this.notificationTopicHandler = notificationTopicHandler;
    }

    public static final void removeTopicsOf(NotificationTopicsRemover notificationTopicsRemover, String str, String str2) {
        notificationTopicsRemover.removeTopics(str, str2);
    }

    private final void removeTopics(String str, String str2) {
        // Keys are removed in a fixed order: user, all users, language, device. If one unsubscribe
        // call throws, the later keys are skipped and the error reaches the failure logger through
        // map.
        for (CacheKey cacheKey : (List<CacheKey>) s_2.o(new CacheKey[]{new UserCacheKey(str), new AllUsersCacheKey(), new LanguageCacheKey(str2), new DeviceCacheKey()})) {
            this.notificationTopicHandler.unsubscribe(cacheKey);
        }
    }

    public final Completable unsubscribeUser(String userId) {
        p_2.g(userId, "userId");
        // Only the first settings value is used. If the stream completes empty, singleOrError
        // fails with NoSuchElementException and no topic is touched.
        Single single = this.userSettings.take(1L).singleOrError();
        final class RemoveTopicsAction extends Lambda implements Function1 {
            RemoveTopicsAction() {
                super(1);
            }

            public final void runRemoval(TimezoneSettings it) {
                p_2.g(it, "it");
                // The language id comes from the settings read at this point, so only the current
                // language topic is removed.
                NotificationTopicsRemover.removeTopicsOf(NotificationTopicsRemover.this, userId, it.getLanguage().getId());
            }

            @Override
            public Object invoke(Object p1) {
                runRemoval((TimezoneSettings) p1);
                return Unit.INSTANCE;
            }
        }
        Function1 function1 = new RemoveTopicsAction();
        Single mapped = single.map(o -> applyMapper(function1, o));
        Function1 function12 = new UnsubscribeFailureLogger(userId);
        Single withErrorLog = mapped.doOnError(o -> acceptValue(function12, o));
        Function1 function13 = new UnsubscribeSuccessLogger(userId);
        // ignoreElement drops the Unit, so callers see only completion or the error; the loggers
        // observe it without changing the outcome.
        Completable completable = withErrorLog.doOnSuccess(o -> acceptEvent(function13, o)).ignoreElement();
        p_2.f(completable, "ignoreElement(...)");
        return completable;
    }

    /**
     * Adapts a Kotlin Function1 to the RxJava map lambda; the two accept helpers below do the same
     * for doOnError and doOnSuccess.
     */
    private static final Unit applyMapper(Function1 tmp0, Object p0) {
        p_2.g(tmp0, "$tmp0");
        p_2.g(p0, "p0");
        return (Unit) tmp0.invoke(p0);
    }

    private static final void acceptValue(Function1 tmp0, Object p0) {
        p_2.g(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private static final void acceptEvent(Function1 tmp0, Object p0) {
        p_2.g(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

}
