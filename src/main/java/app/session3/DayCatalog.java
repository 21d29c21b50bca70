/*
 * Builds the daily premium sessions. Each session pairs a day id string with a graph from
 * GraphKt.buildGraph, an int resource id and a small trailing int that varies by day. Most
 * factories hand buildGraph a shared singleton function object from its own class and ignore the
 * context. Days 0, 1 and 31 instead declare a local function class that captures the context,
 * because their graphs call DailyGraphSteps with it. Callers reach a session either through a
 * getDayNSession method or through the id-to-function pairs returned by getDays.
 */
package app.session3;

import app.graph.GraphBuilder;
import app.graph.GraphKt;
import app.graph.Transition2;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * Catalog of the daily sessions. Each public getDayNSession delegates to its private
 * createDayNSession. Every call builds a new DailyTorronoPremiumSession and runs
 * GraphKt.buildGraph again, so nothing here is cached or shared between callers. The order of the
 * methods in this file carries no meaning.
 */
public abstract class DayCatalog {

    /** Day id paired with the function that builds that day's session. */
    private static final List days = CollectionsKt.listOf(new Pair[]{TuplesKt.to("day0", DailyTorronoDay0Session.INSTANCE), TuplesKt.to("day1", Day01SessionRef.INSTANCE), TuplesKt.to("day2", DailyTorronoDay2Session.INSTANCE), TuplesKt.to("day3", DailyTorronoDay3Session.INSTANCE), TuplesKt.to("day4", DailyTorronoDay4Session.INSTANCE), TuplesKt.to("day5", DailyTorronoDay5Session.INSTANCE), TuplesKt.to("day6", DailyTorronoDay6Session.INSTANCE), TuplesKt.to("day7", DailyTorronoDay7Session.INSTANCE), TuplesKt.to("day8", DailyTorronoDay8Session.INSTANCE), TuplesKt.to("day9", DailyDay9Ref.INSTANCE), TuplesKt.to("day10", DailyDay10Ref.INSTANCE), TuplesKt.to("day11", DailyDay11Ref.INSTANCE), TuplesKt.to("day12", DailyDay12Ref.INSTANCE), TuplesKt.to("day13", DailyDay13Ref.INSTANCE), TuplesKt.to("day14", DailyTorronoDay14Session.INSTANCE), TuplesKt.to("day15", DailyTorronoDay15Session.INSTANCE), TuplesKt.to("day16", DailyTorronoDay16Session.INSTANCE), TuplesKt.to("day17", DailyTorronoDay17Session.INSTANCE), TuplesKt.to("day18", DailyTorronoDay18Session.INSTANCE), TuplesKt.to("day19", DailyTorronoDay19Session.INSTANCE), TuplesKt.to("day20", DailyTorronoDay20Session.INSTANCE), TuplesKt.to("day21", Day21Function.INSTANCE), TuplesKt.to("day22", Day22Function.INSTANCE), TuplesKt.to("day23", Day23Provider.INSTANCE), TuplesKt.to("day24", Day24Provider.INSTANCE), TuplesKt.to("day25", Day25SessionRef.INSTANCE), TuplesKt.to("day26", Day26SessionRef.INSTANCE), TuplesKt.to("day27", Day27SessionRef.INSTANCE), TuplesKt.to("day28", Day28SessionRef.INSTANCE), TuplesKt.to("day29", Day29SessionRef.INSTANCE), TuplesKt.to("day30", DailyDay30Ref.INSTANCE), TuplesKt.to("day31", DailyDay31Ref.INSTANCE), TuplesKt.to("day32", DailyDay32Ref.INSTANCE), TuplesKt.to("day33", DailyDay33Ref.INSTANCE), TuplesKt.to("day34", DailyDay34Ref.INSTANCE), TuplesKt.to("day35", DailyDay35Ref.INSTANCE), TuplesKt.to("day36", DailyDay36Ref.INSTANCE)});

    /**
     * Called directly, a null context is accepted, because neither this method nor
     * createDay32Session checks or reads it. Only the Kotlin reference objects such as
     * Day23Provider and Day24Provider reject null.
     */
    public static final DailyTorronoPremiumSession getDay32Session(DailyTorronoContext context) {
        return DayCatalog.createDay32Session(context);
    }

    /**
     * Day33Graph adds one video and no action, while Day10Graph and Day32Graph follow their video
     * with a FinishTransition action.
     */
    public static final DailyTorronoPremiumSession getDay33Session(DailyTorronoContext context) {
        return DayCatalog.createDay33Session(context);
    }

