package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import com.telmelia.R;

import java.util.ArrayList;

public final class NotificationBuilder {

    public final Context context;

    public NotificationStyle style;

    public Bundle extras;

    public final ArrayList actions;
    public boolean defaultsEnabled;
    public int color;
    public boolean showWhen;
    public final boolean showBadge;
    public String channelId;
    public int importance;
    public final ArrayList extraPeople;
    public int visibility;
    public int defaults;
    public PendingIntent contentIntent;
    public CharSequence contentText;
    public IconCompat largeIcon;
    public PendingIntent fullScreenIntent;
    public boolean isPersistent;
    public int priority;
    public CharSequence summaryText;
    public final ArrayList people;
    public boolean groupAlertBehavior;
    public final ArrayList pendingOps;

    public int progress;
    public int progressMax;
    public boolean indeterminate;
    public String groupKey;
    public boolean localOnly;
    public boolean groupSummary;
    public CharSequence contentTitle;
    public int number;
    public String category;

    public NotificationBuilder(Context context, String channelId) {
        this.actions = new ArrayList();
        this.people = new ArrayList();
        this.pendingOps = new ArrayList();
        this.defaultsEnabled = true;
        this.groupAlertBehavior = false;
        this.color = 0;
        this.visibility = 0;
        this.defaults = 0;
        this.priority = 0;
        // Defaults for a new notification. Its time is set to creation time and its audio stream
        // to -1, the platform default.
        this.newNotification = new Notification();
        this.context = context;
        this.channelId = channelId;
        Notification notification = this.newNotification;
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = -1;
        this.importance = 0;
        this.extraPeople = new ArrayList();
        // Always true; it is final and set only here.
        this.showBadge = true;
    }

    /**
     * Truncates text to fit within a character limit (max 5120)
     *
     * @param text the input text to truncate
     * @return truncated text or original if within limit
     */
    public static String truncateText(CharSequence text) {
        if (text == null) {
            return null;
        }
        String str = text.toString();
        if (str == null) {
            return str;
        }
        return str.length() > MAX_CHARACTER_LIMIT ? str.substring(0, MAX_CHARACTER_LIMIT) : str;
    }

    /**
     * Truncates a CharSequence to fit within a character limit (max 5120)
     *
     * @param text the input CharSequence to truncate
     * @return truncated CharSequence or original if within limit
     */
    public static CharSequence truncateCharSequence(CharSequence text) {
        if (text == null) {
            return text;
        }
        return text.length() > MAX_CHARACTER_LIMIT ? text.subSequence(0, MAX_CHARACTER_LIMIT) : text;
    }

    /**
     * Builds the Notification, letting the style apply itself and add its extras.
     */
    public final Notification build() {
        CameraHolder extenderHelper = new CameraHolder(this);
        NotificationBuilder notificationBuilder = (NotificationBuilder) extenderHelper.owner;
        NotificationStyle notificationStyle = notificationBuilder.style;
        // The style must apply itself before the platform build, so that its settings reach the
        // built Notification.
        if (notificationStyle != null) {
            notificationStyle.apply(extenderHelper);
        }

        Notification notification = ((Notification.Builder) extenderHelper.builder).build();
        if (notificationStyle != null) {
            notificationBuilder.style.getClass();
        }
        // Apply style extras to the final notification object
        if (notificationStyle != null && notification.extras != null) {
            notificationStyle.addExtras(notification.extras);
        }

        return notification;
    }

    /**
     * Sets or removes a flag on the notification.
     *
     * @param flag     The flag to modify
     * @param isEnable True to set the flag, false to clear it
     */
    public final void setFlag(int flag, boolean isEnable) {
        Notification target = this.newNotification;
        if (isEnable) {
            target.flags = flag | target.flags;
        } else {
            target.flags = ~flag & target.flags;
        }
    }

    /**
     * Sets the large icon for the notification.
     * If provided, scales the bitmap below API 27 to the system dimensions.
     *
     * @param bitmap The large icon bitmap
     */
    public final void setLargeIcon(Bitmap bitmap) {
        IconCompat icon;
        if (bitmap == null) {
            icon = null;
        } else {
            // Below API 27, scale down to fit system limits
            if (Build.VERSION.SDK_INT < 27) {
                Resources res = this.context.getResources();
                int maxWidth = res.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_width);
                int maxHeight = res.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_height);
                // Scales only when either side is over its bound, keeping the aspect ratio. For
                // example, 400x200 with 128x128 bounds gives scale 0.32 and a 128x64 result.
                if (bitmap.getWidth() > maxWidth || bitmap.getHeight() > maxHeight) {
                    double scale = Math.min(
                        maxWidth / (double) Math.max(1, bitmap.getWidth()),
                        maxHeight / (double) Math.max(1, bitmap.getHeight())
                    );
                    // Rounding up keeps a side from shrinking to 0 when the scale is very small.
                    int newWidth = (int) Math.ceil(bitmap.getWidth() * scale);
                    int newHeight = (int) Math.ceil(bitmap.getHeight() * scale);
                    bitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
                }
            }
            icon = IconCompat.c(bitmap);
        }
        this.largeIcon = icon;
    }

    /**
     * Sets the notification style.
     * Also links the style back to this builder.
     *
     * @param style The NotificationStyle to apply
     */
    public final void setStyle(NotificationStyle style) {
        if (this.style != style) {
            this.style = style;
            if (style != null && style.builder != this) {
                style.builder = this;
                // This nested call finds this.style already equal and returns at once.
                setStyle(style);
            }
        }
    }

    // Character limit for truncated text content
    public static final int MAX_CHARACTER_LIMIT = 5120;

    public final Notification newNotification;
}
