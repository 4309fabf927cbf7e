/*
 * Static pass-throughs for building notification message-style entries: casting a Person to
 * Parcelable, constructing a MessagingStyle message from text, timestamp and sender, and merging a
 * Bundle into a message's extras, which overwrites any keys already present.
 */
package unnamed;

import android.app.Notification;
import android.app.Person;
import android.os.Bundle;
import android.os.Parcelable;

public abstract class NotificationCompatHelper {
    public static Parcelable toParcelable(Person person) {
        return (Parcelable) person;
    }

    public static Notification.MessagingStyle.Message createMessage(CharSequence charSequence, long j, Person person) {
        return new Notification.MessagingStyle.Message(charSequence, j, person);
    }

    public static void addExtras(Notification.MessagingStyle.Message message, Bundle bundle) {
        message.getExtras().putAll(bundle);
    }
}
