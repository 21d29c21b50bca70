/*
 * Renders a Mustache template against the context's data map, compiling the template text anew on
 * every call and returning the filled-in string.
 */
package app.flow.parcel;

import com.samskivert.mustache.Mustache;

import nz.Intrinsics;

public abstract class MustacheRendererKt {
    public static final String renderTemplate(FlowContext flowContext, String json) {
        Intrinsics.checkNotNullParameter(flowContext, "<this>");
        Intrinsics.checkNotNullParameter(json, "json");
        String execute = Mustache.compiler().compile(json).execute(flowContext.getData());
        Intrinsics.checkNotNullExpressionValue(execute, "execute(...)");
        return execute;
    }
}
