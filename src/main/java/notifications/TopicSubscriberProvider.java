package notifications;

import com.google.firebase.messaging.FirebaseMessaging;

import yy.a_2;

/**
 * Each get() builds a new TopicSubscriber. The provider must yield FirebaseMessaging, or the cast
 * throws.
 */
public final class TopicSubscriberProvider implements a_2 {
    private final a_2 provider;

    public TopicSubscriberProvider(a_2 provider) {
        this.provider = provider;
    }


    public static TopicSubscriberProvider create(a_2 provider) {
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
