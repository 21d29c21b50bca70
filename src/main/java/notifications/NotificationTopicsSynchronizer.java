/*
 * Subscribes the signed-in user to four push topics. syncTopics takes the first session value and
 * completes without touching topics when there is no current user. Otherwise it reads the first
 * user-settings value and, through SyncTopicsAction, calls updateTopics, which subscribes the
 * user, all-users, language and device keys via TopicSubscriber. This mirrors
 * NotificationTopicsRemover, which unsubscribes the same four kinds of keys.
 */
package notifications;

import app.auth2.Session;
import app.auth2.UserScope;
import app.common.Language;

import az.s_2;

import cachekey.AllUsersCacheKey;
import cachekey.CacheKey;
import cachekey.DeviceCacheKey;
import cachekey.LanguageCacheKey;
import cachekey.UserCacheKey;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import nz.p_2;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.Single;

public final class NotificationTopicsSynchronizer {
    private final Observable session;
    private final Observable userSettings;
    private final TopicSubscriber notificationTopicHandler;
    
    public NotificationTopicsSynchronizer(Observable session, Observable userSettings, TopicSubscriber notificationTopicHandler) {
        p_2.g(session, "session");
        p_2.g(userSettings, "userSettings");
        p_2.g(notificationTopicHandler, "notificationTopicHandler");
        this.session = session;
        this.userSettings = userSettings;
        this.notificationTopicHandler = notificationTopicHandler;
    }

    /**
     * Static accessor that lets the local SessionMapper class read userSettings.
     */
    public static final Observable getUserSettings(NotificationTopicsSynchronizer notificationTopicsSynchronizer) {
        return notificationTopicsSynchronizer.userSettings;
    }

    public static final void updateTopicsOf(NotificationTopicsSynchronizer notificationTopicsSynchronizer, String str, Language language) {
        notificationTopicsSynchronizer.updateTopics(str, language);
    }

    private final void updateTopics(String str, Language language) {
        // Keys are subscribed in a fixed order. A throw from subscribe stops the loop and, because
        // it runs inside doOnSuccess, becomes the Completable's error.
        for (CacheKey cacheKey : (List<CacheKey>) s_2.o(new CacheKey[]{new UserCacheKey(str), new AllUsersCacheKey(), new LanguageCacheKey(language.getId()), new DeviceCacheKey()})) {
            this.notificationTopicHandler.subscribe(cacheKey);
        }
    }

    public final Completable syncTopics() {
        // Only the first session value is used, so later sign-ins or sign-outs do not cause
        // another sync through this Completable.
        Observable firstSession = this.session.take(1L);
        final class SessionMapper extends Lambda implements Function1 {
            
            SessionMapper() {
                super(1);
            }

            public final CompletableSource mapSession(Session session) {
                p_2.g(session, "it");
                UserScope user = session.getCurrentUser();
                // With no signed-in user the Completable finishes at once and topics stay as they
                // were.
                if (user == null) {
                    return Completable.complete();
                }
                // If settings complete empty, singleOrError fails with NoSuchElementException and
                // no topic is subscribed.
                Single single = getUserSettings(NotificationTopicsSynchronizer.this).take(1L).singleOrError();
                Function1 function1 = new SyncTopicsAction(NotificationTopicsSynchronizer.this, user);
                return single.doOnSuccess(o -> acceptValue(function1, o)).ignoreElement();
            }

            @Override
            public Object invoke(Object p1) {
                return mapSession((Session) p1);
            }

            private static final void acceptValue(Function1 tmp0, Object p0) {
                p_2.g(tmp0, "$tmp0");
                tmp0.invoke(p0);
            }
        }
        Function1 function1 = new SessionMapper();
        // After take(1) there is only one session, so switchMapCompletable never has a second one
        // to switch to.
        Completable completable = firstSession.switchMapCompletable(o -> applyMapper(function1, o));
        p_2.f(completable, "switchMapCompletable(...)");
        return completable;
    }

    private static final CompletableSource applyMapper(Function1 tmp0, Object p0) {
        p_2.g(tmp0, "$tmp0");
        p_2.g(p0, "p0");
        return (CompletableSource) tmp0.invoke(p0);
    }

}
