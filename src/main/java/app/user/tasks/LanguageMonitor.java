/*
 * Streams the current user's language and keeps the local language cache in step with it.
 * observeSessionLanguage switches to a new per-user stream whenever the session changes.
 * observeLanguageForUser turns one user's stored language id into a loaded language, wraps it in
 * TimezoneSettings and saves its id locally. The io.reactivex session stream is combined with
 * rx-package Observables from the repositories, and the per-user result is handed back through
 * ku.a_2.I. The static access$ methods let the local Lambda classes reach the private repository
 * and cache fields.
 */
package app.user.tasks;

import app.auth2.Session;
import app.auth2.UserScope;

import app.common.Language;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.language2.LanguagePreferences;

import app.repo.ItemRepository;

import timezone.TimezoneSettings;
import timezone.TimeZoneApi;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public final class LanguageMonitor {
   private final Observable session;
   private final TimeZoneApi settingsRepository;
   private final ItemRepository languageRepository;
   private final LanguagePreferences localLanguageCache;

   public LanguageMonitor(Observable session, TimeZoneApi settingsRepository, ItemRepository languageRepository, LanguagePreferences localLanguageCache) {
      Intrinsics.checkNotNullParameter(session, "session");
      Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
      Intrinsics.checkNotNullParameter(languageRepository, "languageRepository");
      Intrinsics.checkNotNullParameter(localLanguageCache, "localLanguageCache");
      this.session = session;
      this.settingsRepository = settingsRepository;
      this.languageRepository = languageRepository;
      this.localLanguageCache = localLanguageCache;
   }

   /**
    * Accessors that the local Lambda classes inside observeLanguageForUser use to read private
    * fields.
    */
   public static final ItemRepository access$getLanguageRepository$p(LanguageMonitor monitor) {
      return monitor.languageRepository;
   }

   public static final LanguagePreferences access$getLocalLanguageCache$p(LanguageMonitor monitor) {
      return monitor.localLanguageCache;
   }

   /**
    * Bridges between Rx callbacks and Kotlin Function1 objects: each one invokes the function and
    * casts the result. This first bridge also rejects a null session value.
    */
   private static final ObservableSource observeSessionLanguage$lambda$0(Function1 function, Object p0) {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (ObservableSource)function.invoke(p0);
   }

   private static final String observeLanguageForUser$lambda$1(Function1 function, Object p0) {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      return (String)function.invoke(p0);
   }

   private static final rx.Observable observeLanguageForUser$lambda$2(Function1 function, Object p0) {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      return (rx.Observable)function.invoke(p0);
   }

   private static final TimezoneSettings observeLanguageForUser$lambda$3(Function1 function, Object p0) {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      return (TimezoneSettings)function.invoke(p0);
   }

   /**
    * Used by doOnNext, which discards the Unit that the cacher returns.
    */
   private static final void observeLanguageForUser$lambda$4(Function1 function, Object p0) {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      function.invoke(p0);
   }

   /**
    * Re-evaluated for each session emission. With a current user it uses that user's language
    * stream, and without one it uses Observable.never().
    */
   public final Observable observeSessionLanguage() {
      Observable sessionObservable = this.session;
      final class SessionMapper extends Lambda implements Function1 {
         SessionMapper() {
            super(1);
         }

         public final ObservableSource mapSession(Session it) {
            Intrinsics.checkNotNullParameter(it, "it");
            Observable languages;
            // Observable.never() keeps the switched stream silent but open while signed out, so
            // subscribers see no completion and resume when a session with a user arrives.
            if(it.getCurrentUser() == null) {
               languages = Observable.never();
            } else {
               LanguageMonitor monitor = LanguageMonitor.this;
               UserScope currentUser = it.getCurrentUser();
               // Throws NullPointerException if the second getCurrentUser read returns null.
               Intrinsics.checkNotNull(currentUser);
               languages = monitor.observeLanguageForUser(currentUser.getUserId());
            }

            return languages;
         }

         @Override
         public Object invoke(Object o) {
            return mapSession((Session)o);
         }
      }
      final Function1 mapper = new SessionMapper();
      // switchMap drops the previous user's language stream on each session emission, so languages
      // from an earlier session stop being emitted or cached after a switch.
      Observable result = sessionObservable.switchMap(p0 -> observeSessionLanguage$lambda$0(mapper, p0));
      Intrinsics.checkNotNullExpressionValue(result, "switchMap(...)");
      return result;
   }

   /**
    * Steps run in order: stored id, then null replaced by "en", then language loaded, then wrapped
    * in TimezoneSettings, then cached. Caching comes last, so only languages that were loaded reach
    * the local cache.
    */
   public final Observable observeLanguageForUser(final String userId) {
      Intrinsics.checkNotNullParameter(userId, "userId");
      // Stream of stored language ids for the user, read through fetchTimeZone. Each emission
      // restarts the loading steps below.
      rx.Observable storedIds = this.settingsRepository.fetchTimeZone(userId);
      final Function1 defaultLanguageId = DefaultLanguageId.INSTANCE;
      rx.Observable languageIds = storedIds.map(p0 -> observeLanguageForUser$lambda$1(defaultLanguageId, p0));
      final class LanguageLoader extends Lambda implements Function1 {
         LanguageLoader() {
            super(1);
         }

         public final rx.Observable loadLanguage(String languageId) {
            ItemRepository repository = LanguageMonitor.access$getLanguageRepository$p(LanguageMonitor.this);
            // Ids are non-null after the default mapping, and this check throws if one still is
            // null.
            Intrinsics.checkNotNull(languageId);
            return repository.loadById(languageId);
         }

         @Override
         public Object invoke(Object o) {
            return loadLanguage((String)o);
         }
      }
      final Function1 loader = new LanguageLoader();
      // switchMap cancels the load for an older id when a newer id arrives, so only the latest
      // stored language is loaded and cached.
      rx.Observable languages = languageIds.switchMap(p0 -> observeLanguageForUser$lambda$2(loader, p0));
      final Function1 toLanguageOption = LanguageOptionReference.INSTANCE;
      // A null Language from the repository throws in LanguageOptionReference.create, and that
      // error ends the stream.
      rx.Observable languageOptions = languages.map(p0 -> observeLanguageForUser$lambda$3(toLanguageOption, p0));
      final class LanguageCacher extends Lambda implements Function1 {
         LanguageCacher() {
            super(1);
         }

         public final void cache(TimezoneSettings it) {
            // Saves only the id of the wrapped Language, not the settings object.
            LanguageMonitor.access$getLocalLanguageCache$p(LanguageMonitor.this).saveLanguage(it.getLanguage().getId());
         }

         @Override
         public Object invoke(Object o) {
            cache((TimezoneSettings)o);
            return Unit.INSTANCE;
         }
      }
      final Function1 cacher = new LanguageCacher();
      rx.Observable cached = languageOptions.doOnNext(p0 -> observeLanguageForUser$lambda$4(cacher, p0));
      Intrinsics.checkNotNullExpressionValue(cached, "doOnNext(...)");
      // The rx-package stream is passed to ku.a_2.I, and its result is the io.reactivex Observable
      // this method returns.
      return ku.a_2.I(cached);
   }

   // Falls back to English when no language is stored
   static final class DefaultLanguageId extends Lambda implements Function1 {
      /**
       * Holds no state, so one shared instance serves every call.
       */
      public static final DefaultLanguageId INSTANCE = new DefaultLanguageId();

      DefaultLanguageId() {
         super(1);
      }

      public final String orDefault(String languageId) {
         return languageId == null ? "en" : languageId;
      }

      @Override
      public Object invoke(Object o) {
         return orDefault((String)o);
      }
   }

   // Reference to the TimezoneSettings constructor
   static final class LanguageOptionReference extends FunctionReferenceImpl implements Function1 {
      public static final LanguageOptionReference INSTANCE = new LanguageOptionReference();

      LanguageOptionReference() {
         // Metadata describing the referenced constructor; create below calls the constructor
         // directly.
         super(1, TimezoneSettings.class, "<init>", "<init>(Lcom/torrono/common/Language;)V", 0);
      }

      /**
       * Mirrors the TimezoneSettings constructor so it can be passed as a Function1. A null Language
       * throws.
       */
      public final TimezoneSettings create(Language p0) {
         Intrinsics.checkNotNullParameter(p0, "p0");
         return new TimezoneSettings(p0);
      }

      @Override
      public Object invoke(Object o) {
         return create((Language)o);
      }
   }
}
