/*
 * Thin static wrappers around the platform Notification.MessagingStyle and Person APIs; a Person
 * read from a Bundle is converted to NotificationPerson by PersonConverter.
 */
package unnamed;

import android.app.Notification;
import android.app.Person;
import android.os.Bundle;
import android.os.Parcelable;

public abstract class MessagingStyleHelpers {

    public static Notification.MessagingStyle createMessagingStyle(Person p) {
        return new Notification.MessagingStyle(p);
    }

    // Reads a platform Person stored under the given key; anything else yields null.
    public static NotificationPerson readPerson(Bundle bundle, String key) {
        Parcelable parcelable = bundle.getParcelable(key);
        if (parcelable instanceof Person) {
            return PersonConverter.fromAndroidPerson((Person) parcelable);
        }
        return null;
    }

    /**
     * Returns the same style object the platform setter returns, so calls can be chained.
     */
    public static Notification.MessagingStyle setGroupConversation(Notification.MessagingStyle messagingStyle, boolean isGroupConversation) {
        return messagingStyle.setGroupConversation(isGroupConversation);
    }
}
