/*
 * Wraps a coroutine Deferred so it can be passed wherever a JobProvider is expected; getJob
 * returns it unchanged.
 */
package unnamed;

import kotlinx.coroutines.Deferred;

public final class DeferredJobHolder implements JobProvider {
    public final Deferred job;

    public DeferredJobHolder(Deferred deferred) {
        this.job = deferred;
    }

    @Override
    public Deferred getJob() {
        return this.job;
    }
}
