/*
 * Provider that builds a new SettingsEventController on every get, from a relay and a model stream
 * fetched from its two providers at that moment.
 */
package app.settings;

import io.reactivex.Observable;

import com.jakewharton.rxrelay2.Relay;

public final class SettingsViewModelFactory implements javax.inject.Provider {
   private final javax.inject.Provider relayProvider;
   private final javax.inject.Provider streamProvider;

   public SettingsViewModelFactory(javax.inject.Provider relayProvider, javax.inject.Provider streamProvider){
      this.relayProvider = relayProvider;
      this.streamProvider = streamProvider;
   }

   public static SettingsViewModelFactory create(javax.inject.Provider relayProvider, javax.inject.Provider streamProvider){
      return new SettingsViewModelFactory(relayProvider, streamProvider);
   }

   /**
    * Static constructor path for callers that already hold the relay and stream.
    */
   public static SettingsEventController newInstance(Relay relay, Observable relayStream){
      return new SettingsEventController(relay, relayStream);
   }

   @Override
   public SettingsEventController get(){
      // The casts expect a Relay and an Observable; any other type throws ClassCastException.
      return newInstance((Relay)this.relayProvider.get(), (Observable)this.streamProvider.get());
   }
}
