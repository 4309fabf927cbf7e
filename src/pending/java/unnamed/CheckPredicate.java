/*
 * Packs eleven unrelated tests into one Predicate, chosen by the selector given at construction:
 * values 0 to 9 each pick one test, and any other value picks the comma check. Each test casts its
 * argument to the type it expects, so passing a mismatched object throws ClassCastException.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.regex.Pattern;

public final class CheckPredicate implements Predicate {
    public final int selector;

    public CheckPredicate(int selector) {
        this.selector = selector;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.selector) {
            case 0:
                return Objects.nonNull(obj);
            case 1:
                return ((File) obj).isFile();
            case 2:
                File file2 = (File) obj;
                return file2.getName().endsWith(".tmp");
            case 3:
                File file3 = (File) obj;
                Pattern pattern3 = OrphanFileConfig.namePattern;
                String str3 = file3.getName();
                // Drops the last four characters, the length of ".tmp", before matching, so
                // "abc.tmp" is tested as "abc"; a name shorter than four characters throws.
                return pattern3.matcher(str3.substring(0, str3.length() - 4)).matches();
            case 4:
                IOException exception = (IOException) obj;
                // True for these network failures and their subclasses; any other IOException
                // gives false.
                return exception instanceof SocketTimeoutException || exception instanceof ConnectException
                        || exception instanceof UnknownHostException || exception instanceof SocketException;
            case 5:
                CachedFile file5 = (CachedFile) obj;
                return false;
            case 6:
                // True when the property carries no LABEL parameter.
                return ((String) ((AddressProperty) obj).parameters.get("LABEL")) == null;
            case 7:
                return ((TypedProperty) obj).propertyName.equalsIgnoreCase("VERSION");
            case 8:
                return Objects.nonNull((String) obj);
            case 9:
                return "pref".equalsIgnoreCase((String) obj);
            default:
                // 44 is ','
                return ((String) obj).indexOf(44) >= 0;
        }
    }
}
