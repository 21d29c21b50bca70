/*
 * Shared message-settings callback for the goal-limit dialog. It enables HTML for the message text
 * with no link click listener, so markup in the combined limit text is rendered.
 */
package app.goal.factories;

import com.afollestad.materialdialogs.message.DialogMessageSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MessageConfigurator extends Lambda implements Function1 {
    public static final MessageConfigurator INSTANCE = new MessageConfigurator();

    MessageConfigurator() {
        super(1);
    }

    public final void configure(DialogMessageSettings messageSettings) {
        Intrinsics.checkNotNullParameter(messageSettings, "$this$message");
        messageSettings.html(null);
    }

    @Override
    public Object invoke(Object o) {
        configure((DialogMessageSettings) o);
        return Unit.INSTANCE;
    }
}
