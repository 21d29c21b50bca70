/*
 * Reads the languages stored under /languages in Firebase Realtime Database and exposes either the
 * full list or one language as RxJava 1 Observables. Each query is kept synced and observed as an
 * RxJava 2 Flowable that keeps only the latest snapshot under backpressure. That Flowable is
 * converted to a v1 Observable and mapped through FirebaseLanguage.fromSnapshot and the injected
 * LanguageMapper. loadAll emits one mapped list per snapshot of the root, while loadById filters
 * out null FirebaseLanguage results.
 */
package com.torrono.app.localization.data.firebase;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.torrono.app.util.extensions.DatabaseExtensionsKt;

import upload.FirebaseRepository;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.repo.ItemRepository;
import app.localization.data.LanguageMapper;

import app.observable.ObservableExtensions;

import rx.Observable;

import app.ui.extensions.RxExtensionsKt;

public final class FirebaseLanguageRepository extends FirebaseRepository implements ItemRepository {
    private final LanguageMapper languageMapper;

    public FirebaseLanguageRepository(FirebaseDatabase database, LanguageMapper languageMapper) {
        super(database);
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(languageMapper, "languageMapper");
        this.languageMapper = languageMapper;
    }

    /**
     * Gives /languages/<languageId>, with languageId inserted unchanged.
     */
    private final String languagePath(String languageId) {
        return languagesRoot() + "/" + languageId;
    }

    private final String languagesRoot() {
        return "/languages";
    }

    @Override
    public Observable loadAll() {
        Query query = getReference(languagesRoot());
        // keepSynced keeps this location cached and updated locally even while nothing is
        // listening.
        query.keepSynced(true);
        // LATEST drops intermediate snapshots when downstream is slow, which loses nothing because
        // each snapshot carries the full state.
        Flowable flowable = DatabaseExtensionsKt.observe(query).toFlowable(BackpressureStrategy.LATEST);
        Intrinsics.checkNotNullExpressionValue(flowable, "toFlowable(...)");
        Observable snapshotsObservable = RxExtensionsKt.toV1Observable2(flowable);
        Function1 function1 = snapshot -> {
            Iterable children = ((DataSnapshot) snapshot).getChildren();
            Intrinsics.checkNotNullExpressionValue(children, "getChildren(...)");
            // collectionSizeOrDefault uses the real size when children is a Collection and 10
            // otherwise, only to presize the list.
            ArrayList firebaseLanguages = new ArrayList(CollectionsKt.collectionSizeOrDefault(children, 10));
            for (DataSnapshot child : (Iterable<DataSnapshot>) children) {
                FirebaseLanguage.Companion companion = FirebaseLanguage.Companion;
                Intrinsics.checkNotNull(child);
                FirebaseLanguage firebaseLanguage = companion.fromSnapshot(child);
                // loadAll needs every child to parse: a null from fromSnapshot fails this check
                // and ends the stream with an error, whereas loadById filters nulls out.
                Intrinsics.checkNotNull(firebaseLanguage);
                firebaseLanguages.add(firebaseLanguage);
            }
            // Second pass maps each parsed language in order, so the emitted list has one element
            // per child.
            ArrayList languages = new ArrayList(CollectionsKt.collectionSizeOrDefault(firebaseLanguages, 10));
            for (FirebaseLanguage firebaseLanguage : (ArrayList<FirebaseLanguage>) firebaseLanguages) {
                languages.add(FirebaseLanguageRepository.access$getLanguageMapper$p(this).mapLanguage(firebaseLanguage));
            }
            return languages;
        };
        Observable map = snapshotsObservable.map(o -> (List) function1.invoke(o));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    @Override
    public Observable loadById(String languageId) {
        Intrinsics.checkNotNullParameter(languageId, "languageId");
        Query query = getReference(languagePath(languageId));
        query.keepSynced(true);
        Flowable flowable = DatabaseExtensionsKt.observe(query).toFlowable(BackpressureStrategy.LATEST);
        Intrinsics.checkNotNullExpressionValue(flowable, "toFlowable(...)");
        Observable presenter = RxExtensionsKt.toV1Observable2(flowable);
        Function1 function1 = LanguageSnapshotMapper.INSTANCE;
        Observable snapshotsPresenter = presenter.map(o -> (FirebaseLanguage) function1.invoke(o));
        Intrinsics.checkNotNullExpressionValue(snapshotsPresenter, "map(...)");
        // A null FirebaseLanguage from LanguageSnapshotMapper is removed here before the
        // LanguageMapper step.
        Observable nonNullLanguages = ObservableExtensions.filterNonNull(snapshotsPresenter);
        Function1 function2 = language -> {
            LanguageMapper languageMapper = FirebaseLanguageRepository.access$getLanguageMapper$p(this);
            Intrinsics.checkNotNull(language);
            return languageMapper.mapLanguage((FirebaseLanguage) language);
        };
        Observable result = nonNullLanguages.map(o -> function2.invoke(o));
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    /**
     * Static accessor for the private languageMapper, read by the mapping lambdas in loadAll and
     * loadById.
     */
    public static final /* synthetic */ LanguageMapper access$getLanguageMapper$p(FirebaseLanguageRepository firebaseLanguageRepository) {
        return firebaseLanguageRepository.languageMapper;
    }
}
