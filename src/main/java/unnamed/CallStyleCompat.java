/*
 * Thin static wrappers over the platform Notification.CallStyle API. Three factories build a style
 * for an incoming, ongoing or screening call from the caller Person and the PendingIntents behind
 * its buttons. The other methods each apply one platform setter to an existing style and return
 * that setter's result, so calls can be chained on one style.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Person;
import android.graphics.drawable.Icon;

public abstract class CallStyleCompat {

    /**
     * The answer and decline intents are sent when the user taps the matching button.
     */
    public static Notification.CallStyle createIncomingCallStyle(Person caller,
                                                                 PendingIntent answerIntent,
                                                                 PendingIntent declineIntent) {
        return Notification.CallStyle.forIncomingCall(caller, answerIntent, declineIntent);
    }

    /**
     * An ongoing call takes only a hang-up intent; there is no answer button.
     */
    public static Notification.CallStyle createOngoingCallStyle(Person caller,
                                                                PendingIntent hangupIntent) {
        return Notification.CallStyle.forOngoingCall(caller, hangupIntent);
    }

    public static Notification.CallStyle createScreeningCallStyle(Person caller,
                                                                  PendingIntent acceptIntent,
                                                                  PendingIntent hangupIntent) {
        return Notification.CallStyle.forScreeningCall(caller, acceptIntent, hangupIntent);
    }

    /**
     * Each setter below changes the given style through the platform API and returns that same
     * style.
     */
    public static Notification.CallStyle setAnswerButtonColor(Notification.CallStyle st, int color) {
        return st.setAnswerButtonColorHint(color);
    }

    public static Notification.CallStyle setDeclineButtonColor(Notification.CallStyle st, int color) {
        return st.setDeclineButtonColorHint(color);
    }

    public static Notification.CallStyle setIsVideo(Notification.CallStyle st, boolean isVideo) {
        return st.setIsVideo(isVideo);
    }

    public static Notification.CallStyle setVerificationIcon(Notification.CallStyle st, Icon icon) {
        return st.setVerificationIcon(icon);
    }

    public static Notification.CallStyle setVerificationText(Notification.CallStyle st, CharSequence text) {
        return st.setVerificationText(text);
    }
}
