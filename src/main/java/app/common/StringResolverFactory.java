/*
 * A Provider that builds a StringResolver from a Context provider.
 */
package app.common;

import android.content.Context;

import javax.inject.Provider;

public final class StringResolverFactory implements Provider {
    private final Provider contextProvider;

    public StringResolverFactory(Provider provider) {
        this.contextProvider = provider;
    }

    public static StringResolverFactory create(Provider provider) {
        return new StringResolverFactory(provider);
    }

    public static StringResolver provideResolver(Context context) {
        return new StringResolver(context);
    }

    @Override
    public StringResolver get() {
        return provideResolver((Context) contextProvider.get());
    }
}
