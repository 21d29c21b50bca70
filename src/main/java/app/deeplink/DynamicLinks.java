/*
 * Asks Firebase Dynamic Links for the link carried by an Intent and exposes the pending Task as an
 * RxJava Maybe.
 */
package app.deeplink;

import android.content.Intent;

import app.tasks.rx.TaskExtensionsKt;

import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import kotlin.jvm.internal.Intrinsics;

public abstract class DynamicLinks {
    public static final io.reactivex.Maybe resolveDynamicLink(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "<this>");
        Task dynamicLink = FirebaseDynamicLinks.getInstance().getDynamicLink(intent);
        Intrinsics.checkNotNullExpressionValue(dynamicLink, "getDynamicLink(...)");
        // The Task becomes a Maybe through toMaybe, passes through a Flowable, and singleElement
        // turns it back into a Maybe holding at most one value.
        return io.reactivex.Flowable.fromPublisher(TaskExtensionsKt.toMaybe(dynamicLink).toFlowable()).singleElement();
    }
}
