/*
 * Decides whether a subscription failure means the caller is not authorized. Only
 * SubscriptionOperationException and SubscriptionConnectionException are inspected, and their
 * payload must be a list of error maps. An entry counts if its message is "unauthorized" in any
 * letter case, or if a status number found in its extensions is 401 or 403. The first matching
 * entry ends the search with true.
 */
package unnamed;

import com.apollographql.apollo.exception.SubscriptionConnectionException;
import com.apollographql.apollo.exception.SubscriptionOperationException;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

public abstract class SubscriptionErrors {
    public static final Set UNAUTHORIZED_CODES;

    static {
        // HTTP statuses treated as unauthorized when one of them is found in an error's
        // extensions.
        UNAUTHORIZED_CODES = SetsKt.setOf(new Integer[]{401, 403});
    }

    /**
     * Returns false for a null cause, for any other exception type, for a payload that is not a
     * list, and when no entry matches; list entries that are not maps are skipped.
     */
    public static final boolean isUnauthorized(Throwable cause) {
        if (cause == null) {
            return false;
        }
        Object payload;
        if (cause instanceof SubscriptionOperationException) {
            payload = ((SubscriptionOperationException) cause).getPayload();
        }
        else if (cause instanceof SubscriptionConnectionException) {
            SubscriptionConnectionException connectionException = (SubscriptionConnectionException) cause;
            payload = connectionException.getPayload();
        }
        else {
            return false;
        }
        List list = payload instanceof List ? (List) payload : null;
        if (list == null) {
            return false;
        }
        boolean any = false;
        for (Object e : list) {
            Map map = e instanceof Map ? (Map) e : null;
            if (map != null) {
                Object messageObj = map.get("message");
                String message = messageObj instanceof String ? (String) messageObj : null;
                // The comparison ignores case, so "Unauthorized" and "UNAUTHORIZED" both match and
                // skip the status check.
                boolean isUnauthorizedMessage = StringsKt.equals(message, "unauthorized", true);
                if (!isUnauthorizedMessage) {
                    Iterable collection = (Iterable) SubscriptionErrors.UNAUTHORIZED_CODES;

                    Object extensions = map.get("extensions");
                    Map extensionsMap = extensions instanceof Map ? (Map) extensions : null;
                    Object statusValue = null;
                    if (extensionsMap != null) {
                        Object code = extensionsMap.get("code");
                        Object status = extensionsMap.get("status");
                        Object statusCode = extensionsMap.get("statusCode");
                        Object http = extensionsMap.get("http");
                        Map httpMap = http instanceof Map ? (Map) http : null;
                        // http.status is read only when http is itself a map. Candidates are tried
                        // in the order code, status, statusCode, http.status, and listOfNotNull
                        // drops the absent ones.
                        Object httpStatus = httpMap != null ? httpMap.get("status") : null;

                        // The first candidate that converts to an integer wins.
                        for (Object extensionValue : CollectionsKt.listOfNotNull(code, status, statusCode, httpStatus)) {
                            if (extensionValue == null) {
                                extensionValue = null;
                            } else if (extensionValue instanceof Integer) {
                                extensionValue = extensionValue;
                            } else if (extensionValue instanceof Long) {
                                extensionValue = (int) ((Number) extensionValue).longValue();
                            } else if (extensionValue instanceof Double) {
                                // Doubles are truncated toward zero, so 403.0 and 403.7 both
                                // become 403.
                                double d = ((Number) extensionValue).doubleValue();
                                extensionValue = (int) d;
                            } else if (extensionValue instanceof String) {
                                String s = (String) extensionValue;
                                // Non-numeric text yields null and the next candidate is tried;
                                // for example, code "FORBIDDEN" with status "403" gives 403.
                                extensionValue = StringsKt.toIntOrNull(s);
                            } else {
                                extensionValue = null;
                            }

                            if (extensionValue != null) {
                                statusValue = extensionValue;
                                break;
                            }
                            statusValue = null;
                        }
                    }

                    // If no candidate converted, statusValue is null and cannot be in the set, so
                    // this entry is skipped.
                    boolean matches = CollectionsKt.contains((Iterable) collection, (Integer) statusValue) ? true : false;
                    if (!matches) {
                        continue;
                    }
                }
                any = true;
                break;
            }
        }
        return any;
    }
}
