/*
 * Immutable record pairing a reminder ID with its app notification, content, launch route and an
 * optional next scheduled time. The first four are checked non-null in the constructor, while
 * nextScheduledAt may be null; equality, hashing and text all cover the five fields, so two
 * instances are equal only when every field matches.
 */
package notification;

import com.torrono.app.notification.common.AppNotification;
import com.torrono.app.notification.common.NotificationContent;
import com.torrono.app.notification.reminder.ReminderId;
import com.torrono.app.route.launch.LaunchRoute;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;

public final class AggregatedNotification {
   private final LaunchRoute appLaunchData;
   private final AppNotification appNotification;
   private final NotificationContent notificationContent;
   /**
    * May be null; hashCode maps null to 0 and equals compares it null-safely.
    */
   private final DateTime nextScheduledAt;
   private final ReminderId localNotification;

   /**
    * Argument order differs from field order: the reminder ID comes first and the optional time
    * last.
    */
   public AggregatedNotification(ReminderId localNotification, AppNotification appNotification, NotificationContent notificationContent, LaunchRoute appLaunchData, DateTime nextScheduledAt) {
      Intrinsics.checkNotNullParameter(localNotification, "localNotification");
      Intrinsics.checkNotNullParameter(appNotification, "appNotification");
      Intrinsics.checkNotNullParameter(notificationContent, "notificationContent");
      Intrinsics.checkNotNullParameter(appLaunchData, "appLaunchData");
      this.localNotification = localNotification;
      this.appNotification = appNotification;
      this.notificationContent = notificationContent;
      this.appLaunchData = appLaunchData;
      this.nextScheduledAt = nextScheduledAt;
   }

   public final LaunchRoute getAppLaunchData() {
      return this.appLaunchData;
   }

   public final AppNotification getAppNotification() {
      return this.appNotification;
   }

   public final ReminderId getLocalNotification() {
      return this.localNotification;
   }

   public final DateTime getNextScheduledAt() {
      return this.nextScheduledAt;
   }

   public final NotificationContent getNotificationContent() {
      return this.notificationContent;
   }

   @Override
   public boolean equals(Object other) {
      // An identical reference is equal at once; otherwise each field is compared with a null-safe
      // equality, stopping at the first mismatch.
      if (this != other) {
         if (!(other instanceof AggregatedNotification)) {
            return false;
         }

         AggregatedNotification notification = (AggregatedNotification)other;
         if (!Intrinsics.areEqual(this.localNotification, notification.localNotification)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.appNotification, notification.appNotification)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.notificationContent, notification.notificationContent)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.appLaunchData, notification.appLaunchData)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.nextScheduledAt, notification.nextScheduledAt)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // The four required fields are hashed without null checks, which the constructor's non-null
      // checks allow.
      int localNotificationHash = this.localNotification.hashCode();
      int appNotificationHash = this.appNotification.hashCode();
      int contentHash = this.notificationContent.hashCode();
      int launchDataHash = this.appLaunchData.hashCode();
      DateTime nextScheduledAt = this.nextScheduledAt;
      int nextScheduledAtHash = 0;
      if (nextScheduledAt != null) {
         nextScheduledAtHash = nextScheduledAt.hashCode();
      }

      // Each step multiplies by 31 and adds the next hash: hashes 1, 2, 3, 4 and a null time give
      // ((33 * 31 + 3) * 31 + 4) * 31 + 0 = 986110.
      return (((localNotificationHash * 31 + appNotificationHash) * 31 + contentHash) * 31 + launchDataHash) * 31 + nextScheduledAtHash;
   }

   @Override
   public String toString() {
      ReminderId localNotification = this.localNotification;
      AppNotification appNotification = this.appNotification;
      NotificationContent notificationContent = this.notificationContent;
      LaunchRoute appLaunchData = this.appLaunchData;
      DateTime nextScheduledAt = this.nextScheduledAt;
      // Formats all five fields by their own toString, so a null time prints as null.
      return "AggregatedNotification(localNotification=" + localNotification + ", appNotification=" + appNotification + ", notificationContent=" + notificationContent + ", appLaunchData=" + appLaunchData + ", nextScheduledAt=" + nextScheduledAt + ")";
   }
}
