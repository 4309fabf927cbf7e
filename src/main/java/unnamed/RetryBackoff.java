/*
 * Holds a minimum and maximum retry delay in milliseconds, with a shared zero-to-thirty-second
 * default and a shared SecureRandom.
 */
package unnamed;

import java.security.SecureRandom;

public final class RetryBackoff {
    public static final RetryBackoff DEFAULT = new RetryBackoff(0L, 30000L);

    public static final SecureRandom RANDOM = new SecureRandom();

    public final long minDelayMillis;
    public final long maxDelayMillis;

    public RetryBackoff(long minDelayMillis, long maxDelayMillis) {
        this.minDelayMillis = minDelayMillis;
        this.maxDelayMillis = maxDelayMillis;
    }
}