    public static final DailyTorronoPremiumSession getDay34Session(DailyTorronoContext context) {
        return DayCatalog.createDay34Session(context);
    }

    public static final DailyTorronoPremiumSession getDay35Session(DailyTorronoContext context) {
        return DayCatalog.createDay35Session(context);
    }

    public static final DailyTorronoPremiumSession getDay36Session(DailyTorronoContext context) {
        return DayCatalog.createDay36Session(context);
    }

    public static final DailyTorronoPremiumSession getDay4Session(DailyTorronoContext context) {
        return DayCatalog.createDay4Session(context);
    }

    public static final DailyTorronoPremiumSession getDay5Session(DailyTorronoContext context) {
        return DayCatalog.createDay5Session(context);
    }

    public static final DailyTorronoPremiumSession getDay6Session(DailyTorronoContext context) {
        return DayCatalog.createDay6Session(context);
    }

    public static final DailyTorronoPremiumSession getDay7Session(DailyTorronoContext context) {
        return DayCatalog.createDay7Session(context);
    }

    public static final DailyTorronoPremiumSession getDay8Session(DailyTorronoContext context) {
        return DayCatalog.createDay8Session(context);
    }

    public static final DailyTorronoPremiumSession getDay9Session(DailyTorronoContext context) {
        return DayCatalog.createDay9Session(context);
    }

    /**
     * Declared final because the local Day0Graph reads it; a local class may only capture final or
     * effectively final variables.
     */
    private static final DailyTorronoPremiumSession createDay0Session(final DailyTorronoContext context) {
        // A new Day0Graph is created on each call and holds the context it was built for, unlike
        // the shared INSTANCE objects that most other factories reuse.
        final class Day0Graph extends Lambda implements Function1 {
            Day0Graph() {
                super(1);
            }

            public final void configureGraph(GraphBuilder graphBuilder) {
                Intrinsics.checkNotNullParameter(graphBuilder, "$this$torronoGraph");
                // The subtitles map is built with mutableMapOf and keyed by the same five language
                // codes (en, sv, de, es, it) as every other video in this file and in Day10Graph,
                // Day32Graph and Day33Graph.
                graphBuilder.addVideo("https://media.example/daily/Videos/D00S01v3.mp4", MapsKt.mutableMapOf(TuplesKt.to("en", "https://media.example/daily/Subtitles/D00S01_v2_en.vtt"), TuplesKt.to("sv", "https://media.example/daily/Subtitles/D00S01_v2_sv.vtt"), TuplesKt.to("de", "https://media.example/daily/Subtitles/D00S01_v2_de.vtt"), TuplesKt.to("es", "https://media.example/daily/Subtitles/D00S01_v2_es.vtt"), TuplesKt.to("it", "https://media.example/daily/Subtitles/D00S01_v2_it.vtt")), 65840L);
                // The selection comes from the shared CalraLiaSetup singleton: one single option,
                // an icon resource id and a default typed option. addBlock is called nowhere else
                // in this file.
                graphBuilder.addBlock(CalraLiaSetup.INSTANCE);
                // The context-dependent closing steps go last, after the selection. This call is
                // what requires Day0Graph to be a local class that holds the context.
                DailyGraphSteps.addClosingSteps(graphBuilder, context);
            }

            @Override
            public Object invoke(Object graphBuilder) {
                configureGraph((GraphBuilder) graphBuilder);
                return Unit.INSTANCE;
            }
        }
        // The trailing value 5 is the largest in the catalog: days 1 to 4 pass 2, days 5 and 6
        // pass 3, and every day from 7 to 36 passes 1.
        return new DailyTorronoPremiumSession("day0", GraphKt.buildGraph(new Day0Graph()), 2131951911, 5);
    }

