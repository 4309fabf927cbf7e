/*
 * Holds constant character sets and a domain syntax check. isValidDomain splits the input on dots.
 * It accepts the input only when there are at least two labels and the last label is two or more
 * ASCII letters. Every label must also be non-empty, must not begin or end with '-', and may hold
 * only ASCII letters, digits or '-'. The last label is checked for letters only, so a suffix such
 * as "zz" passes as well as "com".
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

public abstract class DomainValidator {
    public static final char[] openingBrackets = {'(', '[', '{', '<', '\"', '\''};
    /** The punctuation and quotes a URL never starts with: the opening brackets and quotes. */
    public static final char[] leadingPunctuation = openingBrackets;
    public static final char[] closingBrackets = {')', ']', '}', '>'};
    public static final char[] trailingPunctuation = {'.', ',', ';', ':', '!', '?', '\"', '\''};
    public static final Set topLevelDomains = SetsKt.setOf(new String[]{"ai", "app", "au", "ca", "co", "com", "dev", "de", "edu", "es", "eu", "fr", "gov", "io", "it", "me", "net", "nl", "org", "sh", "to", "tv", "uk", "us", "xyz"});

    public static boolean isValidDomain(String str) {
        List labels = StringsKt.split(str, new char[]{'.'}, false, 0);
        // "example.com" gives ["example", "com"] and goes on to the label checks. "localhost"
        // gives one label, and "a.b" has a one-letter last label, so both return false here. A
        // trailing dot leaves an empty last label and also fails here.
        if (labels.size() >= 2 && ((String) CollectionsKt.last(labels)).length() >= 2) {
            CharSequence topLevel = (CharSequence) CollectionsKt.last(labels);
            for (int i = 0; i < topLevel.length(); i++) {
                char charAt = topLevel.charAt(i);
                // A character fails unless it lies in 'a'..'z' or 'A'..'Z'. '{' and '[' are the
                // characters just past 'z' and 'Z', and non-ASCII letters fall outside both ranges
                // and are rejected.
                if (('a' > charAt || charAt >= '{') && ('A' > charAt || charAt >= '[')) {
                    return false;
                }
            }
            Iterable iterable = labels;
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                for (String label : (Iterable<String>) iterable) {
                    // An empty label, as in "a..com", or a label such as "-x" or "x-" returns
                    // false at once. Otherwise each character must be a letter, a digit ('0'..'9',
                    // with ':' just past '9') or '-'.
                    if (label.length() > 0 && !StringsKt.startsWith(label, '-', false) && !StringsKt.endsWith(label, '-', false)) {
                        for (int i = 0; i < label.length(); i++) {
                            char charAt = label.charAt(i);
                            if (('a' > charAt || charAt >= '{') && ('A' > charAt || charAt >= '[')
                                    && ('0' > charAt || charAt >= ':') && charAt != '-') {
                                return false;
                            }
                        }
                        continue;
                    }
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /** Whether {@code host} is a domain name whose labels are letters, digits or '-' and whose top level is letters. */
    public static boolean isValidHost(String host) {
        return isValidDomain(host);
    }
}
