/*
 * Stores and reads a user's Google Fit connection settings and daily step counts in Firebase
 * Realtime Database, exposing writes as RxJava 2 Completables and reads as Observables. Settings
 * live at the node FitSettingsMapper.settingsReference resolves for the user. Steps live under
 * /user-external-data/<userId>, one value per day at
 * year-<y>/month-<m>/day-<d>/data/googleFit/steps. updateData writes that layout through
 * buildUserUpdate, and observeData parses it back through convertGoogleFitData and readSteps, so
 * the write and parse paths must change together.
 */
package com.torrono.app.integrations.googlefit;

import app.googlefit.FitSettingsMapper;
import app.googlefit.GoogleFitData;
import app.googlefit.GoogleFitRepository;
import r4.Resource;
import app.tasks.rx.TaskExtensionsKt;

import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.torrono.app.util.extensions.DatabaseExtensionsKt;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.joda.time.LocalDate;

public final class FirebaseGoogleFitDataSource implements GoogleFitRepository {
    /**
     * Only shared state; every read and write builds its references from it per call.
     */
    private final FirebaseDatabase database;

    public FirebaseGoogleFitDataSource(FirebaseDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        this.database = database;
    }

    @Override
    public Completable connect(String userId, String accountName) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(accountName, "accountName");
        // The whole settings node is replaced by the map built from the account name. The write
        // starts here, when connect is called, and the Completable only reports how the Task
        // ended, so a later subscription neither delays nor repeats it.
        Map map = FirebaseGoogleFitIntegrationSettings.Companion.toMap(accountName);
        Task task = FitSettingsMapper.settingsReference(this.database, userId).setValue(map);
        Intrinsics.checkNotNullExpressionValue(task, "setValue(...)");
        return Completable.fromPublisher(TaskExtensionsKt.toCompletable(task).toFlowable());
    }

    @Override
    public Completable disconnect(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        // Deletes the settings node; as in connect, the removal runs when the method is called,
        // not on subscription.
        Task task = FitSettingsMapper.settingsReference(this.database, userId).removeValue();
        Intrinsics.checkNotNullExpressionValue(task, "removeValue(...)");
        return Completable.fromPublisher(TaskExtensionsKt.toCompletable(task).toFlowable());
    }

    @Override
    public Completable updateData(String userId, GoogleFitData data) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(data, "data");
        FirebaseGoogleFitDataSource source = this;
        // defer postpones building paths and writing until subscription, so nothing is written if
        // the Completable is never subscribed, and each new subscription writes again.
        Completable completable = Completable.defer(() -> buildUserUpdate(userId, data, source));
        Intrinsics.checkNotNullExpressionValue(completable, "defer(...)");
        return completable;
    }

    // Snapshot layout: year-<y>/month-<m>/day-<d>/data/googleFit/steps
    private final GoogleFitData convertGoogleFitData(DataSnapshot snapshot) {
        GoogleFitData googleFitData;
        // A null snapshot yields empty step data rather than an error.
        if (snapshot == null) {
            googleFitData = new GoogleFitData(MapsKt.emptyMap());
        } else {
            Iterable yearSnapshots = snapshot.getChildren();
            Intrinsics.checkNotNullExpressionValue(yearSnapshots, "getChildren(...)");
            ArrayList arrayList = new ArrayList();
            for (DataSnapshot yearSnapshot : (Iterable<DataSnapshot>) yearSnapshots) {
                String yearId = yearSnapshot.getKey();
                Intrinsics.checkNotNull(yearId);
                // substringAfter strips the prefix and falls back to the whole key when the prefix
                // is missing, so "year-7" and "7" both give "7"; the same holds for months and
                // days.
                String year = StringsKt.substringAfter(yearId, "year-", yearId);
                Iterable monthSnapshots = yearSnapshot.getChildren();
                Intrinsics.checkNotNullExpressionValue(monthSnapshots, "getChildren(...)");
                ArrayList arrayList2 = new ArrayList();
                for (DataSnapshot monthSnapshot : (Iterable<DataSnapshot>) monthSnapshots) {
                    String monthId = monthSnapshot.getKey();
                    Intrinsics.checkNotNull(monthId);
                    String month = StringsKt.substringAfter(monthId, "month-", monthId);
                    Iterable daySnapshots = monthSnapshot.getChildren();
                    Intrinsics.checkNotNullExpressionValue(daySnapshots, "getChildren(...)");
                    Collection daySteps = new ArrayList();
                    for (DataSnapshot daySnapshot : (Iterable<DataSnapshot>) daySnapshots) {
                        Intrinsics.checkNotNull(daySnapshot);
                        Pair steps = readSteps(daySnapshot, year, month);
                        // Days whose steps value is absent come back from readSteps as null and
                        // are skipped.
                        if (steps != null) {
                            daySteps.add(steps);
                        }
                    }
                    CollectionsKt.addAll(arrayList2, daySteps);
                }
                CollectionsKt.addAll(arrayList, arrayList2);
            }
            // toMap keeps the last pair for a repeated date, which happens when, for example, keys
            // "month-3" and "3" sit under one year and both parse to month 3.
            Map map = MapsKt.toMap(arrayList);
            googleFitData = new GoogleFitData(map);
        }
        return googleFitData;
    }

    @Override
    public Observable observeIntegration(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        // Each snapshot emitted for the settings node is turned into a Resource by
        // GoogleFitSettingsMapper.
        Observable observable = DatabaseExtensionsKt.observe(FitSettingsMapper.settingsReference(this.database, userId));
        Function1 function1 = GoogleFitSettingsMapper.INSTANCE;
        Observable map = observable.map(value -> applySettingsMapper(function1, value));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    @Override
    public Observable observeData(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        // Same root that buildUserUpdate writes under, so this stream reads back what updateData
        // stores.
        DatabaseReference reference = this.database.getReference("/user-external-data/" + userId);
        Intrinsics.checkNotNullExpressionValue(reference, "getReference(...)");
        Observable observable = DatabaseExtensionsKt.observe(reference);
        // Function reference to convertGoogleFitData bound to this instance. The name and
        // signature strings passed to super only describe the reference and play no part in the
        // conversion.
        final class ConvertGoogleFitDataReference extends FunctionReferenceImpl implements Function1 {
            ConvertGoogleFitDataReference(Object receiver) {
                super(1, receiver, FirebaseGoogleFitDataSource.class, "convertGoogleFitData",
                        "convertGoogleFitData(Lcom/google/firebase/database/DataSnapshot;)Lcom/torrono/app/integrations/googlefit/GoogleFitData;",
                        0);
            }

            public final GoogleFitData convert(DataSnapshot snapshot) {
                return ((FirebaseGoogleFitDataSource) receiver).convertGoogleFitData(snapshot);
            }

            @Override
            public Object invoke(Object p1) {
                return convert((DataSnapshot) p1);
            }
        }
        Function1 converter = new ConvertGoogleFitDataReference(this);
        Observable map = observable.map(value -> applyConverter(converter, value));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    /**
     * Returns a date-to-steps pair for one day node, or null when data/googleFit/steps holds no
     * value.
     */
    private final Pair<LocalDate, Integer> readSteps(DataSnapshot dbSnapshot, String year, String month) {
        String dayId = dbSnapshot.getKey();
        Intrinsics.checkNotNull(dayId);
        String day = StringsKt.substringAfter(dayId, "day-", dayId);
        DataSnapshot stepsChild = dbSnapshot.child("data").child("googleFit").child("steps");
        Intrinsics.checkNotNullExpressionValue(stepsChild, "child(...)");
        // getValue yields null when the child has no data, which is how absent days are detected.
        Integer value = (Integer) stepsChild.getValue(int.class);
        if (value == null) {
            return null;
        }
        // A non-numeric key suffix makes parseInt throw, and an impossible date such as month 13
        // makes LocalDate throw. Either exception surfaces as an error from the map step in
        // observeData.
        LocalDate date = new LocalDate(Integer.parseInt(year), Integer.parseInt(month), Integer.parseInt(day));
        return TuplesKt.to(date, value);
    }

    /**
     * This and applySettingsMapper let the RxJava map lambdas call a Kotlin Function1 and cast its
     * result to the expected type.
     */
    private static final GoogleFitData applyConverter(Function1 p0, Object p1) {
        Intrinsics.checkNotNullParameter(p0, "$tmp0");
        Intrinsics.checkNotNullParameter(p1, "p0");
        return (GoogleFitData) p0.invoke(p1);
    }

    private static final Resource applySettingsMapper(Function1 p0, Object p1) {
        Intrinsics.checkNotNullParameter(p0, "$tmp0");
        Intrinsics.checkNotNullParameter(p1, "p0");
        return (Resource) p0.invoke(p1);
    }

    private static final CompletableSource buildUserUpdate(String userId, GoogleFitData data, FirebaseGoogleFitDataSource source) {
        Intrinsics.checkNotNullParameter(userId, "$userId");
        Intrinsics.checkNotNullParameter(data, "$data");
        Intrinsics.checkNotNullParameter(source, "this$0");
        // Builds one absolute path per day with unpadded numbers, matching what readSteps parses.
        // For example, a key in month 3, day 9 of year Y with 1200 steps becomes
        // "/user-external-data/<userId>/year-Y/month-3/day-9/data/googleFit/steps" mapped to 1200.
        String userRef = "/user-external-data/" + userId;
        Map steps = data.getSteps();
        Collection refToValue = new ArrayList(steps.size());
        for (Map.Entry item : (Set<Map.Entry>) steps.entrySet()) {
            LocalDate key = (LocalDate) item.getKey();
            int value = ((Number) item.getValue()).intValue();
            refToValue.add(TuplesKt.to(userRef + "/year-" + key.getYear() + "/month-" + key.getMonthOfYear() + "/day-"
                    + key.getDayOfMonth() + "/data/googleFit/steps", value));
        }
        Map updates = MapsKt.toMap(refToValue);
        // updateChildren on the root writes all these paths in one multi-path update and leaves
        // days not in the map untouched.
        Task updateChildren = source.database.getReference().updateChildren(updates);
        Intrinsics.checkNotNullExpressionValue(updateChildren, "updateChildren(...)");
        return Completable.fromPublisher(TaskExtensionsKt.toCompletable(updateChildren).toFlowable());
    }
}
