/*
 * A one-argument callback that prepares an Extras object for a blocked-numbers sync job. It
 * attaches the service context, adds the SYNC_REMOTE_JOB tag, stores the worker's tags as the
 * worker_tags attribute, and returns Unit. The variant given at construction picks a switch
 * branch, but the two branches perform the same steps.
 */
package unnamed;

import com.telmelia.feature.sync.SyncBlockedNumbersWorker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WorkerTagsConfigurator2 implements Function1 {
    /**
     * Only 0 has its own case; every other value takes the default branch.
     */
    public final int variant;
    public final ServiceContext serviceContext;
    public final SyncBlockedNumbersWorker worker;

    public WorkerTagsConfigurator2(ServiceContext serviceContext, SyncBlockedNumbersWorker syncBlockedNumbersWorker, int i) {
        this.variant = i;
        this.serviceContext = serviceContext;
        this.worker = syncBlockedNumbersWorker;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                ServiceContext serviceContext = this.serviceContext;
                SyncBlockedNumbersWorker syncBlockedNumbersWorker = this.worker;
                Extras Configuration = (Extras) obj;
                // getClass on the cast argument throws NullPointerException for a null argument,
                // before any change is made to it.
                Configuration.getClass();
                Configuration.setServiceContext(serviceContext);
                Configuration.tags.add("SYNC_REMOTE_JOB");
                // The attribute holds the string form of the worker's tags, fixed at the time of
                // the call.
                Configuration.putAttribute("worker_tags", syncBlockedNumbersWorker.getTags().toString());
                break;
            default:
                ServiceContext serviceContext2 = this.serviceContext;
                SyncBlockedNumbersWorker syncBlockedNumbersWorker2 = this.worker;
                Extras Configuration2 = (Extras) obj;
                Configuration2.getClass();
                Configuration2.setServiceContext(serviceContext2);
                Configuration2.tags.add("SYNC_REMOTE_JOB");
                Configuration2.putAttribute("worker_tags", syncBlockedNumbersWorker2.getTags().toString());
                break;
        }
        return Unit.INSTANCE;
    }
}
