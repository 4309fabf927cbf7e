/*
 * Static helpers that build a framework Notification.MediaStyle, apply compact-view actions and a
 * media session token to it, and attach it to a Notification.Builder.
 */
package unnamed;

import android.app.Notification;
import android.media.session.MediaSession;
import android.support.v4.media.session.MediaSessionCompat$Token;

public abstract class MediaStyleCompat {
    public static Notification.MediaStyle createMediaStyle() {
        return new Notification.MediaStyle();
    }
    
    public static Notification.MediaStyle applyMediaToken(Notification.MediaStyle style, int[] actions, MediaSessionCompat$Token token) {
        // Each setting is applied only when provided, so a null actions array or a null token
        // leaves that part of the style unchanged. The compat token's e field is cast to the
        // framework MediaSession.Token.
        if (actions != null) {
            setCompactActions(style, actions);
        }
        if (token != null) {
            applyMediaSession(style, (MediaSession.Token) token.e);
        }
        return style;
    }

    public static void setCompactActions(Notification.MediaStyle style, int... actions) {
        style.setShowActionsInCompactView(actions);
    }

    public static void applyMediaSession(Notification.MediaStyle style, MediaSession.Token token) {
        style.setMediaSession(token);
    }

    public static void applyStyle(Notification.Builder builder, Notification.MediaStyle mediaStyle) {
        builder.setStyle(mediaStyle);
    }
}
