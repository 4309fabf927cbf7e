/*
 * Pairs a mutation priority with the coroutine Job that holds it; the constructor sets both final
 * fields once.
 */
package unnamed;

import androidx.compose.foundation.MutatePriority;

import kotlinx.coroutines.Job;

public final class MutationLock {
    public final MutatePriority mutatePriority;
    public final Job job;

    public MutationLock(MutatePriority mutatePriority, Job job) {
        this.mutatePriority = mutatePriority;
        this.job = job;
    }
}
