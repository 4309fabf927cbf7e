/*
 * Builds, but does not post, the notification for an ongoing call. Tapping the notification opens
 * the call screen through an intent with the show-call action, and the caller is a Person made
 * from the title and the optional bitmap. On API 28 and later the code asks ActivityManager
 * whether the app is background restricted. If it is, the notification gets that person and one
 * hang-up action; if not, it gets the ongoing-call CallStyle. Both branches use the supplied
 * PendingIntent as the hang-up target, and the builder is returned so callers can still adjust it.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.Person;
import androidx.core.graphics.drawable.IconCompat;

import com.telmelia.R;
import com.telmelia.feature.call.CallActivityIntents;

public final class CallNotificationBuilder {

    public final ResourceHelper stringResolver;
    public final Context context;

    public CallNotificationBuilder(Context context, ResourceHelper stringResolver) {
        this.context = context;
        this.stringResolver = stringResolver;
    }

    public final NotificationCompat.Builder buildCallNotification(
            @NonNull RoomId roomId,
            @NonNull
            String title,
            @NonNull
            String text,
            @Nullable
            Bitmap largeIcon,
            @NonNull
            PendingIntent callingActivityIntent
    ) {
        Context context = this.context;
        Intent showCallIntent = new Intent().setClassName(context, CallActivityIntents.CALL_ACTIVITY);
        showCallIntent.setAction("action_show_call");
        // contentIntent runs when the notification body is tapped and opens the call activity;
        // callingActivityIntent is used only for hang-up.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 123, showCallIntent, 201326592);
        Person caller = new Person.Builder().setName(title)
                .setIcon(largeIcon == null ? null : IconCompat.createWithBitmap(largeIcon)).build();
        // Below API 28 this query does not exist, so the device is treated as unrestricted and the
        // call style is used.
        boolean isBackgroundRestricted = Build.VERSION.SDK_INT >= 28 ? context.getSystemService(ActivityManager.class).isBackgroundRestricted() : false;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "OpenPhone_OngoingCalls_v1");
        builder.setContentTitle(title);
        builder.setContentText(text);
        builder.setSmallIcon(R.drawable.ic_call_notification);
        builder.setLargeIcon(largeIcon);
        builder.setColor(context.getColor(R.color.citric_yellow_default));
        builder.setVisibility(1); //public
        builder.setSortKey("call");
        builder.setPriority(1);
        // An ongoing notification cannot be swiped away while the call lasts.
        builder.setOngoing(true);
        builder.setShowWhen(true);
        // There is no sound.
        builder.setSound(null);
        builder.setContentIntent(contentIntent);
        if (isBackgroundRestricted) {
            // Fall back to a plain notification with a hang-up action instead of the call style
            AppLogger.logDebug("CallNotificationBuilder -> Background usage restricted, avoiding using call style to avoid crash");
            builder.addPerson(caller);
            String declineCallText = stringResolver.getString2(R.string.call_hangup);
            builder.addAction(R.drawable.icon_call_end, declineCallText, callingActivityIntent);
        } else {
            builder.setStyle(NotificationCompat.CallStyle.forOngoingCall(caller, callingActivityIntent));
        }
        return builder;
    }
}
