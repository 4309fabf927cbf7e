/*
 * Produces, when invoked, a value chosen by kind from one stored string. Most kinds build a log or
 * error message around the string. Kinds 0 and 1 remove it as a key from PermissionRequester's
 * pending callback maps, and kind 27 wraps it in an ErrorEvent2. Messages are formatted with
 * Locale.US, so the output does not change with the device locale. Kind 28 and any kind not listed
 * fall to the NDK crash info deserialization message.
 */
package unnamed;

import com.datadog.android.core.internal.thread.BackPressuredBlockingQueue;
import com.telmelia.feature.permissions.PermissionRequester;

import java.util.Arrays;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.CharsKt;

public final class MessageSupplier implements Function0 {
    public final int kind;
    public final String text;

    /**
     * The text comes first and the kind second.
     */
    public MessageSupplier(String text, int i) {
        this.kind = i;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit;
        String str = this.text;
        switch (this.kind) {
            case 0:
                // Removing the key drops the pending permission callback stored under this string.
                // The result is Unit.
                PermissionRequester.pendingPermissionCallbacks.remove(str);
                unit = Unit.INSTANCE;
                return unit;
            case 1:
                PermissionRequester.pendingRoleCallbacks.remove(str);
                unit = Unit.INSTANCE;
                return unit;
            case 2:
            // Kinds 2 and 12 return the string unchanged.
            case 12:
                return str;
            case 3:
                int i = BackPressuredBlockingQueue.X;
                return CodeHelpers.concat("Dropped item in BackPressuredBlockingQueue queue: ", str);
            case 4:
                return StringBuilders2.concat3("Received unknown broadcast intent: [", str, "]");
            case 5:
            case 9:
            case 10:
                // Kinds 5, 9 and 10 share one template. For example, text "upload" gives "Unable
                // to schedule upload task on the executor".
                return String.format(Locale.US, "Unable to schedule %s task on the executor", Arrays.copyOf(new Object[]{str}, 1));
            case 6:
            case 7:
            case 8:
                // Kinds 6, 7 and 8 share the template for failing to get a task's result.
                return String.format(Locale.US, "Unable to get result of the %s task", Arrays.copyOf(new Object[]{str}, 1));
            case 11:
                // Kind 11 and kinds 14 to 18 all pass the text to this same call.
                return androidx.compose.runtime.f.j(str);
            case 13:
                // An empty string is returned as it is, which also keeps charAt(0) from throwing.
                if (str.length() <= 0) {
                    return str;
                }
                StringBuilder sb2 = new StringBuilder();
                char cCharAt = str.charAt(0);
                String first;
                // Only a lowercase first character is passed through CharsKt.a. Any other first
                // character, and the rest of the text, are kept unchanged.
                if (Character.isLowerCase(cCharAt)) {
                    Locale.US.getClass();
                    first = CharsKt.a(cCharAt);
                } else {
                    first = String.valueOf(cCharAt);
                }
                sb2.append((Object) first);
                String strSubstring = str.substring(1);
                return sb2.append(strSubstring).toString();
            case 14:
                return androidx.compose.runtime.f.j(str);
            case 15:
                return androidx.compose.runtime.f.j(str);
            case 16:
                return androidx.compose.runtime.f.j(str);
            case 17:
                return androidx.compose.runtime.f.j(str);
            case 18:
                return androidx.compose.runtime.f.j(str);
            case 19:
                // Kinds 19 to 23 fill two slots: the rejected pattern or address, then the fixed
                // label "Network requests".
                return String.format(Locale.US, "You are using a malformed host pattern \"%s\" to setup %s tracking. It will be dropped. A host pattern may only contain lowercase letters, digits, '.', '-' and a single '*' wildcard.", Arrays.copyOf(new Object[]{str, "Network requests"}, 2));
            case 20:
                return String.format(Locale.US, "You are using a host pattern \"%s\" with more than one wildcard to setup %s tracking. It will be dropped. A host pattern may contain at most one '*' wildcard.", Arrays.copyOf(new Object[]{str, "Network requests"}, 2));
            case 21:
                return String.format(Locale.US, "You are using a host pattern \"%s\" to setup %s tracking, but a wildcard may only match subdomains of a registrable domain. It will be dropped. Patterns such as '*', '*.com', '*.co.uk' or '*example.com' are too broad; use a pattern like '*.example.com' instead.", Arrays.copyOf(new Object[]{str, "Network requests"}, 2));
            case 22:
                return String.format(Locale.US, "You are using a malformed url \"%s\" to setup %s tracking. It will be dropped. Please try using a host name instead, e.g.: \"example.com\"", Arrays.copyOf(new Object[]{str, "Network requests"}, 2));
            case 23:
                return String.format(Locale.US, "You are using a malformed host or ip address \"%s\" to setup %s tracking. It will be dropped.", Arrays.copyOf(new Object[]{str, "Network requests"}, 2));
            case 24:
            case 25:
                return String.format(Locale.US, "Error while trying to deserialize the RumEvent: %s", Arrays.copyOf(new Object[]{str}, 1));
            case 26:
                // Unlike the other kinds, this one joins the strings directly instead of calling
                // format.
                return "Kronos onError @host:".concat(str);
            case 27:
                // Returns an event object instead of a String, so callers cannot assume the result
                // type.
                return new ErrorEvent2(str, null, null);
            case 28:
            // Kind 28 and any unlisted kind share this message.
            default:
                return String.format(Locale.US, "Error while trying to deserialize the NDK Crash info: %s", Arrays.copyOf(new Object[]{str}, 1));
        }
    }
}
