/*
 * Reads and writes one user's settings in Firebase Realtime Database under
 * /user-settings/<userId>, in four child nodes: language, timeZoneInfo, notifications and pinCode.
 * The method names do not match the nodes they touch, so check the path each one uses. Every write
 * is wrapped in Completable.fromCallable, so nothing is written until the Completable is
 * subscribed, and each subscription repeats the write. Reads turn a query's snapshot stream into
 * an RxJava 2 Flowable with LATEST backpressure, convert it to an RxJava 1 Observable, and map
 * each snapshot to a value or null.
 */
package app.settings.firebase2;

import app.dailyreminder.UserNotificationSettings;
import app.settings.firebase.NotificationsSettingMapper;
import app.ui.extensions.RxExtensionsKt;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.torrono.app.settings.notifications.data.FirebaseNotificationsSetting;
import com.torrono.app.util.extensions.DatabaseExtensionsKt;
import rx.Completable;
import rx.Observable;
import java.util.HashMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import timezone.TimeZoneApi;
import timezone.TimeZoneInfo;
import upload.FirebaseRepository;

public final class FirebaseUserSettingsRepository extends FirebaseRepository implements TimeZoneApi {
   private final NotificationsSettingMapper notificationsSettingMapper;

   public FirebaseUserSettingsRepository(FirebaseDatabase database, NotificationsSettingMapper notificationsSettingMapper) {
      super(database);
      this.notificationsSettingMapper = notificationsSettingMapper;
   }

   @Override
   public Completable saveUserTimeZone(final String userId, final String languageId) {
      // Writes the languageId string to the language node, not a time zone.
      Completable completable = Completable.fromCallable(() -> saveLanguage$lambda$0(this, userId, languageId));
      return completable;
   }

   @Override
   public Completable updateTimeZone(final String userId, final TimeZoneInfo timeZoneInfo) {
      // For userId "u1" the path is /user-settings/u1/timeZoneInfo. The reference and the map are
      // built when the method is called, but they are only written on subscription.
      final DatabaseReference ref = this.getReference(this.timeZonePath(userId));
      final HashMap map = new HashMap();
      // Fixed keys id, name, rawOffset and dstOffset; anything that reads this node must use the
      // same names.
      map.put("id", timeZoneInfo.getId());
      map.put("name", timeZoneInfo.getName());
      map.put("rawOffset", timeZoneInfo.getRawOffset());
      map.put("dstOffset", timeZoneInfo.getDstOffset());
      Completable completable = Completable.fromCallable(() -> setTimeZoneValue$lambda$1(ref, map));
      return completable;
   }

   // The reference is resolved and kept synced only when the write runs.
   private static final Object saveLanguage$lambda$0(FirebaseUserSettingsRepository this$0, String $userId, String $languageId) {
      DatabaseReference ref = this$0.getReference(this$0.languagePath($userId));
      ref.f(true);
      return ref.v($languageId);
   }

   private static final Object setTimeZoneValue$lambda$1(DatabaseReference $ref, HashMap $map) {
      return $ref.v($map);
   }

   private final String languagePath(String userId) {
      return this.userSettingsPath(userId) + "/language";
   }

   private final String timeZonePath(String userId) {
      return this.userSettingsPath(userId) + "/timeZoneInfo";
   }

   private final String userSettingsPath(String userId) {
      // userId is concatenated without escaping, so a null id yields "/user-settings/null".
      return "/user-settings/" + userId;
   }

   @Override
   public Observable fetchTimeZone(final String userId) {
      // Observes the language node; LanguageValueMapper emits its String value, or null when the
      // value is absent or not a String.
      final Query query = this.getReference(this.languagePath(userId));
      query.f(true);
      // LATEST keeps only the newest snapshot when the subscriber falls behind, so intermediate
      // values can be skipped.
      io.reactivex.Flowable flowable = DatabaseExtensionsKt.observe(query).toFlowable(io.reactivex.BackpressureStrategy.LATEST);
      Observable snapshots = RxExtensionsKt.toV1Observable2(flowable);
      Function1 mapper = LanguageValueMapper.INSTANCE;
      // Mapping runs after the conversion to RxJava 1, which allows the null values the mapper can
      // return; RxJava 2's map would reject them.
      Observable languages = snapshots.map(o -> (String) mapper.invoke(o));
      return languages;
   }