    /**
     * Final for the same reason as in createDay0Session: the local Day1Graph captures it.
     */
    private static final DailyTorronoPremiumSession createDay1Session(final DailyTorronoContext context) {
        final class Day1Graph extends Lambda implements Function1 {
            Day1Graph() {
                super(1);
            }

            public final void configureGraph(GraphBuilder graphBuilder) {
                Intrinsics.checkNotNullParameter(graphBuilder, "$this$torronoGraph");
                // This is the first of two videos; day1 is the only graph in this file with more
                // than one addVideo call.
                graphBuilder.addVideo("https://media.example/daily/Videos/D01S01.mp4", MapsKt.mutableMapOf(TuplesKt.to("en", "https://media.example/daily/Subtitles/D01S01_en.vtt"), TuplesKt.to("sv", "https://media.example/daily/Subtitles/D01S01_sv.vtt"), TuplesKt.to("de", "https://media.example/daily/Subtitles/D01S01_de.vtt"), TuplesKt.to("es", "https://media.example/daily/Subtitles/D01S01_es.vtt"), TuplesKt.to("it", "https://media.example/daily/Subtitles/D01S01_it.vtt")), 41045L);
                // The follow-up steps from DailyGraphSteps sit between the two videos and use the
                // captured context. Day0 and day31 call addClosingSteps instead.
                DailyGraphSteps.addFollowUpSteps(graphBuilder, context);
                // Uses ContinueTransition where the single-video graphs Day10Graph and Day32Graph
                // use FinishTransition; here a second video still follows.
                graphBuilder.addAction(2131951955, 2131951954, Transition2.ContinueTransition.INSTANCE);
                // Second video; nothing is added after it, so day1's graph ends on this video.
                graphBuilder.addVideo("https://media.example/daily/Videos/D01S02.mp4", MapsKt.mutableMapOf(TuplesKt.to("en", "https://media.example/daily/Subtitles/D01S02_en.vtt"), TuplesKt.to("sv", "https://media.example/daily/Subtitles/D01S02_sv.vtt"), TuplesKt.to("de", "https://media.example/daily/Subtitles/D01S02_de.vtt"), TuplesKt.to("es", "https://media.example/daily/Subtitles/D01S02_es.vtt"), TuplesKt.to("it", "https://media.example/daily/Subtitles/D01S02_it.vtt")), 20373L);
            }

            @Override
            public Object invoke(Object graphBuilder) {
                configureGraph((GraphBuilder) graphBuilder);
                return Unit.INSTANCE;
            }
        }
        return new DailyTorronoPremiumSession("day1", GraphKt.buildGraph(new Day1Graph()), 2131951956, 2);
    }

    /**
     * The context parameter is unused here, as in every factory except those for days 0, 1 and 31.
     */
    private static final DailyTorronoPremiumSession createDay10Session(DailyTorronoContext context) {
        return new DailyTorronoPremiumSession("day10", GraphKt.buildGraph(Day10Graph.INSTANCE), 2131951922, 1);
    }

    private static final DailyTorronoPremiumSession createDay11Session(DailyTorronoContext context) {
        // Day11Content.INSTANCE goes straight to buildGraph. A per-call local class, as in day0,
        // is only needed if the graph has to read the context.
        return new DailyTorronoPremiumSession("day11", GraphKt.buildGraph(Day11Content.INSTANCE), 2131951925, 1);
    }

    private static final DailyTorronoPremiumSession createDay12Session(DailyTorronoContext context) {
        return new DailyTorronoPremiumSession("day12", GraphKt.buildGraph(Day12Content.INSTANCE), 2131951928, 1);
    }

    private static final DailyTorronoPremiumSession createDay13Session(DailyTorronoContext context) {
        return new DailyTorronoPremiumSession("day13", GraphKt.buildGraph(Day13Content.INSTANCE), 2131951931, 1);
    }

    private static final DailyTorronoPremiumSession createDay14Session(DailyTorronoContext context) {
        return new DailyTorronoPremiumSession("day14", GraphKt.buildGraph(Day14Content.INSTANCE), 2131951936, 1);
    }

    private static final DailyTorronoPremiumSession createDay15Session(DailyTorronoContext context) {
        return new DailyTorronoPremiumSession("day15", GraphKt.buildGraph(Day15Content.INSTANCE), 2131951937, 1);
    }

    private static final DailyTorronoPremiumSession createDay16Session(DailyTorronoContext context) {
        return new DailyTorronoPremiumSession("day16", GraphKt.buildGraph(Day16Content.INSTANCE), 2131951940, 1);
    }

    private static final DailyTorronoPremiumSession createDay17Session(DailyTorronoContext context) {
        return new DailyTorronoPremiumSession("day17", GraphKt.buildGraph(DailyDay17Graph.INSTANCE), 2131951943, 1);
    }

    private static final DailyTorronoPremiumSession createDay18Session(DailyTorronoContext context) {
        return new DailyTorronoPremiumSession("day18", GraphKt.buildGraph(DailyDay18Graph.INSTANCE), 2131951944, 1);
    }

