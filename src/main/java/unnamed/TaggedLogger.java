/*
 * Holds a string prefix fixed at construction and uses it three ways: in front of validated keys,
 * as the separator when joining values, and in front of messages logged under the "PlayCore" tag.
 * Each log method first checks Log.isLoggable for its priority, so nothing is formatted when that
 * level is off.
 */
package unnamed;

import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.IllegalFormatException;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class TaggedLogger {
    public final String prefix;

    /**
     * Modes 1 and any unknown value keep the tag as it is. Mode 2 appends "_", so "cache" becomes
     * "cache_". Mode 3 puts a UID/PID segment built from this process's ids in front of the tag.
     */
    public TaggedLogger(String tag, int mode) {
        switch (mode) {
            case 1:
                this.prefix = tag;
                return;
            case 2:
                this.prefix = tag.concat("_");
                return;
            case 3:
                this.prefix = StringBuilders.concatWithInts("UID: [", android.os.Process.myUid(), android.os.Process.myPid(), "]  PID: [", "] ")
                        .concat(tag);
                return;
            default:
                this.prefix = tag;
                return;
        }
    }

    
    /**
     * The key is name.toString(), which must be non-empty and made only of letters or digits. With
     * prefix "cache_", the name "user42" gives "cache_user42", while "user-42" fails at the '-'.
     * The return null lines run only if the helper returns without throwing.
     */
    public String prefixKey(Object name) {
        String key = name.toString();
        if (key == null || key.length() == 0) {
            ImageHelper.throwIllegalArgument(CodeHelpers.concat2("Invalid key: ", key));
            return null;
        }
        int index = 0;
        while (index < key.length()) {
            // Stepping by Character.charCount checks a surrogate pair as one code point, so
            // letters outside the BMP are accepted.
            int codePoint = key.codePointAt(index);
            if (!Character.isLetterOrDigit(codePoint)) {
                ImageHelper.throwIllegalArgument(CodeHelpers.concat2("Invalid key: ", key));
                return null;
            }
            index += Character.charCount(codePoint);
        }
        return prefix + name;
    }

    public String joinToString(List values) {
        Iterator iterator = values.iterator();
        StringBuilder builder = new StringBuilder();
        appendJoined(builder, iterator);
        return builder.toString();
    }

    /**
     * prefix acts as the separator and goes only between elements. With prefix "x_", the values
     * [1, 2, 3] give "1x_2x_3". An empty iterator appends nothing, and a null element throws
     * NullPointerException.
     */
    public void appendJoined(StringBuilder sb, Iterator iterator) {
        try {
            if (iterator.hasNext()) {
                Object first = iterator.next();
                Objects.requireNonNull(first);
                Appendable appendable = sb;
                appendable.append(first instanceof CharSequence ? (CharSequence) first : first.toString());
                while (iterator.hasNext()) {
                    appendable.append((CharSequence) prefix);
                    Object next = iterator.next();
                    Objects.requireNonNull(next);
                    appendable.append(next instanceof CharSequence ? (CharSequence) next : next.toString());
                }
            }
        } catch (IOException e) {
            // Appendable.append declares IOException, so it has to be caught even though the
            // target is a StringBuilder.
            ImageHelper.throwAssertionError(e);
        }
    }

    /**
     * Priorities 4, 3 and 6 are Log.INFO, Log.DEBUG and Log.ERROR, each checked against the fixed
     * "PlayCore" tag.
     */
    public void logInfo(String msg, Object... args) {
        if (Log.isLoggable("PlayCore", 4)) {
            Log.i("PlayCore", formatMessage(prefix, msg, args));
        }
    }

    public void logDebug(String msg, Object... args) {
        if (Log.isLoggable("PlayCore", 3)) {
            // The message is formatted but not written out.
            formatMessage(prefix, msg, args);
        }
    }

    public void logError(RemoteException tr, String msg, Object... args) {
        if (Log.isLoggable("PlayCore", 6)) {
            Log.e("PlayCore", formatMessage(prefix, msg, args), tr);
        }
    }

    /**
     * fmt goes through String.format only when args are given, so a bare "%" with no args passes
     * through untouched. If formatting fails, for example "n=%d" with the arg "x", the failure is
     * logged and the message becomes "n=%d [x]". The result is always prefix + " : " + message.
     * Locale.US fixes how numbers are formatted.
     */
    public static String formatMessage(String prefix, String fmt, Object... args) {
        String message;
        if (args.length > 0) {
            try {
                message = String.format(Locale.US, fmt, args);
            } catch (IllegalFormatException e) {
                Log.e("PlayCore", "Unable to format ".concat(fmt), e);
                message = fmt + " [" + TextUtils.join(", ", args) + "]";
            }
        } else {
            message = fmt;
        }
        return CodeHelpers.concat3(prefix, " : ", message);
    }
}
