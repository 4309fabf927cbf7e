/*
 * Immutable pairing of a coroutine Job with an untyped result, both fixed at construction.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class JobResultHolder {
    public final Job job;
    public final Object result;

    public JobResultHolder(Job job, Object obj) {
        this.job = job;
        this.result = obj;
    }
}
