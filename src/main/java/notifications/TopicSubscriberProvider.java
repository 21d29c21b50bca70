/*
 * Creates a new TopicSubscriber on every get from the FirebaseMessaging value its single raw
 * provider returns, after a cast. The static provideTopicSubscriber builds one from an instance
 * already in hand.
 */
package notifications;

import com.google.firebase.messaging.FirebaseMessaging;

import javax.inject.Provider;

public final class TopicSubscriberProvider implements Provider {
    private final Provider provider;

    public TopicSubscriberProvider(Provider provider) {
        this.provider = provider;
    }


    public static TopicSubscriberProvider create(Provider provider) {
        return new TopicSubscriberProvider(provider);
    }


    public static TopicSubscriber provideTopicSubscriber(FirebaseMessaging firebaseMessaging) {
        return new TopicSubscriber(firebaseMessaging);
    }


    @Override
    public TopicSubscriber get() {
        return provideTopicSubscriber((FirebaseMessaging) provider.get());
    }
}
