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

import ux.b_2;
import ux.f_2;
import ux.q_2;
import ux.x_2;

/**
 * Subscribes the signed-in user to the user, all-users, language and device topics.
 */
public final class NotificationTopicsSynchronizer {
    private final q_2 session;
    private final q_2 userSettings;
    private final TopicSubscriber notificationTopicHandler;
    
    public NotificationTopicsSynchronizer(q_2 session, q_2 userSettings, TopicSubscriber notificationTopicHandler) {
        p_2.g(session, "session");
        p_2.g(userSettings, "userSettings");
        p_2.g(notificationTopicHandler, "notificationTopicHandler");
        this.session = session;
        this.userSettings = userSettings;
        this.notificationTopicHandler = notificationTopicHandler;
    }

    /**
     * Static accessors let SessionMapper and SyncTopicsAction reach private members.
     */
    public static final q_2 getUserSettings(NotificationTopicsSynchronizer notificationTopicsSynchronizer) {
        return notificationTopicsSynchronizer.userSettings;
    }

    public static final void updateTopicsOf(NotificationTopicsSynchronizer notificationTopicsSynchronizer, String str, Language language) {
        notificationTopicsSynchronizer.updateTopics(str, language);
    }

    private final void updateTopics(String str, Language language) {
        // These four keys must match NotificationTopicsRemover.removeTopics so that removal undoes
        // this. For example, user "u1" with language id "en" gives UserCacheKey("u1"),
        // AllUsersCacheKey, LanguageCacheKey("en") and DeviceCacheKey.
        for (CacheKey cacheKey : (List<CacheKey>) s_2.o(new CacheKey[]{new UserCacheKey(str), new AllUsersCacheKey(), new LanguageCacheKey(language.getId()), new DeviceCacheKey()})) {
            this.notificationTopicHandler.subscribe(cacheKey);
        }
    }

    public final b_2 syncTopics() {
        q_2 firstSession = this.session.L0(1L);
        final class SessionMapper extends Lambda implements Function1 {
            
            SessionMapper() {
                super(1);
            }

            public final f_2 mapSession(Session session) {
                p_2.g(session, "it");
                UserScope user = session.getCurrentUser();
                // With no current user, no topics are touched.
                if (user == null) {
                    return b_2.i();
                }
                x_2 single = getUserSettings(NotificationTopicsSynchronizer.this).L0(1L).z0();
                // The user is captured here so the settings value can be combined with it.
                Function1 function1 = new SyncTopicsAction(NotificationTopicsSynchronizer.this, user);
                return single.i(o -> acceptValue(function1, o)).q();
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
        // Running syncTopics again repeats the subscribe calls for the same keys.
        b_2 completable = firstSession.K0(o -> applyMapper(function1, o));
        p_2.f(completable, "switchMapCompletable(...)");
        return completable;
    }

    private static final f_2 applyMapper(Function1 tmp0, Object p0) {
        p_2.g(tmp0, "$tmp0");
        p_2.g(p0, "p0");
        return (f_2) tmp0.invoke(p0);
    }

}
