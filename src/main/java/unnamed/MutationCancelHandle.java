/*
 * Callback that, when run, cancels the held Deferred with a CancellationException whose message
 * says execution had not started.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

public final class MutationCancelHandle implements ActionCallback {
    public final Deferred deferred;

    public MutationCancelHandle(Deferred deferred) {
        this.deferred = deferred;
    }

    @Override
    public final void run() {
        CancellationException cancellationException = new CancellationException("Mutation cancelled before execution started");
        Job job = this.deferred;
        // With no Deferred, run does nothing.
        if (job != null) {
            job.cancel(cancellationException);
        }
    }
}