    private static final DailyTorronoPremiumSession createDay19Session(DailyTorronoContext context) {
        return new DailyTorronoPremiumSession("day19", GraphKt.buildGraph(DailyDay19Graph.INSTANCE), 2131951951, 1);
    }

    private static final DailyTorronoPremiumSession createDay2Session(DailyTorronoContext context) {
        return new DailyTorronoPremiumSession("day2", GraphKt.buildGraph(DailyDay2Graph.INSTANCE), 2131951989, 2);
    }

    private static final DailyTorronoPremiumSession createDay20Session(DailyTorronoContext context) {
        return new DailyTorronoPremiumSession("day20", GraphKt.buildGraph(DailyDay20Graph.INSTANCE), 2131951957, 1);
    }

    private static final DailyTorronoPremiumSession createDay21Session(DailyTorronoContext context) {
        return new DailyTorronoPremiumSession("day21", GraphKt.buildGraph(DailyDay21Graph.INSTANCE), 2131951964, 1);
    }

    public static final DailyTorronoPremiumSession getDay0Session(DailyTorronoContext context) {
        // Each call creates a new Day0Graph bound to this context, so two calls with different
        // contexts each build from their own context.
        return DayCatalog.createDay0Session(context);
    }

    private static final DailyTorronoPremiumSession createDay22Session(DailyTorronoContext context) {
        return new DailyTorronoPremiumSession("day22", GraphKt.buildGraph(DailyDay22Graph.INSTANCE), 2131951967, 1);
    }

    public static final DailyTorronoPremiumSession getDay1Session(DailyTorronoContext context) {
        // Same capture as getDay0Session; here the context feeds the follow-up steps between
        // day1's two videos.
        return DayCatalog.createDay1Session(context);
    }

    private static final DailyTorronoPremiumSession createDay23Session(DailyTorronoContext context) {
        // Reached from the days list through Day23Provider.invoke, then getDay23Session, and then
        // this factory. The context has been null-checked on that path but is not read here.
        return new DailyTorronoPremiumSession("day23", GraphKt.buildGraph(DailyTorronoDay23Graph.INSTANCE), 2131951970, 1);
    }

    /**
     * Day10Graph builds one video followed by a FinishTransition action; no context is involved.
     */
    public static final DailyTorronoPremiumSession getDay10Session(DailyTorronoContext context) {
        return DayCatalog.createDay10Session(context);
    }

    private static final DailyTorronoPremiumSession createDay24Session(DailyTorronoContext context) {
        // Day24Provider.invoke reaches this factory through getDay24Session after rejecting a null
        // context.
        return new DailyTorronoPremiumSession("day24", GraphKt.buildGraph(DailyTorronoDay24Graph.INSTANCE), 2131951973, 1);
    }

    public static final DailyTorronoPremiumSession getDay11Session(DailyTorronoContext context) {
        return DayCatalog.createDay11Session(context);
    }

    private static final DailyTorronoPremiumSession createDay25Session(DailyTorronoContext context) {
        return new DailyTorronoPremiumSession("day25", GraphKt.buildGraph(DailyTorronoDay25Graph.INSTANCE), 2131951976, 1);
    }

    public static final DailyTorronoPremiumSession getDay12Session(DailyTorronoContext context) {
        return DayCatalog.createDay12Session(context);
    }

    private static final DailyTorronoPremiumSession createDay26Session(DailyTorronoContext context) {
        return new DailyTorronoPremiumSession("day26", GraphKt.buildGraph(DailyTorronoDay26Graph.INSTANCE), 2131951979, 1);
    }

    public static final DailyTorronoPremiumSession getDay13Session(DailyTorronoContext context) {
        return DayCatalog.createDay13Session(context);
    }

    private static final DailyTorronoPremiumSession createDay27Session(DailyTorronoContext context) {
        return new DailyTorronoPremiumSession("day27", GraphKt.buildGraph(DailyTorronoDay27Graph.INSTANCE), 2131951982, 1);
    }

    public static final DailyTorronoPremiumSession getDay14Session(DailyTorronoContext context) {
        return DayCatalog.createDay14Session(context);
    }

    private static final DailyTorronoPremiumSession createDay28Session(DailyTorronoContext context) {
        return new DailyTorronoPremiumSession("day28", GraphKt.buildGraph(DailyTorronoDay28Graph.INSTANCE), 2131951985, 1);
    }

    public static final DailyTorronoPremiumSession getDay15Session(DailyTorronoContext context) {
        return DayCatalog.createDay15Session(context);
    }

