/*
 * Runs the pin-code lock screen: each pin code taken from observeStack is checked with
 * PinCodeMatchChecker, and the Boolean result picks the next step. A match waits briefly, unlocks
 * PinCodeLockState, and then refreshes and unbinds the controller. A mismatch shows an error
 * message and, after a pause, builds and subscribes a fresh validation chain. reset() wires the
 * controller's action stream and the validation flow into the composite from getStackSubject and
 * logs a page view. The controller must also implement Refreshable.
 */
package app.flow;

import android.content.Context;

import app.analytics.events.ViewPageAction;
import app.events.EventListener;
import app.injection.PinCodeContract;
import app.injection.Refreshable;
import app.mvp.MvpView;
import app.navigation.Screen;
import app.pincode.PinCodeViewModel;
import app.pincode2.PinCodeLockState;
import app.user.tasks.PinCodeMatchChecker;

import rx.Observable;
import rx.Single;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

import nz.p_2;

import rx.subscriptions.CompositeSubscription;

import kotlin.Unit;

public final class PinCodeLockPresenter extends StackTrackingController {
   private final Context context;
   /**
    * Its Single result is the Boolean that buildValidateFlow branches on, one check per entered
    * pin code.
    */
   private final PinCodeMatchChecker validatePinCodeUseCase;
   private final PinCodeLockState pinCodeLock;
   private final EventListener eventLogger;

   public PinCodeLockPresenter(Context context, PinCodeMatchChecker validatePinCodeUseCase, PinCodeLockState pinCodeLock, EventListener eventLogger) {
      super();
      p_2.g(context, "context");
      p_2.g(validatePinCodeUseCase, "validatePinCodeUseCase");
      p_2.g(pinCodeLock, "pinCodeLock");
      p_2.g(eventLogger, "eventLogger");
      this.context = context;
      this.validatePinCodeUseCase = validatePinCodeUseCase;
      this.pinCodeLock = pinCodeLock;
      this.eventLogger = eventLogger;
   }

   // A wrong pin code shows an error and restarts validation after a pause.
   private final rx.Completable buildValidateFlow() {
      // The value from this Single is cast to String and passed to watchPinCodeMatch, so the stack
      // is expected to carry the entered pin code.
      Single stack = this.observeStack();
      Function1 checkPinCode = new Function1() {
         public Object invoke(Object value) {
            String v = (String) value;
            PinCodeMatchChecker checker = PinCodeLockPresenter.this.validatePinCodeUseCase;
            p_2.d(v);
            return checker.watchPinCodeMatch(v);
         }
      };
      Single validate = stack.flatMap(o -> applyValidation(checkPinCode, o));
      Function1 onResult = new Function1() {
         public Object invoke(Object value) {
            Boolean valid = (Boolean) value;
            p_2.d(valid);
            rx.Completable completable;
            // On a match, the 400 ms timer runs first, and only then are the lock opened, the view
            // refreshed and the view unbound; each view call is skipped if getController() has
            // become null by then.
            if (valid) {
               rx.Completable delay = rx.Completable.timer(400L, TimeUnit.MILLISECONDS).observeOn(h40.a_2.b());
               completable = delay.doOnCompleted(() -> {
                  PinCodeLockPresenter.this.pinCodeLock.unlock();
                  Refreshable view = (Refreshable) PinCodeLockPresenter.this.getController();
                  if (view != null) {
                     view.refresh();
                  }

                  PinCodeContract contract = (Refreshable) PinCodeLockPresenter.this.getController();
                  if (contract != null) {
                     contract.unbind();
                  }
               });
            } else {
               // fromCallable defers the message change until subscription; then comes the 1 s
               // timer, and then a freshly built flow whose own doOnSubscribe puts the initial
               // prompt back.
               completable = rx.Completable.fromCallable(() -> {
                  PinCodeLockPresenter.this.updateState(new Function1() {
                     public Object invoke(Object state) {
                        PinCodeViewModel it = (PinCodeViewModel) state;
                        p_2.g(it, "it");
                        String message = PinCodeLockPresenter.this.context.getString(2131952992);
                        p_2.f(message, "getString(...)");
                        // Under Kotlin's copy$default convention, mask 6 keeps the second and
                        // third values, so only the message changes, e.g. (old, 4, true) becomes
                        // (message, 4, true).
                        return PinCodeViewModel.copy$default(it, message, 0, false, 6, (Object) null);
                     }
                  });
                  return Unit.INSTANCE;
               }).andThen(rx.Completable.timer(1L, TimeUnit.SECONDS)).observeOn(h40.a_2.b()).subscribeOn(h40.a_2.b()).andThen(PinCodeLockPresenter.this.buildValidateFlow());
            }

            return completable;
         }
      };
      rx.Completable validation = validate.flatMapCompletable(o -> applyResult(onResult, o));

      Function1 onSubscribe = new Function1() {
         public Object invoke(Object disposable) {
            PinCodeLockPresenter.this.updateState(new Function1() {
               public Object invoke(Object state) {
                  PinCodeViewModel it = (PinCodeViewModel) state;
                  p_2.g(it, "it");
                  String message = PinCodeLockPresenter.this.context.getString(2131952993);
                  p_2.f(message, "getString(...)");
                  // Mask 4 keeps only the third value, so every subscription sets the message and
                  // zeroes the int field, e.g. (old, 4, true) becomes (message, 0, true).
                  return PinCodeViewModel.copy$default(it, message, 0, false, 4, (Object) null);
               }
            });
            return Unit.INSTANCE;
         }
      };
      rx.Completable flow = validation.doOnSubscribe(o -> acceptSubscription(onSubscribe, o));
      p_2.f(flow, "doOnSubscribe(...)");
      return flow;
   }

   /**
    * Invokes the Function1 and casts its result to the type that flatMap expects; a result of
    * another type fails with ClassCastException.
    */
   private static final Single applyValidation(Function1 function, Object value) {
      p_2.g(function, "$tmp0");
      return (Single) function.invoke(value);
   }

   private static final rx.Completable applyResult(Function1 function, Object value) {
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

   @Override
   public void reset() {
      super.reset();
      CompositeSubscription disposables = this.getStackSubject();
      MvpView controller = this.getController();
      p_2.d(controller);
      // The cast throws ClassCastException if the controller does not implement Refreshable;
      // actions are moved to the same scheduler that the validation timers use.
      Observable contractEvents = ((Refreshable) controller).observeActions().observeOn(h40.a_2.b());
      Function1 onAction = new Function1() {
         public Object invoke(Object value) {
            PinCodeContract.Action it = (PinCodeContract.Action) value;
            // Back only unbinds the view and leaves the lock untouched; NumberEnter and Clear fall
            // through with no effect here.
            if (it instanceof PinCodeContract.Action.Back) {
               PinCodeContract view = (Refreshable) PinCodeLockPresenter.this.getController();
               if (view != null) {
                  view.unbind();
               }
            } else if (!(it instanceof PinCodeContract.Action.NumberEnter) && !(it instanceof PinCodeContract.Action.Clear)) {
               // Menu clicks need no handling on the lock screen.
               if (it instanceof PinCodeContract.Action.MenuClick) {
                  ;
               }
            }

            return Unit.INSTANCE;
         }
      };
      disposables.add(contractEvents.subscribe(o -> acceptAction(onAction, o)));
      // The flow is subscribed with no handlers, so its completion gives no callback here; its
      // Subscription is held in the same composite as the action stream.
      this.getStackSubject().add(this.buildValidateFlow().subscribe());
      this.eventLogger.onEvent(new ViewPageAction(Screen.PIN_CODE_LOCKSCREEN));
   }
}
