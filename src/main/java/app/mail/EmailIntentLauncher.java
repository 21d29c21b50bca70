/*
 * Opens a mail app from the held activity with a prefilled mailto link.
 */
package app.mail;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import nz.Intrinsics;

public final class EmailIntentLauncher {
    private final Activity hostActivity;

    public EmailIntentLauncher(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.hostActivity = activity;
    }

    public final void sendEmail(String recipientEmail, String subject, String body) {
        Intrinsics.checkNotNullParameter(recipientEmail, "recipientEmail");
        Intrinsics.checkNotNullParameter(subject, "subject");
        Intrinsics.checkNotNullParameter(body, "body");
        Intent intent = new Intent("android.intent.action.VIEW");
        // The subject and body are percent-encoded, so "Hi there" becomes "Hi%20there", but the
        // recipient is inserted as given. startActivity throws ActivityNotFoundException if no app
        // handles the link.
        intent.setData(Uri.parse("mailto:" + recipientEmail + "?subject=" + Uri.encode(subject) + "&body=" + Uri.encode(body)));
        this.hostActivity.startActivity(intent);
    }
}
