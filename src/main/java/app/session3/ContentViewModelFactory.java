/*
 * Provider that builds a new SessionReminderHandler from a Context and an Observable session
 * stream, each fetched from its own injected provider. get calls both providers on every call and
 * returns a fresh handler, so nothing is cached. newInstance does the same construction without
 * providers.
 */
package app.session3;

import android.content.Context;

import javax.inject.Provider;

import io.reactivex.Observable;

public final class ContentViewModelFactory implements Provider {
    private final Provider contextProvider;
    private final Provider sessionProvider;

    public ContentViewModelFactory(Provider contextProvider, Provider sessionProvider) {
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
    }

    public static ContentViewModelFactory create(Provider contextProvider, Provider sessionProvider) {
        return new ContentViewModelFactory(contextProvider, sessionProvider);
    }

    @Override
    public SessionReminderHandler get() {
        return newInstance(
            (Context) contextProvider.get(),
            (Observable) sessionProvider.get()
        );
    }

    public static SessionReminderHandler newInstance(Context context, Observable sessionStream) {
        return new SessionReminderHandler(context, sessionStream);
    }
}
