/*
 * Builder for a notification action: icon, title, pending intent and extras are fixed at
 * construction, while remote inputs, the semantic action and the two booleans can be changed
 * before build. build copies the remote inputs into an array and passes all settings to a new
 * NotificationAction.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;
import java.util.Iterator;

public final class NotificationActionBuilder {
    public int semanticAction;
    public final Bundle extras;
    public final CharSequence title;
    public final PendingIntent actionIntent;
    public final IconCompat icon;
    /**
     * May stay null; build treats null the same as an empty list.
     */
    public ArrayList remoteInputs;
    public boolean allowGeneratedReplies;
    public boolean showsUserInterface;

    public NotificationActionBuilder(int icon, String title, PendingIntent intent) {
        // An icon id of 0 gives a null icon instead of a resource icon.
        this(icon != 0 ? IconCompat.d(null, "", icon) : null, title, intent, new Bundle());
    }

    public NotificationActionBuilder(IconCompat icon, CharSequence title, PendingIntent intent) {
        this(icon, title, intent, new Bundle());
    }

    public NotificationActionBuilder(IconCompat iconCompat, CharSequence charSequence, PendingIntent pendingIntent, Bundle bundle) {
        this.allowGeneratedReplies = true;
        this.showsUserInterface = true;
        this.icon = iconCompat;
        // The title goes through NotificationBuilder.truncateCharSequence before it is stored.
        this.title = NotificationBuilder.truncateCharSequence(charSequence);
        this.actionIntent = pendingIntent;
        this.extras = bundle;
        this.remoteInputs = null;
        // Same defaults as set at the start of the constructor: generated replies allowed,
        // semantic action 0, and user interface shown.
        this.allowGeneratedReplies = true;
        this.semanticAction = 0;
        this.showsUserInterface = true;
    }

    public final NotificationAction build() {
        ArrayList remoteInputs = new ArrayList();
        ArrayList dataOnlyRemoteInputs = new ArrayList();
        if (this.remoteInputs != null) {
            Iterator it = this.remoteInputs.iterator();
            while (it.hasNext()) {
                DestinationArgs next = (DestinationArgs) it.next();
                dataOnlyRemoteInputs.add(next);
            }
        }
        if (!remoteInputs.isEmpty()) {
            DestinationArgs[] destinationArgsArr = (DestinationArgs[]) remoteInputs.toArray(new DestinationArgs[remoteInputs.size()]);
        }
        // Stays null when no remote inputs were added, so NotificationAction receives null instead
        // of an empty array.
        DestinationArgs[] destinationArgsArr2 = null;
        if (!dataOnlyRemoteInputs.isEmpty()) {
            destinationArgsArr2 = (DestinationArgs[]) dataOnlyRemoteInputs.toArray(new DestinationArgs[dataOnlyRemoteInputs.size()]);
        }
        return new NotificationAction(this.icon, this.title, this.actionIntent, this.extras, destinationArgsArr2, this.showsUserInterface, this.semanticAction, this.allowGeneratedReplies);
    }
}
