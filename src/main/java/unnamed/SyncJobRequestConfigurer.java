/*
 * Function that configures an Extras job request for remote account sync. It sets the service
 * context, adds the SYNC_REMOTE_JOB tag, and stores the worker's tags as a string extra named
 * worker_tags. It returns Unit.
 */
package unnamed;

import com.telmelia.feature.sync.SyncAccountWorker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SyncJobRequestConfigurer implements Function1 {
    public final int mode;
    public final ServiceContext serviceContext;
    public final SyncAccountWorker worker;

    public SyncJobRequestConfigurer(ServiceContext context, SyncAccountWorker worker, int i) {
        super();

        this.mode = i;
        this.serviceContext = context;
        this.worker = worker;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // mode 0 and every other mode run identical steps, so mode does not change the result. p1
        // must be an Extras in both branches.
        return switch (mode) {
            default -> {
                Extras setBackgroundJobRequest = (Extras) p1;

                setBackgroundJobRequest.serviceContext(this.serviceContext);
                setBackgroundJobRequest.tags.add("SYNC_REMOTE_JOB");
                // getTags().toString() flattens the tag collection to its string form, so readers
                // of worker_tags receive text rather than a collection.
                setBackgroundJobRequest.extra("worker_tags", this.worker.getTags().toString());
                yield Unit.INSTANCE;
            }
            case 0 -> {
                Extras setJobRequest = (Extras) p1;

                setJobRequest.serviceContext(this.serviceContext);
                setJobRequest.tags.add("SYNC_REMOTE_JOB");
                setJobRequest.extra("worker_tags", this.worker.getTags().toString());
                yield Unit.INSTANCE;
            }
        };
    }
}