    private static final DailyTorronoPremiumSession createDay29Session(DailyTorronoContext context) {
        return new DailyTorronoPremiumSession("day29", GraphKt.buildGraph(DailyTorronoDay29Graph.INSTANCE), 2131951988, 1);
    }

    public static final DailyTorronoPremiumSession getDay16Session(DailyTorronoContext context) {
        return DayCatalog.createDay16Session(context);
    }

    private static final DailyTorronoPremiumSession createDay3Session(DailyTorronoContext context) {
        return new DailyTorronoPremiumSession("day3", GraphKt.buildGraph(DailyTorronoDay3Graph.INSTANCE), 2131952014, 2);
    }

    public static final DailyTorronoPremiumSession getDay17Session(DailyTorronoContext context) {
        return DayCatalog.createDay17Session(context);
    }

    private static final DailyTorronoPremiumSession createDay30Session(DailyTorronoContext context) {
        return new DailyTorronoPremiumSession("day30", GraphKt.buildGraph(DailyTorronoDay30Graph.INSTANCE), 2131951992, 1);
    }

    public static final DailyTorronoPremiumSession getDay18Session(DailyTorronoContext context) {
        return DayCatalog.createDay18Session(context);
    }

    /**
     * Final so that Day31Graph can capture it; day31 is the highest day whose graph reads the
     * context.
     */
    private static final DailyTorronoPremiumSession createDay31Session(final DailyTorronoContext context) {
        // Same shape as Day0Graph without the CalraLiaSetup block: one video, then the closing
        // steps.
        final class Day31Graph extends Lambda implements Function1 {
            Day31Graph() {
                super(1);
            }

            public final void configureGraph(GraphBuilder graphBuilder) {
                Intrinsics.checkNotNullParameter(graphBuilder, "$this$torronoGraph");
                graphBuilder.addVideo("https://media.example/daily/Videos/D31S01.mp4", MapsKt.mutableMapOf(TuplesKt.to("en", "https://media.example/daily/Subtitles/D31S01_en.vtt"), TuplesKt.to("sv", "https://media.example/daily/Subtitles/D31S01_sv.vtt"), TuplesKt.to("de", "https://media.example/daily/Subtitles/D31S01_de.vtt"), TuplesKt.to("es", "https://media.example/daily/Subtitles/D31S01_es.vtt"), TuplesKt.to("it", "https://media.example/daily/Subtitles/D31S01_it.vtt")), 31488L);
                // The closing steps follow straight after the video, with no selection block in
                // between as day0 has.
                DailyGraphSteps.addClosingSteps(graphBuilder, context);
            }

            @Override
            public Object invoke(Object graphBuilder) {
                configureGraph((GraphBuilder) graphBuilder);
                return Unit.INSTANCE;
            }
        }
        // As with day0, a new Day31Graph is created on each call. Switching to a shared INSTANCE
        // would need the context supplied some other way.
        return new DailyTorronoPremiumSession("day31", GraphKt.buildGraph(new Day31Graph()), 2131951995, 1);
    }

    public static final DailyTorronoPremiumSession getDay19Session(DailyTorronoContext context) {
        return DayCatalog.createDay19Session(context);
    }

    private static final DailyTorronoPremiumSession createDay32Session(DailyTorronoContext context) {
        // Sharing Day32Graph.INSTANCE across calls relies on it having no fields and not reading
        // the context.
        return new DailyTorronoPremiumSession("day32", GraphKt.buildGraph(Day32Graph.INSTANCE), 2131951996, 1);
    }

    public static final DailyTorronoPremiumSession getDay2Session(DailyTorronoContext context) {
        return DayCatalog.createDay2Session(context);
    }

    private static final DailyTorronoPremiumSession createDay33Session(DailyTorronoContext context) {
        return new DailyTorronoPremiumSession("day33", GraphKt.buildGraph(Day33Graph.INSTANCE), 2131951999, 1);
    }

    public static final DailyTorronoPremiumSession getDay20Session(DailyTorronoContext context) {
        return DayCatalog.createDay20Session(context);
    }

    private static final DailyTorronoPremiumSession createDay34Session(DailyTorronoContext context) {
        // Days 34 to 36 use the Day34Content, Day35Content and Day36Content singletons. Adding a
        // day37 needs a createDay37Session factory, a getDay37Session getter and a days entry with
        // the id "day37".
        return new DailyTorronoPremiumSession("day34", GraphKt.buildGraph(Day34Content.INSTANCE), 2131952000, 1);
    }

