package app.goal.factories;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless singleton passed as the message configuration block of the limit dialog; it returns
 * Unit.
 */
final class MessageConfigurator extends Lambda implements Function1 {
    public static final MessageConfigurator INSTANCE = new MessageConfigurator();

    MessageConfigurator() {
        super(1);
    }

    public final void configure(y5.a_2 messageSettings) {
        Intrinsics.checkNotNullParameter(messageSettings, "$this$message");
        y5.a_2.b(messageSettings, null, 1, null);
    }

    @Override
    public Object invoke(Object o) {
        configure((y5.a_2) o);
        return Unit.INSTANCE;
    }
}
