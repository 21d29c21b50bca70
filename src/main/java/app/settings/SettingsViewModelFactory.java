package app.settings;

import ux.q_2;

import app.subject2.d_2;

/**
 * Builds a new SettingsEventController on every get(). The relay and the stream are pulled fresh
 * from their providers each time, and nothing is cached here.
 */
public final class SettingsViewModelFactory implements yy.a_2 {
   private final yy.a_2 relayProvider;
   private final yy.a_2 streamProvider;

   public SettingsViewModelFactory(yy.a_2 relayProvider, yy.a_2 streamProvider){
      this.relayProvider = relayProvider;
      this.streamProvider = streamProvider;
   }

   public static SettingsViewModelFactory create(yy.a_2 relayProvider, yy.a_2 streamProvider){
      return new SettingsViewModelFactory(relayProvider, streamProvider);
   }

   public static SettingsEventController newInstance(d_2 relay, q_2 relayStream){
      return new SettingsEventController(relay, relayStream);
   }

   @Override
   public SettingsEventController get(){
      return newInstance((d_2)this.relayProvider.get(), (q_2)this.streamProvider.get());
   }
}
