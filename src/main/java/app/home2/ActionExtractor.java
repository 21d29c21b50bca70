/*
 * Function1 that HomeViewModel.createTabData uses to turn each Resource into its data, cast to
 * QuickAction; one shared instance serves every call.
 */
package app.home2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import r4.Resource;

final class ActionExtractor extends Lambda implements Function1 {
    public static final ActionExtractor instance = new ActionExtractor();

    ActionExtractor() {
        super(1);
    }

    public final QuickAction invoke(Resource it) {
        return (QuickAction)it.getData();
    }

    @Override
    public Object invoke(Object o) {
        return invoke((Resource) o);
    }
}