   @Override
   public Observable fetchTimeZoneOffset(final String userId) {
      // Observes the notifications node and emits UserNotificationSettings.
      final Query query = this.getReference(this.notificationsPath(userId));
      query.f(true);
      io.reactivex.Flowable flowable = DatabaseExtensionsKt.observe(query).toFlowable(io.reactivex.BackpressureStrategy.LATEST);
      Observable snapshots = RxExtensionsKt.toV1Observable2(flowable);
      final class SnapshotToSetting extends Lambda implements Function1 {
         SnapshotToSetting() {
            super(1);
         }

         public final UserNotificationSettings map(DataSnapshot snapshot) {
            Object value = snapshot.g();
            UserNotificationSettings result = null;
            // An absent node emits null instead of being filtered out, and so does a snapshot that
            // fromSnapshot cannot parse.
            if (value != null) {
               FirebaseNotificationsSetting.Companion companion = FirebaseNotificationsSetting.Companion;
               FirebaseNotificationsSetting setting = companion.fromSnapshot(snapshot);
               if (setting != null) {
                  result = notificationsSettingMapper.toDomainSetting(setting);
               }
            }
            return result;
         }

         @Override
         public Object invoke(Object o) {
            return map((DataSnapshot) o);
         }
      }
      Function1 mapper = new SnapshotToSetting();
      Observable settings = snapshots.map(o -> (UserNotificationSettings) mapper.invoke(o));
      return settings;
   }

   @Override
   public Observable fetchTimeZoneName(final String userId) {
      // Observes the pinCode node and emits its String value or null.
      final Query query = this.getReference(this.pinCodePath(userId));
      query.f(true);
      io.reactivex.Flowable flowable = DatabaseExtensionsKt.observe(query).toFlowable(io.reactivex.BackpressureStrategy.LATEST);
      Observable snapshots = RxExtensionsKt.toV1Observable2(flowable);
      Function1 mapper = PinCodeValueMapper.INSTANCE;
      Observable pinCodes = snapshots.map(o -> (String) mapper.invoke(o));
      return pinCodes;
   }

   @Override
   public Completable saveTimeZone(final String userId, final UserNotificationSettings setting) {
      // Writes notification settings to the notifications node.
      final DatabaseReference ref = this.getReference(this.notificationsPath(userId));
      ref.f(true);
      Completable completable = Completable.fromCallable(() -> saveNotificationsSetting$lambda$4(ref, this, setting));
      return completable;
   }

   @Override
   public Completable observeUserTimeZone(final String userId, final String value) {
      // Writes the pin code value to the pinCode node; despite the name, this writes once per
      // subscription and does not observe anything.
      final DatabaseReference ref = this.getReference(this.pinCodePath(userId));
      ref.f(true);
      Completable completable = Completable.fromCallable(() -> savePinCode$lambda$3(ref, value));
      return completable;
   }

   private static final Object saveNotificationsSetting$lambda$4(DatabaseReference $ref, FirebaseUserSettingsRepository this$0, UserNotificationSettings $setting) {
      // The conversion runs inside the callable, so an exception from the mapper is reported as
      // the Completable's error rather than thrown from saveTimeZone.
      return $ref.v(this$0.notificationsSettingMapper.toFirebaseSetting($setting));
   }

   private static final Object savePinCode$lambda$3(DatabaseReference $ref, String $value) {
      return $ref.v($value);
   }

   private final String notificationsPath(String userId) {
      return this.userSettingsPath(userId) + "/notifications";
   }

   private final String pinCodePath(String userId) {
      return this.userSettingsPath(userId) + "/pinCode";
   }
}