    public static final DailyTorronoPremiumSession getDay21Session(DailyTorronoContext context) {
        return DayCatalog.createDay21Session(context);
    }

    private static final DailyTorronoPremiumSession createDay35Session(DailyTorronoContext context) {
        return new DailyTorronoPremiumSession("day35", GraphKt.buildGraph(Day35Content.INSTANCE), 2131952006, 1);
    }

    public static final DailyTorronoPremiumSession getDay22Session(DailyTorronoContext context) {
        return DayCatalog.createDay22Session(context);
    }

    private static final DailyTorronoPremiumSession createDay36Session(DailyTorronoContext context) {
        return new DailyTorronoPremiumSession("day36", GraphKt.buildGraph(Day36Content.INSTANCE), 2131952009, 1);
    }

    public static final DailyTorronoPremiumSession getDay23Session(DailyTorronoContext context) {
        return DayCatalog.createDay23Session(context);
    }

    private static final DailyTorronoPremiumSession createDay4Session(DailyTorronoContext context) {
        // Day04Content with trailing value 2; this is the last day to use 2.
        return new DailyTorronoPremiumSession("day4", GraphKt.buildGraph(Day04Content.INSTANCE), 2131952015, 2);
    }

    public static final DailyTorronoPremiumSession getDay24Session(DailyTorronoContext context) {
        return DayCatalog.createDay24Session(context);
    }

    private static final DailyTorronoPremiumSession createDay5Session(DailyTorronoContext context) {
        // Days 5 and 6 are the only ones passing 3.
        return new DailyTorronoPremiumSession("day5", GraphKt.buildGraph(Day05Content.INSTANCE), 2131952018, 3);
    }

    public static final DailyTorronoPremiumSession getDay25Session(DailyTorronoContext context) {
        return DayCatalog.createDay25Session(context);
    }

    private static final DailyTorronoPremiumSession createDay6Session(DailyTorronoContext context) {
        return new DailyTorronoPremiumSession("day6", GraphKt.buildGraph(Day06Content.INSTANCE), 2131952019, 3);
    }

    public static final DailyTorronoPremiumSession getDay26Session(DailyTorronoContext context) {
        return DayCatalog.createDay26Session(context);
    }

    private static final DailyTorronoPremiumSession createDay7Session(DailyTorronoContext context) {
        return new DailyTorronoPremiumSession("day7", GraphKt.buildGraph(DailyDay7Graph.INSTANCE), 2131952020, 1);
    }

    public static final DailyTorronoPremiumSession getDay27Session(DailyTorronoContext context) {
        return DayCatalog.createDay27Session(context);
    }

    private static final DailyTorronoPremiumSession createDay8Session(DailyTorronoContext context) {
        return new DailyTorronoPremiumSession("day8", GraphKt.buildGraph(DailyDay8Graph.INSTANCE), 2131952023, 1);
    }

    public static final DailyTorronoPremiumSession getDay28Session(DailyTorronoContext context) {
        return DayCatalog.createDay28Session(context);
    }

    private static final DailyTorronoPremiumSession createDay9Session(DailyTorronoContext context) {
        return new DailyTorronoPremiumSession("day9", GraphKt.buildGraph(DailyDay9Graph.INSTANCE), 2131952024, 1);
    }

    public static final DailyTorronoPremiumSession getDay29Session(DailyTorronoContext context) {
        return DayCatalog.createDay29Session(context);
    }

    /**
     * This returns the same list object on every call. Entries pair a day id with a function
     * taking a DailyTorronoContext, in order from day0 to day36. The ids are the same strings the
     * createDayN methods pass to DailyTorronoPremiumSession, so when adding a day, add both the
     * list entry and the factory.
     */
    public static final List getDays() {
        // The list is built once, during the static initialisation of DayCatalog, so each entry
        // refers to the same function object for as long as the class is loaded.
        return DayCatalog.days;
    }

    public static final DailyTorronoPremiumSession getDay3Session(DailyTorronoContext context) {
        return DayCatalog.createDay3Session(context);
    }

    public static final DailyTorronoPremiumSession getDay30Session(DailyTorronoContext context) {
        return DayCatalog.createDay30Session(context);
    }

    /**
     * A null context is not checked here; Day31Graph captures it and hands it to
     * DailyGraphSteps.addClosingSteps as is.
     */
    public static final DailyTorronoPremiumSession getDay31Session(DailyTorronoContext context) {
        return DayCatalog.createDay31Session(context);
    }
}
