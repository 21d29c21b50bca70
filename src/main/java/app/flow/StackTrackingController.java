/*
 * Base holder for a PIN entry controller. It keeps the current PinCodeViewModel and re-renders it
 * on the attached PinCodeContract view after each change. observeStack turns the view's actions
 * into a digit stack with PushPopStackReducer and mirrors the stack size into the state at each
 * step. It then waits for the first four-digit stack and formats it with StackFormatter.
 * getController() must return a PinCodeContract whenever observeStack runs.
 */
package app.flow;

import app.injection.PinCodeContract;
import app.mvp.ControllerHolder;
import app.mvp.MvpView;
import app.pincode.PinCodeViewModel;

import rx.Observable;
import rx.Single;

import java.util.Stack;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import rx.subscriptions.CompositeSubscription;

public abstract class StackTrackingController extends ControllerHolder {
    private CompositeSubscription stackSubject;
    private PinCodeViewModel state;

    public StackTrackingController() {
        this.state = new PinCodeViewModel("", 0, false);
        this.stackSubject = new CompositeSubscription();
    }

    /**
     * The state changes even when no view is attached. A detached view only misses this render and
     * sees the new state on a later render.
     */
    protected final void updateState(Function1 modifier) {
        nz.p_2.g(modifier, "modifier");
        this.state = (PinCodeViewModel) modifier.invoke(this.state);
        PinCodeContract view = (PinCodeContract) getController();
        if (view != null) {
            view.render(this.state);
        }
    }

    /**
     * reset() swaps in a new instance, so callers should fetch it again after a reset rather than
     * keep the old one.
     */
    protected final CompositeSubscription getStackSubject() {
        return this.stackSubject;
    }

    public void reset() {
        this.stackSubject = new CompositeSubscription();
        PinCodeContract view = (PinCodeContract) getController();
        if (view != null) {
            view.render(this.state);
        }
    }

    protected final Single observeStack() {
        MvpView controller = getController();
        nz.p_2.d(controller);
        Observable actions = ((PinCodeContract) controller).observeActions();
        Stack stack = new Stack<>();
        Function2 accumulator = PushPopStackReducer.INSTANCE;
        // scan emits the empty seed first, then the stack after each action. The reducer mutates
        // one Stack, so every emission is that same object. For actions 1, 2, Clear the sizes seen
        // are 0, 1, 2, 1.
        Observable stackStream = actions.scan(stack, (acc, action) -> scanStack(accumulator, (Stack) acc, action)).observeOn(h40.a_2.b());
        // Mirrors the current stack size into the view state
        final class StackSizeListener extends Lambda implements Function1 {
            StackSizeListener() {
                super(1);
            }

            public final void onStackChanged(Stack stack) {
                StackTrackingController.this.updateState(new StackSizeUpdater(stack));
            }

            @Override
            public Object invoke(Object o) {
                onStackChanged((Stack) o);
                return kotlin.Unit.INSTANCE;
            }
        }
        Function1 stackUpdater = new StackSizeListener();
        // Size updates run before the skip, so every step reaches the view, including the one that
        // reaches four digits.
        Observable trackedStream = stackStream.doOnNext(o -> notifyStack(stackUpdater, o));
        Function1 hasRoom = StackHasRoom.INSTANCE;
        // skipWhile drops stacks while StackHasRoom is true. The first four-digit stack passes,
        // take(1) ends the stream, and toSingle turns that one value into a Single.
        Single firstStack = trackedStream.skipWhile(o -> checkStack(hasRoom, o)).take(1).toSingle();
        Function1 formatter = StackFormatter.INSTANCE;
        // The displayed count is zeroed each time the Single is subscribed.
        Single result = firstStack.map(o -> formatStack(formatter, o)).doOnSubscribe(() -> resetStackSize(this));
        nz.p_2.f(result, "doOnSubscribe(...)");
        return result;
    }

    private static final Stack scanStack(Function2 reducer, Stack stack, Object o) {
        nz.p_2.g(reducer, "$tmp0");
        return (Stack) reducer.invoke(stack, o);
    }

    private static final void notifyStack(Function1 listener, Object o) {
        nz.p_2.g(listener, "$tmp0");
        listener.invoke(o);
    }

    private static final Boolean checkStack(Function1 predicate, Object o) {
        nz.p_2.g(predicate, "$tmp0");
        return (Boolean) predicate.invoke(o);
    }

    private static final String formatStack(Function1 formatter, Object o) {
        nz.p_2.g(formatter, "$tmp0");
        return (String) formatter.invoke(o);
    }

    private static final void resetStackSize(StackTrackingController controller) {
        nz.p_2.g(controller, "this$0");
        controller.updateState(StackSizeResetter.INSTANCE);
    }
}
