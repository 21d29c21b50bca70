/*
 * Static helpers over Resource. They build empty, success and loading values through Resource's
 * factories, test for data or failure, and read the data out. withRefreshedState marks a
 * successful resource's inner value as loading and then passes the result through
 * ResourceFlags.normalize.
 */
package app.common;

import java.util.List;

import az.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import nz.Intrinsics;
import r4.Resource;
import t4.ResourceFlags;
import kotlin.Unit;

public abstract class ResultUtilsKt {
    public static final void whenPresent(Resource resource, Function1 action) {
        Intrinsics.checkNotNullParameter(resource, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        // The action runs only when hasValue reports data. If hasValue is true but getData is
        // null, the null check fails rather than passing null to the action.
        if (hasValue(resource)) {
            Object requireData = resource.getData();
            Intrinsics.checkNotNull(requireData);
            action.invoke(requireData);
        }
    }

    public static final Resource withRefreshedState(Resource resource) {
        Resource refreshing;
        Intrinsics.checkNotNullParameter(resource, "<this>");
        // Only Success and Empty are handled. A Success resource gets its inner resource
        // marked loading, and any other subtype throws.
        if (resource instanceof Resource.Success) {
            refreshing = new Resource.Success(loading(((Resource.Success) resource).getResource()));
        } else if (resource instanceof Resource.Empty) {
            refreshing = resource;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return ResourceFlags.normalize(refreshing);
    }

    public static final boolean hasValue(Resource resource) {
        Intrinsics.checkNotNullParameter(resource, "<this>");
        // This and isFailure delegate directly to the Resource's own methods.
        return resource.hasValue();
    }

    public static final boolean isFailure(Resource resource) {
        Intrinsics.checkNotNullParameter(resource, "<this>");
        return resource.isFailure();
    }

    public static final Resource emptyResult() {
        Unit unit = Unit.INSTANCE;
        // The empty resource carries Unit as its value.
        return Resource.Empty.Companion.empty(unit);
    }

    public static final Resource success(Object value) {
        return Resource.Companion.success(value);
    }

    public static final List toList(Resource resource) {
        Intrinsics.checkNotNullParameter(resource, "<this>");
        return CollectionsKt.p(resource.getData());
    }

    public static final Resource loading(Object obj) {
        return Resource.Companion.loading(obj);
    }

    public static final Object requireValue(Resource resource) {
        Intrinsics.checkNotNullParameter(resource, "<this>");
        Object data = resource.getData();
        // Unlike whenPresent, this does not consult hasValue first. It fails whenever the data is
        // null and otherwise returns it.
        Intrinsics.checkNotNull(data);
        return data;
    }
}
