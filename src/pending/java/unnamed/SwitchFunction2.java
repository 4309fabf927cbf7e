/*
 * A single Function1 whose behaviour is picked by caseId on each call. Case 0 rewrites a key=value
 * parameter, decoding both parts and redacting sensitive values. The other cases return fixed
 * screen or action names, return Unit, pass or map the argument, or apply a small side effect.
 * Anything thrown, checked exceptions included, escapes unchanged through sneakyThrow.
 */
package unnamed;

import com.stripe.android.core.exception.APIConnectionException;

import java.net.URLDecoder;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class SwitchFunction2 implements Function1 {
    public final int caseId;

    public SwitchFunction2(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.caseId) {
                case 0: {
                    // Redacts the value of a "key=value" parameter when its key or value is sensitive
                    String entry = (String) obj;
                    int separatorIndex = StringsKt.E(entry, '=', 0, 6);
                    // With a negative separator index the entry is returned untouched. Otherwise
                    // key and value are the text before and after that index.
                    if (separatorIndex >= 0) {
                        Set redactedKeys = APIConnectionException.n;
                        String key = entry.substring(0, separatorIndex);
                        try {
                            // A malformed percent escape makes decode throw
                            // IllegalArgumentException, and the raw text is then kept.
                            key = URLDecoder.decode(key, "UTF-8");
                        } catch (IllegalArgumentException e) {
                        }
                        String value = entry.substring(separatorIndex + 1);
                        try {
                            value = URLDecoder.decode(value, "UTF-8");
                        } catch (IllegalArgumentException e) {
                        }
                        // A key listed in APIConnectionException.n has its value redacted
                        // outright. Otherwise the value is redacted if l0 holds for it against any
                        // element of APIConnectionException.v.
                        if (APIConnectionException.n.contains(key)) {
                            value = "**REDACTED**";
                        } else {
                            Iterable sensitiveValues = (Iterable) APIConnectionException.v;
                            // This check only skips iteration when v is an empty collection; the
                            // result is the same either way.
                            if (!(sensitiveValues instanceof Collection) || !((Collection) sensitiveValues).isEmpty()) {
                                Iterator iterator = sensitiveValues.iterator();
                                while (iterator.hasNext()) {
                                    if (StringsKt.l0(value, (String) iterator.next())) {
                                        value = "**REDACTED**";
                                        break;
                                    }
                                }
                            }
                        }
                        // The entry is rebuilt from the decoded parts, so even unredacted entries
                        // change: a%20b=c comes back as a b=c.
                        entry = DataClassUtils.concat(key, "=", value);
                    }
                    return entry;
                }
                case 1: {
                    return "Cancel";
                }
                case 2: {
                    return "ConfirmSelection";
                }
                case 3: {
                    return "Retry";
                }
                case 4: {
                    return "SearchAccess";
                }
                case 5: {
                    return "ToggleAccess";
                }
                // These cases ignore the argument and only return Unit.
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15: {
                    return Unit.INSTANCE;
                }
                case 16: {
                    return obj;
                }
                case 17: {
                    return Unit.INSTANCE;
                }
                case 18: {
                    return Mappers.map((Mappable) obj);
                }
                case 19:
                case 20:
                case 21:
                case 22:
                case 23: {
                    return Unit.INSTANCE;
                }
                case 24: {
                    return AlertStatus.toLogEvent((AlertResponse) obj);
                }
                case 25: {
                    return "AccountVerificationScreen";
                }
                case 26: {
                    // Passes the semantics key d.h with Unit to the receiver's a, then returns
                    // that Unit.
                    bvd receiver = (bvd) obj;
                    KProperty[] properties = androidx.compose.ui.semantics.f.a_3;
                    androidx.compose.ui.semantics.g key = androidx.compose.ui.semantics.d.h;
                    Unit unit = Unit.INSTANCE;
                    receiver.a(key, unit);
                    return unit;
                }
                case 27: {
                    final String it = (String) obj;
                    return Unit.INSTANCE;
                }
                case 28: {
                    final Extras extras = (Extras) obj;
                    // Records a result attribute with a fixed message on the given Extras.
                    extras.putAttribute("result", "Comment id is null");
                    return Unit.INSTANCE;
                }
                default: {
                    // Only checks the argument's type. A non-null argument of another type throws
                    // ClassCastException, which the catch rethrows.
                    obj = (ItemViewModelAccessor) obj;
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable as it is. Because T is erased, checked exceptions pass without being
     * declared, and the RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
