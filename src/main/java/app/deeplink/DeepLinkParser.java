/*
 * Turns a link URL into a NavigationTarget, or null when nothing matches. parse strips the scheme
 * and an "app." prefix, splits the query string into a key/value map, then builds 22 lazy
 * matchers, each pairing the path with one pattern and one route function. It tries them in array
 * order and returns the first non-null target. Route functions that read query values are local
 * classes capturing that map; the others are shared singletons from their own files.
 */
package app.deeplink;

import app.flow.parcel.FlowContext;
import json.JsonUtils;
import app.routing.PathMatch;
import app.routing.PathMatcher;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public abstract class DeepLinkParser {
    // Lazily matches the path against the pattern and maps a match to a target.
    private static final Function0 makeMatcher(final String path, final String pattern, final Function1 toTarget) {
        final class Matcher extends Lambda implements Function0 {
            Matcher() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Matching happens only when this matcher is invoked, so once parse finds a target
                // no later pattern is matched. A null match returns null, which tells parse to try
                // the next matcher.
                PathMatch match = PathMatcher.match(pattern, path, CollectionsKt.listOf('/'));
                if (match != null) {
                    return toTarget.invoke(match);
                }
                return null;
            }
        }
        return new Matcher();
    }

    // Returns null when no pattern matches the url.
    public static final NavigationTarget parse(String url) {
        Object firstMatch;
        Map map;
        Intrinsics.checkNotNullParameter(url, "url");
        List parts = StringsKt.split((CharSequence) StringsKt.removePrefix(StringsKt.removePrefix(StringsKt.removePrefix(url, "http://"), "https://"), "app."), new String[]{"?"}, false, 0);
        // The path is everything before the first '?'. split always returns at least one piece, so
        // first cannot fail.
        final String path = (String) CollectionsKt.first(parts);
        if (parts.size() > 1) {
            // Only the piece between the first and the second '?' is read as the query; anything
            // after a second '?' is ignored.
            List params = StringsKt.split((CharSequence) parts.get(1), new String[]{"&"}, false, 0);
            // The initial capacity equals the number of '&' pieces.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(params, 10));
            Iterator it = params.iterator();
            while (it.hasNext()) {
                // Pieces without '=' are skipped.
                // Text after a second '=' is dropped, so "a=b=c" maps a to b.
                List take = CollectionsKt.take(StringsKt.split((CharSequence) it.next(), new String[]{"="}, false, 0), 2);
                if (take.size() < 2) {
                    continue;
                }
                // Keys and values stay URL-encoded here; only FlowRoute decodes the values it
                // reads.
                arrayList.add(TuplesKt.to(take.get(0), take.get(1)));
            }
            // With duplicate keys the later pair wins, so "tag=a&tag=b" yields tag=b.
            map = MapsKt.toMap(arrayList);
        } else {
            // Without a '?', every query lookup in the routes below returns null.
            map = MapsKt.emptyMap();
        }
        final Map query = map;
        final class ResourcesRoute extends Lambda implements Function1 {
            ResourcesRoute() {
                super(1);
            }

            public final NavigationTarget invoke(PathMatch pathMatch) {
                Intrinsics.checkNotNullParameter(pathMatch, "$this$parse");
                // The tag may be null when absent and is passed on unchanged and undecoded.
                return new NavigationTarget.ResourcesTab((String) query.get("tag"));
            }

            @Override
            public Object invoke(Object o) {
                return invoke((PathMatch) o);
            }
        }
        // Builds a Flow target from the URL-decoded "url" value and a FlowContext taken from the
        // optional "context" value, which is URL-decoded and then parsed as a JSON object.
        final class FlowRoute extends Lambda implements Function1 {
            FlowRoute() {
                super(1);
            }

            public final NavigationTarget invoke(PathMatch pathMatch) {
                try {
                    Map contextValues;
                    FlowContext flowContext;
                    Intrinsics.checkNotNullParameter(pathMatch, "$this$parse");
                    String encodedContext = (String) query.get("context");
                    if (encodedContext != null) {
                        // URLDecoder also turns '+' into a space before the JSON is parsed.
                        contextValues = JsonUtils.INSTANCE.parseObject(URLDecoder.decode(encodedContext, "UTF-8"));
                    } else {
                        contextValues = null;
                    }
                    // A missing context, or a parse result of null, gives an empty FlowContext.
                    if (contextValues == null) {
                        flowContext = new FlowContext();
                    } else {
                        // Drop entries whose value is null.
                        LinkedHashMap nonNullValues = new LinkedHashMap();
                        for (Map.Entry entry : (Set<Map.Entry>) contextValues.entrySet()) {
                            if (entry.getValue() != null) {
                                nonNullValues.put(entry.getKey(), entry.getValue());
                            }
                        }
                        // This second pass copies into a map pre-sized with mapCapacity. Its null
                        // check cannot fail because nulls were already dropped; for example
                        // {"a":1,"b":null} becomes {a=1}.
                        Map values = new LinkedHashMap(MapsKt.mapCapacity(nonNullValues.size()));
                        for (Map.Entry entry : (Set<Map.Entry>) nonNullValues.entrySet()) {
                            Object value = entry.getValue();
                            Intrinsics.checkNotNull(value);
                            values.put(entry.getKey(), value);
                        }
                        flowContext = new FlowContext(values);
                    }
                    Object obj = query.get("url");
                    // A flow link without a url throws here instead of returning null. The
                    // exception leaves parse, so later patterns are not tried.
                    Intrinsics.checkNotNull(obj);
                    return new NavigationTarget.Flow(URLDecoder.decode((String) obj, "UTF-8"), flowContext);
                } catch (UnsupportedEncodingException e) {
                    // UTF-8 is a standard charset, but decode declares the checked exception;
                    // rethrow passes it on unchanged.
                    throw rethrow(e);
                }
            }

            @Override
            public Object invoke(Object o) {
                return invoke((PathMatch) o);
            }
        }
        final class ConsumeRoute extends Lambda implements Function1 {
            ConsumeRoute() {
                super(1);
            }

            public final NavigationTarget invoke(PathMatch pathMatch) {
                Intrinsics.checkNotNullParameter(pathMatch, "$this$parse");
                // The token is required and used as is, without URL decoding; a consume link
                // without one throws from parse.
                Object obj = query.get("token");
                Intrinsics.checkNotNull(obj);
                return new NavigationTarget.ConsumeToken((String) obj);
            }

            @Override
            public Object invoke(Object o) {
                return invoke((PathMatch) o);
            }
        }
        // Array order sets precedence because the first non-null target wins. $[name] segments
        // capture the values that route functions read through PathMatch.get. The size must equal
        // the number of entries filled below, or an empty slot fails when invoked.
        Function0[] matchers = new Function0[22];
        matchers[0] = route(path, "mindapp.example/agenda", AgendaRoute.INSTANCE);
        matchers[1] = route(path, "mindapp.example/journal", JournalRoute.INSTANCE);
        matchers[2] = route(path, "mindapp.example/statistics", StatisticsRoute.INSTANCE);
        matchers[3] = route(path, "mindapp.example/goals", GoalsRoute.INSTANCE);
        matchers[4] = route(path, "mindapp.example/resources", new ResourcesRoute());
        matchers[5] = route(path, "mindapp.example/weekly-insights", WeeklyInsightsRoute.INSTANCE);
        matchers[6] = route(path, "mindapp.example/journal/entries/create", JournalEntryCreateRoute.INSTANCE);
        matchers[7] = route(path, "mindapp.example/get-premium", PremiumRoute.INSTANCE);
        matchers[8] = route(path, "mindapp.example/plan-your-day", PlanYourDayRoute.INSTANCE);
        matchers[9] = route(path, "mindapp.example/goals/create", GoalCreateRoute.INSTANCE);
        matchers[10] = route(path, "mindapp.example/goal-template/$[languageId]/$[templateId]", IxdaLorRoute.INSTANCE);
        matchers[11] = route(path, "mindapp.example/mood-assessments/create", CalraLiaCreateRoute.INSTANCE);
        matchers[12] = route(path, "mindapp.example/life-assessments/create", BelroDorCreateRoute.INSTANCE);
        matchers[13] = route(path, "mindapp.example/life-assessments", LifeAssessmentsRoute.INSTANCE);
        matchers[14] = route(path, "mindapp.example/statistics/mood", MoodStatisticsRoute.INSTANCE);
        matchers[15] = route(path, "mindapp.example/course-category/$[languageId]/$[categoryId]", CourseCategoryRoute.INSTANCE);
        matchers[16] = route(path, "mindapp.example/course/$[languageId]/$[courseId]", CourseRoute.INSTANCE);
        matchers[17] = route(path, "mindapp.example/course/$[languageId]/$[courseId]/lessons/$[lessonId]", LessonRoute.INSTANCE);
        matchers[18] = route(path, "mindapp.example/boost/$[languageId]/$[boostId]", BoostRoute.INSTANCE);
        matchers[19] = route(path, "mindapp.example/flow", new FlowRoute());
        matchers[20] = route(path, "mindapp.example/consume", new ConsumeRoute());
        matchers[21] = route(path, "mindapp.example/resources/courses/$[languageId]/$[courseId]", CourseResourceRoute.INSTANCE);
        int length = matchers.length;
        int i = 0;
        while (true) {
            if (i < length) {
                Function0 matcher = matchers[i];
                i++;
                // Each matcher runs its pattern only now. The loop stops at the first non-null
                // target, and exhausting the array yields null.
                NavigationTarget navigationTarget = (NavigationTarget) matcher.invoke();
                if (navigationTarget != null) {
                    firstMatch = navigationTarget;
                    break;
                }
            } else {
                firstMatch = null;
                break;
            }
        }
        return (NavigationTarget) firstMatch;
    }

    /**
     * Creating a matcher does no matching; it only captures the path, the pattern and the route
     * function.
     */
    private static final Function0 route(String path, String pattern, Function1 toTarget) {
        return makeMatcher(path, pattern, toTarget);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception is thrown unchanged.
        // The RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
