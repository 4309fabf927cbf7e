/*
 * Static helpers around Android's Notification.MessagingStyle.Message. One builds a message from
 * its text, timestamp and sender. The other attaches data with a MIME type and a Uri.
 */
package unnamed;

import android.app.Notification;
import android.net.Uri;

public abstract class NotificationMessages {
    public static Notification.MessagingStyle.Message createMessage(CharSequence text, long timestamp, CharSequence sender) {
        Notification.MessagingStyle.Message result = new Notification.MessagingStyle.Message(text, timestamp, sender);
        return result;
    }

    public static Notification.MessagingStyle.Message withData(Notification.MessagingStyle.Message message, String mimeType, Uri uri) {
        // setData returns the message it was called on, so the result can be chained.
        Notification.MessagingStyle.Message result = message.setData(mimeType, uri);
        return result;
    }
}
