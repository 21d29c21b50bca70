/*
 * Keeps local data in step with the signed-in user. observeUserOptions forwards each distinct
 * value of the current user stream into a BehaviorRelay. A subscription made in the constructor
 * reads that relay, again dropping consecutive duplicates, and for each value either syncs the
 * user through UserAuthHandler or clears the database. dispose() stops only the forwarding, so
 * observeUserOptions can be called again later.
 */
package app.billing2;

import com.jakewharton.rxrelay2.BehaviorRelay;
import app.ui.extensions.RxExtensionsKt;
import app.user2.UserInfo;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinjvm.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import r4.Resource;
import rxextensions.DisposableKt;

public final class UserOptionSyncer {
   private final Observable currentUserStream;
   private final UserAuthHandler handler;
   private final BehaviorRelay userOptionSubject;
   private final CompositeDisposable disposables;

   public UserOptionSyncer(Observable currentUserStream, UserAuthHandler handler) {
      Intrinsics.g(currentUserStream, "currentUserStream");
      Intrinsics.g(handler, "handler");
      this.currentUserStream = currentUserStream;
      this.handler = handler;
      // The relay is seeded with Resource.Empty, so the constructor's subscription maps that value
      // at once; clearDatabase runs if its data is null.
      BehaviorRelay subject = BehaviorRelay.createDefault(Resource.Empty.INSTANCE);
      Intrinsics.f(subject, "createDefault(...)");
      this.userOptionSubject = subject;
      this.disposables = new CompositeDisposable();
      Observable currentUsers = this.userOptionSubject.distinctUntilChanged();
      // Syncs the signed-in user, or clears local data when no user is present
      final class UserOptionMapper extends Lambda implements Function1 {
         UserOptionMapper() {
            super(1);
         }

         public final CompletableSource map(Resource userOption) {
            Intrinsics.g(userOption, "userOption");
            UserInfo user = (UserInfo)userOption.getData();
            // A non-null UserInfo runs syncUser. An option with no data runs clearDatabase.
            return user != null ? RxExtensionsKt.toV2Completable2(UserOptionSyncer.this.handler.syncUser(user)) : RxExtensionsKt.toV2Completable2(UserOptionSyncer.this.handler.clearDatabase());
         }

         @Override
         public Object invoke(Object o) {
            return map((Resource)o);
         }
      }
      Function1 mapper = new UserOptionMapper();
      // switchMapCompletable disposes a sync or clear that is still running when a new distinct
      // option arrives. This subscription is not kept in disposables, so dispose() does not end
      // it.
      currentUsers.switchMapCompletable(o -> mapUserOption(mapper, o)).subscribe();
   }

   private static final CompletableSource mapUserOption(Function1 function, Object value) {
      Intrinsics.g(function, "$tmp0");
      Intrinsics.g(value, "p0");
      return (CompletableSource)function.invoke(value);
   }

   private static final void consumeUserOption(Function1 function, Object value) {
      Intrinsics.g(function, "$tmp0");
      function.invoke(value);
   }

   public final void observeUserOptions() {
      Observable currentUsers = this.currentUserStream.distinctUntilChanged();
      final class UserOptionConsumer extends Lambda implements Function1 {
         UserOptionConsumer() {
            super(1);
         }

         public final void consume(Resource resource) {
            UserOptionSyncer.this.userOptionSubject.accept(resource);
         }

         @Override
         public Object invoke(Object o) {
            consume((Resource)o);
            return Unit.INSTANCE;
         }
      }
      Function1 consumer = new UserOptionConsumer();
      // Example: the stream emits user A, then A again, then none. The relay gets A and none, and
      // the constructor's subscription runs syncUser(A) once, then clearDatabase.
      Disposable disposable = currentUsers.subscribe(o -> consumeUserOption(consumer, o));
      Intrinsics.f(disposable, "subscribe(...)");
      DisposableKt.addTo(disposable, this.disposables);
   }

   public final void dispose() {
      // clear() keeps the container reusable, so a later observeUserOptions works. The relay keeps
      // its last value, so an equal value re-emitted after resubscribing is dropped by the
      // duplicate filter and does not sync again.
      this.disposables.clear();
   }
}
