/*
 * Mutable pair of an attempt counter and the time of the latest attempt.
 */
package unnamed;

import java.util.Date;

public final class AttemptRecord {

    public int attemptCount;
    public Date lastAttempt;
}
