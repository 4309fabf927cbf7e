/*
 * Builds, once at class load, the read-only set of retryable status codes: 429, 502, 503 and 504.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;

public abstract class RetryStatusCodes {
    public static final Set RETRYABLE_STATUS_CODES;

    static {
        HashSet hashSet = new HashSet();
        hashSet.add(429);
        hashSet.add(502);
        hashSet.add(503);
        hashSet.add(504);
        // The set is wrapped as unmodifiable, so add or remove on RETRYABLE_STATUS_CODES throws
        // UnsupportedOperationException.
        RETRYABLE_STATUS_CODES = Collections.unmodifiableSet(hashSet);
        HashSet hashSet2 = new HashSet();
        hashSet2.add(1);
        hashSet2.add(4);
        hashSet2.add(8);
        hashSet2.add(10);
        hashSet2.add(11);
        hashSet2.add(14);
        hashSet2.add(15);
        Collections.unmodifiableSet((Set) hashSet2.stream().map(new TelemetryMapper(12)).collect(Collectors.toSet()));
    }
}
