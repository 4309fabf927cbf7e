/*
 * Holds the data of one notification action: icon, title, intent, extras, remote inputs and flags.
 * The main constructor works out the icon's type and records a resource id for resource icons. It
 * also shortens the title through NotificationBuilder.truncateCharSequence and replaces a null
 * extras bundle with a new, empty one.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

public final class NotificationAction {
    public boolean allowGeneratedReplies;

    public IconCompat icon;
    public int iconResId;

    public final CharSequence title;
    public final PendingIntent actionIntent;
    public final Bundle extras;
    public final DestinationArgs[] remoteInputs;
    public final boolean showsUserInterface;
    public final int semanticAction;

    public NotificationAction(IconCompat icon, CharSequence title, PendingIntent intent, Bundle extras, DestinationArgs[] remoteInputs, boolean showsUserInterface, int semanticAction, boolean allowGeneratedReplies) {
        int iconType;
        this.allowGeneratedReplies = true;
        this.icon = icon;
        if (icon != null) {
            // When mType is -1, the type is worked out from mObj1 by UiHelpers6.getIconType
            // instead of being read from the field.
            if (icon.mType == -1) {
                iconType = UiHelpers6.getIconType(icon.mObj1);
            } else {
                iconType = icon.mType;
            }
            // Resource icons also keep their resource id.
            if (iconType == 2) {
                this.iconResId = icon.getResId();
            }
        }
        this.title = NotificationBuilder.truncateCharSequence(title);
        this.actionIntent = intent;
        this.extras = (extras != null) ? extras : new Bundle();
        this.remoteInputs = remoteInputs;
        this.showsUserInterface = showsUserInterface;
        this.semanticAction = semanticAction;
        this.allowGeneratedReplies = allowGeneratedReplies;
    }

    public NotificationAction(int icon, CharSequence title, PendingIntent intent) {
        // A zero resource id gives no icon; any other id builds a resource icon. The other values
        // are fixed: a fresh Bundle, no remote inputs, showsUserInterface true, semanticAction 0
        // and generated replies allowed.
        this(icon != 0 ? IconCompat.createWithResource(null, "", icon) : null, title, intent, new Bundle(), null, true, 0, true);
    }
}
