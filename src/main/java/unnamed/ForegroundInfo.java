/*
 * Immutable holder that pairs a notification id and a foreground service type with the
 * Notification to show. equals requires the exact same class and compares both ints before
 * delegating to Notification.equals. hashCode mixes the same three values, so the two stay
 * consistent.
 */
package unnamed;

import android.app.Notification;

public final class ForegroundInfo {
    public final int notificationId;
    public final Notification notification;
    public final int foregroundServiceType;

    public ForegroundInfo(int notificationId, Notification notification, int foregroundServiceType) {
        this.notificationId = notificationId;
        this.notification = notification;
        this.foregroundServiceType = foregroundServiceType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class<?> cls = obj.getClass();
            Class<?> cls2 = ForegroundInfo.class;
            if (cls2 == cls) {
                ForegroundInfo foregroundInfo = (ForegroundInfo) obj;
                if (this.notificationId != foregroundInfo.notificationId || this.foregroundServiceType != foregroundInfo.foregroundServiceType) {
                    return false;
                }
                // notification is dereferenced here and in hashCode, so both methods need it
                // non-null.
                return this.notification.equals(foregroundInfo.notification);
            }
        }
        return false;
    }

    public final int hashCode() {
        int id = this.notificationId;
        // Computes (id * 31 + type) * 31 + the notification's hash; for id 1 and type 2 the int
        // part is (31 + 2) * 31 = 1023.
        return this.notification.hashCode() + (((id * 31) + this.foregroundServiceType) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ForegroundInfo{mNotificationId=");
        sb.append(this.notificationId);
        sb.append(", mForegroundServiceType=");
        sb.append(this.foregroundServiceType);
        sb.append(", mNotification=");
        sb.append(this.notification);
        sb.append('}');
        return sb.toString();
    }
}
