/*
 * Supplies the user-id-to-stream function built by StreamModule.createUserIdMapper. The
 * UserIdStream is pulled from its provider on each get(), and the static provideUserStreamMapper
 * runs the function through Preconditions.c.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import app.user3.UserIdStream;
import yw.Preconditions;
import javax.inject.Provider;

public final class UserStreamMapperFactory implements Provider<Function1> {
    private final StreamModule module;
    private final Provider<UserIdStream> provider;

    public UserStreamMapperFactory(StreamModule streamModule, Provider<UserIdStream> provider) {
        this.module = streamModule;
        this.provider = provider;
    }

    public static Function1 provideUserStreamMapper(StreamModule streamModule, UserIdStream userIdStream) {
        return (Function1) Preconditions.c(streamModule.createUserIdMapper(userIdStream));
    }

    public static UserStreamMapperFactory create(StreamModule streamModule, Provider<UserIdStream> provider) {
        return new UserStreamMapperFactory(streamModule, provider);
    }

    @Override // javax.inject.Provider
    public Function1 get() {
        // createUserIdMapper builds a new UserStreamMapper each time, so every get() returns a
        // separate function object.
        return provideUserStreamMapper(this.module, this.provider.get());
    }
}
