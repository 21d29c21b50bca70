/*
 * A Provider that builds a new UserOptionSyncer on each get() from the current user stream and a
 * UserAuthHandler.
 */
package app.billing2;

import javax.inject.Provider;
import io.reactivex.Observable;

public final class UserOptionSyncerFactory implements Provider {
   private final Provider currentUserStreamProvider;
   private final Provider handlerProvider;

   public UserOptionSyncerFactory(Provider currentUserStreamProvider, Provider handlerProvider) {
      this.currentUserStreamProvider = currentUserStreamProvider;
      this.handlerProvider = handlerProvider;
   }

   public static UserOptionSyncerFactory create(Provider currentUserStreamProvider, Provider handlerProvider) {
      return new UserOptionSyncerFactory(currentUserStreamProvider, handlerProvider);
   }

   /**
    * Constructing the syncer subscribes at once, so each object built here starts syncing or
    * clearing as soon as it exists.
    */
   public static UserOptionSyncer newInstance(Observable currentUserStream, UserAuthHandler handler) {
      return new UserOptionSyncer(currentUserStream, handler);
   }

   @Override
   public UserOptionSyncer get() {
      // A provider result of another type throws ClassCastException at its cast.
      return newInstance((Observable)this.currentUserStreamProvider.get(), (UserAuthHandler)this.handlerProvider.get());
   }
}
