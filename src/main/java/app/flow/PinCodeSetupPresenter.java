/*
 * Runs pin-code setup: a first entry and a confirming entry are each read from observeStack, with
 * short delays and view-model updates between them. The flow then pairs the two entries. A passing
 * comparison saves the first entry through UserSessionTracker and unbinds the view. A failing one
 * shows an error and, after 1 s, rebuilds and resubscribes the whole flow. reset() subscribes to
 * the controller's actions, where a menu click calls onUserChanged with null and closes the
 * screen. It also reads the first role Resource from UserRoleResolver to set the view model's
 * third value, starts the pin flow and logs a page view.
 */
package app.flow;

import android.content.Context;

import app.analytics.events.ViewPageAction;
import app.common.ResultUtilsKt;
import app.events.EventListener;
import app.injection.PinCodeContract;
import app.mvp.MvpView;
import app.navigation.Screen;
import app.pincode.PinCodeViewModel;
import app.ui.extensions.RxExtensionsKt;
import app.user.tasks.UserRoleResolver;
import app.user.tasks.UserSessionTracker;

import rx.Observable;
import rx.Single;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

import nz.p_2;

import io.reactivex.Flowable;

import rx.subscriptions.CompositeSubscription;

import kotlin.Pair;
import kotlin.Unit;

public final class PinCodeSetupPresenter extends StackTrackingController {
   private final Context context;
   /**
    * Read only once in reset through observeCurrentUserRoles; whether the first Resource it gives
    * has a value becomes the view model's third value.
    */
   private final UserRoleResolver monitorPinCodeTask;
   /**
    * onUserChanged takes the confirmed pin code when saving and null on a menu click; both calls
    * return a Completable that does nothing until subscribed.
    */
   private final UserSessionTracker setPinCodeUseCase;
   private final EventListener eventLogger;

   public PinCodeSetupPresenter(Context context, UserRoleResolver monitorPinCodeTask, UserSessionTracker setPinCodeUseCase, EventListener eventLogger) {
      super();
      p_2.g(context, "context");
      p_2.g(monitorPinCodeTask, "monitorPinCodeTask");
      p_2.g(setPinCodeUseCase, "setPinCodeUseCase");
      p_2.g(eventLogger, "eventLogger");
      this.context = context;
      this.monitorPinCodeTask = monitorPinCodeTask;
      this.setPinCodeUseCase = setPinCodeUseCase;
      this.eventLogger = eventLogger;
   }

   private final rx.Completable setPinCode(String pinCode) {
      return this.setPinCodeUseCase.onUserChanged(pinCode);
   }

