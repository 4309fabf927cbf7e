package unnamed;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmelia.R;
import com.telmelia.feature.call.CallActivity;

public final class CallNotificationBuilder {

    public final ResourceHelper stringResolver;
    public final Context context;

    public CallNotificationBuilder(Context context, ResourceHelper stringResolver) {
        this.context = context;
        this.stringResolver = stringResolver;
    }

    public final NotificationBuilder buildCallNotification(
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
        int action = CallActivity.NO_FLAGS;
        Context context = this.context;
        Intent showCallIntent = new Intent(context, CallActivity.class);
        showCallIntent.setAction("action_show_call");
        // 201326592 is FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT (0x04000000 | 0x08000000). Tapping the
        // notification reopens CallActivity with "action_show_call".
        PendingIntent contentIntent = PendingIntent.getActivity(context, 123, showCallIntent, 201326592);
        PersonData caller = ComposeHelpers3.buildPerson(null, title, largeIcon, 1);
        // isBackgroundRestricted exists only from API 28, so older devices count as unrestricted.
        boolean isBackgroundRestricted = Build.VERSION.SDK_INT >= 28 ? context.getSystemService(ActivityManager.class).isBackgroundRestricted() : false;
        NotificationBuilder builder = new NotificationBuilder(context, "OpenPhone_OngoingCalls_v1");
        builder.contentTitle = NotificationBuilder.truncateCharSequence(title);
        builder.contentText = NotificationBuilder.truncateCharSequence(text);
        builder.notification.icon = R.drawable.ic_call_notification;
        builder.setLargeIcon(largeIcon);
        builder.color = context.getColor(R.color.citric_yellow_default);
        builder.visibility = 1; //public
        builder.sortKey = "call";
        builder.importance = 1;
        builder.setFlag(2, true); // ongoing
        builder.showWhen = true;
        // There is no sound and no legacy stream; the audio type comes from the attributes below,
        // where usage 5 is USAGE_NOTIFICATION.
        builder.notification.sound = null;
        builder.notification.audioStreamType = -1;
        builder.notification.audioAttributes = new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(5)
                .build();
        builder.isPersistent = true;
        builder.contentIntent = contentIntent;
        if (isBackgroundRestricted) {
            // Fall back to a plain notification with a hang-up action instead of the call style
            NavConfig config = AppLogger.config;
            ConfigBlock block = new ConfigBlock(9);
            AppLogger.logDebug("CallNotificationBuilder -> Background usage restricted, avoiding using call style to avoid crash", 2, block);
            // Without the call style, the caller is attached as a person, and hang-up becomes a
            // plain action that fires the same callingActivityIntent.
            builder.people.add(caller);
            String declineCallText = stringResolver.getString2(R.string.call_hangup);
            NotificationAction declineCallAction = new NotificationAction(R.drawable.icon_call_end, declineCallText, callingActivityIntent);
            builder.actions.add(declineCallAction);
        } else {
            // The call style gets the caller and callingActivityIntent. The fallback branch above
            // must keep using the same intent for hang-up.
            CallStyleCompat2 callStyle = new CallStyleCompat2(2, caller, callingActivityIntent, null, null);
            builder.setStyle(callStyle);
        }
        return builder;
    }
}
