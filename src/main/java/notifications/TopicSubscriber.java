/*
 * Wraps FirebaseMessaging topic subscription. subscribe and unsubscribe log the CacheKey's key
 * string at info level, then pass that same string to subscribeToTopic or unsubscribeFromTopic.
 */
package notifications;

import android.util.Log;

import cachekey.CacheKey;

import com.google.firebase.messaging.FirebaseMessaging;

import nz.p_2;

public final class TopicSubscriber {
    private final FirebaseMessaging messaging;

    public TopicSubscriber(FirebaseMessaging firebaseMessaging) {
        p_2.g(firebaseMessaging, "firebaseMessaging");
        messaging = firebaseMessaging;
    }

    public final void subscribe(CacheKey topic) {
        p_2.g(topic, "topic");
        Log.i("Brightpath", "Subscribes to topic " + topic.getKey());
        // The returned Task is not awaited, so this method returns before Firebase finishes.
        this.messaging.subscribeToTopic(topic.getKey());
    }

    public final void unsubscribe(CacheKey topic) {
        p_2.g(topic, "topic");
        Log.i("Brightpath", "Unsubscribes from topic " + topic.getKey());
        this.messaging.unsubscribeFromTopic(topic.getKey());
    }
}
