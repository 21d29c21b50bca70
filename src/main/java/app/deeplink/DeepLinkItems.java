package app.deeplink;

import app.home2.HomeController;
import app.transition.FadeSlideTransition;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import t6.e_2;
import t6.j_2;

public abstract class DeepLinkItems {
    public static final List appendTo(List list, e_2 routerTransaction) {
        return appendToList(list, routerTransaction);
    }

    public static final List asList(e_2 routerTransaction) {
        return singletonList(routerTransaction);
    }

    /**
     * The transaction gets two separate FadeSlideTransition instances, one through h and one
     * through f.
     */
    private static final j_2 buildItem(e_2 routerTransaction) {
        return j_2.g.a(routerTransaction).h(new FadeSlideTransition()).f(new FadeSlideTransition());
    }

    public static final j_2 toItem(e_2 routerTransaction) {
        return buildItem(routerTransaction);
    }

    private static final List singletonList(e_2 routerTransaction) {
        return CollectionsKt.listOf(buildItem(routerTransaction));
    }

    // An empty back stack gets the home screen below the new entry.
    private static final List appendToList(List list, e_2 routerTransaction) {
        List plus;
        e_2 previous = null;
        if (list.isEmpty()) {
            plus = CollectionsKt.listOf((Object[]) new j_2[]{buildItem(HomeController.Companion.newInstance$default(HomeController.Companion, null, 1, null)), buildItem(routerTransaction)});
        } else {
            // plus returns a new list, so the caller's list is left unchanged.
            plus = CollectionsKt.plus((Collection) list, buildItem(routerTransaction));
        }
        // The list holds at least two items here, so this is always the entry directly below the
        // new one.
        j_2 goalCreationRequest = (j_2) CollectionsKt.getOrNull(plus, CollectionsKt.getLastIndex(plus) - 1);
        if (goalCreationRequest != null) {
            previous = goalCreationRequest.a();
        }
        routerTransaction.t2(previous);
        return plus;
    }
}