   // The pin code is entered twice and saved only when both entries match;
   // on a mismatch the flow starts over after a short pause.
   private final rx.Completable buildPinCodeFlow() {
      // For the first entry, the value is held 100 ms before the prompt message changes, then
      // another 200 ms before the int field is zeroed, and only then is the confirmation
      // requested.
      Single stack = this.observeStack();
      Function1 firstDelay = new Function1() {
         public Object invoke(Object pin) {
            return Single.just(pin).delay(100L, TimeUnit.MILLISECONDS).observeOn(h40.a_2.b());
         }
      };
      Single firstStep = stack.flatMap(o -> applyFirstDelay(firstDelay, o));
      Function1 onFirstEntry = new Function1() {
         public Object invoke(Object effect) {
            PinCodeSetupPresenter.this.updateState(new Function1() {
               public Object invoke(Object state) {
                  PinCodeViewModel it = (PinCodeViewModel) state;
                  p_2.g(it, "it");
                  String message = PinCodeSetupPresenter.this.context.getString(2131952991);
                  p_2.f(message, "getString(...)");
                  // Mask 6 keeps the second and third values and replaces only the message, e.g.
                  // (prompt, 4, false) becomes (message, 4, false).
                  return PinCodeViewModel.copy$default(it, message, 0, false, 6, (Object) null);
               }
            });
            return Unit.INSTANCE;
         }
      };
      firstStep = firstStep.doOnSuccess(o -> acceptFirstEntry(onFirstEntry, o));

      Function1 secondDelay = new Function1() {
         public Object invoke(Object pin) {
            return Single.just(pin).delay(200L, TimeUnit.MILLISECONDS).observeOn(h40.a_2.b());
         }
      };
      firstStep = firstStep.flatMap(o -> applySecondDelay(secondDelay, o));
      Function1 onSecondStep = new Function1() {
         public Object invoke(Object effect) {
            PinCodeSetupPresenter.this.updateState(new Function1() {
               public Object invoke(Object state) {
                  PinCodeViewModel it = (PinCodeViewModel) state;
                  p_2.g(it, "it");
                  // Mask 5 passes only the int argument, so the message and third value stay, e.g.
                  // (prompt, 4, false) becomes (prompt, 0, false).
                  return PinCodeViewModel.copy$default(it, (String) null, 0, false, 5, (Object) null);
               }
            });
            return Unit.INSTANCE;
         }
      };
      firstStep = firstStep.doOnSuccess(o -> acceptSecondEntry(onSecondStep, o));
      Function1 pairWithConfirmation = new Function1() {
         public Object invoke(Object value) {
            String pin = (String) value;
            // observeStack is called inside this flatMap, so the confirming entry is requested
            // only after the first entry's delays; the result is Pair(first, second).
            Single confirmation = PinCodeSetupPresenter.this.observeStack();
            Function1 toPair = new Function1() {
               public Object invoke(Object other) {
                  return new Pair(pin, other);
               }
            };
            return confirmation.map(o -> pairEntries(toPair, o));
         }
      };
      Single entries = firstStep.flatMap(o -> applyConfirmation(pairWithConfirmation, o));
      Function1 compareEntries = new Function1() {
         public Object invoke(Object value) {
            Pair result = (Pair) value;
            String pin = (String) result.getFirst();
            rx.Completable completable;
            if (p_2.b(pin, (String) result.getSecond())) {
               p_2.d(pin);
               // Only the first entry of the pair is saved; the 300 ms timer starts after
               // setPinCode completes, and the view unbinds only after that.
               rx.Completable saved = PinCodeSetupPresenter.this.setPinCode(pin).andThen(rx.Completable.timer(300L, TimeUnit.MILLISECONDS)).observeOn(h40.a_2.b());
               completable = saved.doOnCompleted(() -> {
                  PinCodeContract view = (PinCodeContract) PinCodeSetupPresenter.this.getController();
                  if (view != null) {
                     view.unbind();
                  }
               });
            } else {
               // This state change happens as soon as the pair is judged, before the 1 s wait; the
               // rebuilt flow's doOnSubscribe then replaces this message with the initial prompt.
               PinCodeSetupPresenter.this.updateState(new Function1() {
                  public Object invoke(Object state) {
                     PinCodeViewModel it = (PinCodeViewModel) state;
                     p_2.g(it, "it");
                     String message = PinCodeSetupPresenter.this.context.getString(2131952989);
                     p_2.f(message, "getString(...)");
                     return PinCodeViewModel.copy$default(it, message, 0, false, 6, (Object) null);
                  }
               });
               completable = rx.Completable.timer(1L, TimeUnit.SECONDS).observeOn(h40.a_2.b()).andThen(PinCodeSetupPresenter.this.buildPinCodeFlow());
            }

            return completable;
         }
      };
      rx.Completable comparison = entries.flatMapCompletable(o -> applyComparison(compareEntries, o));

      Function1 onSubscribe = new Function1() {
         public Object invoke(Object disposable) {
            PinCodeSetupPresenter.this.updateState(new Function1() {
               public Object invoke(Object state) {
                  PinCodeViewModel it = (PinCodeViewModel) state;
                  p_2.g(it, "it");
                  String message = PinCodeSetupPresenter.this.context.getString(2131952990);
                  p_2.f(message, "getString(...)");
                  // Mask 4 keeps only the third value, so each new attempt shows the initial
                  // prompt with the int field at 0, e.g. (old, 4, true) becomes (prompt, 0, true).
                  return PinCodeViewModel.copy$default(it, message, 0, false, 4, (Object) null);
               }
            });
            return Unit.INSTANCE;
         }
      };
      rx.Completable flow = comparison.doOnSubscribe(o -> acceptSubscription(onSubscribe, o));
      p_2.f(flow, "doOnSubscribe(...)");
      return flow;
   }

   /**
    * These helpers each invoke the given Function1 with the Rx value, casting the result where the
    * operator needs a Single, Pair or Completable.
    */
   private static final Single applyFirstDelay(Function1 function, Object value) {
      p_2.g(function, "$tmp0");
      return (Single) function.invoke(value);
   }

   private static final void acceptFirstEntry(Function1 function, Object value) {
      p_2.g(function, "$tmp0");
      function.invoke(value);
   }

