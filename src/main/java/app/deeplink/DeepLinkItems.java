/*
 * Wraps controllers in Conductor RouterTransactions that use FadeSlideTransition for both push and
 * pop. The result is a single item, a one-entry list, or the entry appended to an existing back
 * stack; appending also points the new controller at the one below it.
 */
package app.deeplink;

import app.home2.HomeController;
import app.transition.FadeSlideTransition;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.RouterTransaction;

public abstract class DeepLinkItems {
    public static final List<RouterTransaction> appendTo(List list, Controller routerTransaction) {
        return appendToList(list, routerTransaction);
    }

    public static final List<RouterTransaction> asList(Controller routerTransaction) {
        return singletonList(routerTransaction);
    }

    /**
     * Each call creates fresh handler instances for push and for pop, so no handler is shared
     * between transactions.
     */
    private static final RouterTransaction buildItem(Controller routerTransaction) {
        return RouterTransaction.with(routerTransaction).pushChangeHandler(new FadeSlideTransition()).popChangeHandler(new FadeSlideTransition());
    }

    public static final RouterTransaction toItem(Controller routerTransaction) {
        return buildItem(routerTransaction);
    }

    private static final List<RouterTransaction> singletonList(Controller routerTransaction) {
        return CollectionsKt.listOf(buildItem(routerTransaction));
    }

    // An empty back stack gets the home screen below the new entry.
    private static final List<RouterTransaction> appendToList(List list, Controller routerTransaction) {
        List<RouterTransaction> plus;
        Controller previous = null;
        if (list.isEmpty()) {
            plus = CollectionsKt.listOf(new RouterTransaction[]{buildItem(HomeController.Companion.newInstance(null)), buildItem(routerTransaction)});
        } else {
            // plus returns a new list and leaves the caller's list unchanged.
            plus = CollectionsKt.plus((Collection) list, buildItem(routerTransaction));
        }
        // This is the entry just below the new one. For [A] the result is [A, new] and this picks
        // A; for an empty input it picks the home controller.
        RouterTransaction goalCreationRequest = (RouterTransaction) CollectionsKt.getOrNull(plus, CollectionsKt.getLastIndex(plus) - 1);
        if (goalCreationRequest != null) {
            previous = goalCreationRequest.controller();
        }
        // The new controller's target becomes the controller right below it in the returned list.
        routerTransaction.setTargetController(previous);
        return plus;
    }
}
