/*
 * Function1 that fills in an Extras work request and returns Unit. It sets the given service
 * context, adds the SYNC_REMOTE_JOB tag and records the worker's tags as a string attribute. Both
 * switch branches run the same steps, so kind does not change the result.
 */
package unnamed;

import com.telmelia.feature.sync.SyncTollFreeNumberRegistrationsWorker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SyncWorkRequestConfigurer implements Function1 {
    public final int kind;
    public final ServiceContext config;
    public final SyncTollFreeNumberRegistrationsWorker worker;

    public SyncWorkRequestConfigurer(ServiceContext serviceContext, SyncTollFreeNumberRegistrationsWorker syncTollFreeNumberRegistrationsWorker, int i) {
        this.kind = i;
        this.config = serviceContext;
        this.worker = syncTollFreeNumberRegistrationsWorker;
    }

    @Override
    public final Object invoke(Object obj) {
        SyncTollFreeNumberRegistrationsWorker syncTollFreeNumberRegistrationsWorker = this.worker;
        ServiceContext serviceContext = this.config;
        // The argument must be an Extras; anything else fails this cast with a ClassCastException.
        Extras workRequest = (Extras) obj;
        switch (this.kind) {
            case 0:
                workRequest.setServiceContext(serviceContext);
                workRequest.tags.add("SYNC_REMOTE_JOB");
                // The tag collection is stored through toString, so the attribute holds its
                // printed form rather than separate values.
                workRequest.putAttribute("worker_tags", syncTollFreeNumberRegistrationsWorker.getTags().toString());
                return Unit.INSTANCE;
            default:
                workRequest.setServiceContext(serviceContext);
                workRequest.tags.add("SYNC_REMOTE_JOB");
                workRequest.putAttribute("worker_tags", syncTollFreeNumberRegistrationsWorker.getTags().toString());
                return Unit.INSTANCE;
        }
    }
}