   private static final Single applySecondDelay(Function1 function, Object value) {
      p_2.g(function, "$tmp0");
      return (Single) function.invoke(value);
   }

   private static final void acceptSecondEntry(Function1 function, Object value) {
      p_2.g(function, "$tmp0");
      function.invoke(value);
   }

   private static final Pair pairEntries(Function1 function, Object value) {
      p_2.g(function, "$tmp0");
      return (Pair) function.invoke(value);
   }

   private static final Single applyConfirmation(Function1 function, Object value) {
      p_2.g(function, "$tmp0");
      return (Single) function.invoke(value);
   }

   private static final rx.Completable applyComparison(Function1 function, Object value) {
      p_2.g(function, "$tmp0");
      return (rx.Completable) function.invoke(value);
   }

   private static final void acceptSubscription(Function1 function, Object value) {
      p_2.g(function, "$tmp0");
      function.invoke(value);
   }

   private static final void acceptAction(Function1 function, Object value) {
      p_2.g(function, "$tmp0");
      function.invoke(value);
   }

   private static final void acceptPinCode(Function1 function, Object value) {
      p_2.g(function, "$tmp0");
      function.invoke(value);
   }

   @Override
   public void reset() {
      // super.reset() runs before the three subscriptions are added, and all of them go into the
      // composite that getStackSubject returns.
      super.reset();
      CompositeSubscription disposables = this.getStackSubject();
      MvpView controller = this.getController();
      p_2.d(controller);
      // The cast throws ClassCastException if the controller is not a PinCodeContract; unlike the
      // lock screen, these actions are not moved to another scheduler.
      Observable eventsF = ((PinCodeContract) controller).observeActions();
      Function1 onAction = new Function1() {
         public Object invoke(Object value) {
            PinCodeContract.Action it = (PinCodeContract.Action) value;
            if (it instanceof PinCodeContract.Action.Back) {
               PinCodeContract view = (PinCodeContract) PinCodeSetupPresenter.this.getController();
               if (view != null) {
                  view.unbind();
               }
            } else if (!(it instanceof PinCodeContract.Action.NumberEnter) && !(it instanceof PinCodeContract.Action.Clear) && it instanceof PinCodeContract.Action.MenuClick) {
               CompositeSubscription stackSubject = PinCodeSetupPresenter.this.getStackSubject();
               rx.Completable removal = PinCodeSetupPresenter.this.setPinCodeUseCase.onUserChanged((String) null);
               stackSubject.add(removal.doOnCompleted(() -> {
                  PinCodeContract view = (PinCodeContract) PinCodeSetupPresenter.this.getController();
                  if (view != null) {
                     view.unbind();
                  }
               }).subscribe());
            }
            return Unit.INSTANCE;
         }
      };
      disposables.add(eventsF.subscribe(o -> acceptAction(onAction, o)));

      CompositeSubscription pinCodeDisposables = this.getStackSubject();
      // LATEST keeps only the newest role emission when downstream lags; take(1) then uses just
      // the first item, and RxJava 1's toSingle signals an error if the stream completes without
      // one.
      Flowable flowable = this.monitorPinCodeTask.observeCurrentUserRoles().toFlowable(io.reactivex.BackpressureStrategy.LATEST);
      p_2.f(flowable, "toFlowable(...)");
      Single pinCodeF = RxExtensionsKt.toV1Observable2(flowable).take(1).toSingle().observeOn(h40.a_2.b());
      Function1 onPinCode = new Function1() {
         public Object invoke(Object value) {
            r4.Resource pinCode = (r4.Resource) value;
            PinCodeSetupPresenter.this.updateState(new Function1() {
               public Object invoke(Object state) {
                  PinCodeViewModel it = (PinCodeViewModel) state;
                  p_2.g(it, "it");
                  p_2.f(pinCode, "$pinCode");
                  // Mask 3 keeps the message and int field and sets only the third value, to
                  // whether the first Resource has a value.
                  return PinCodeViewModel.copy$default(it, (String) null, 0, ResultUtilsKt.hasValue(pinCode), 3, (Object) null);
               }
            });
            return Unit.INSTANCE;
         }
      };
      pinCodeDisposables.add(pinCodeF.subscribe(o -> acceptPinCode(onPinCode, o)));
      // The role lookup and the pin flow run independently, so the third value can change before
      // or after the first prompt appears.
      this.getStackSubject().add(this.buildPinCodeFlow().subscribe());
      this.eventLogger.onEvent(new ViewPageAction(Screen.PIN_CODE_CONFIG));
   }
}
