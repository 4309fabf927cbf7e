/*
 * Fills a logging Extras object with attributes from one RemoteMessage, as a Function1 applied to
 * that Extras. Each higher kind writes everything the previous kind writes and then adds more, and
 * every branch returns Unit.
 */
package unnamed;

import com.google.firebase.messaging.RemoteMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Sets message attributes on an Extras logging object. kind 0 sets only "messageId";
// kind 1 adds sentTime/priority/original_priority; other kinds additionally add error_message.
public final class FirebaseMessageLogger implements Function1 {
    public final int kind;
    public final RemoteMessage message;

    public FirebaseMessageLogger(RemoteMessage message, int kind) {
        this.kind = kind;
        this.message = message;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        String str = "";
        RemoteMessage message = this.message;
        // The argument must be an Extras; any other type makes this cast throw.
        Extras extras = (Extras) obj;
        switch (kind) {
            case 0:
                extras.getClass();
                // A null message id is stored as an empty string, so the messageId attribute is
                // written on every path.
                String messageId = message.Q();
                if (messageId == null) {
                    messageId = "";
                }
                extras.putAttribute("messageId", messageId);
                return Unit.INSTANCE;
            case 1:
                extras.getClass();
                String messageId2 = message.Q();
                if (messageId2 == null) {
                    messageId2 = "";
                }
                extras.putAttribute("messageId", messageId2);
                // Getter results are passed through String.valueOf, so each one is stored as its
                // text form.
                extras.putAttribute("sentTime", String.valueOf(message.z0()));
                extras.putAttribute("priority", String.valueOf(message.a0()));
                extras.putAttribute("original_priority", String.valueOf(message.V()));
                return Unit.INSTANCE;
            default:
                extras.getClass();
                String messageId3 = message.Q();
                if (messageId3 != null) {
                    str = messageId3;
                }
                extras.putAttribute("messageId", str);
                extras.putAttribute("sentTime", String.valueOf(message.z0()));
                extras.putAttribute("priority", String.valueOf(message.a0()));
                extras.putAttribute("original_priority", String.valueOf(message.V()));
                // The error text comes from calling toString on the message's B() result.
                extras.putAttribute("error_message", message.B().toString());
                return Unit.INSTANCE;
        }
    }
}
