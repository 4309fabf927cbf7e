/*
 * Configures an Extras object for a sync job when invoked as a Kotlin Function1. It attaches the
 * stored ServiceContext, adds the SYNC_REMOTE_JOB tag, records the worker's tags as the
 * worker_tags attribute and returns Unit. Both kind values run the same steps.
 */
package unnamed;

import com.telmelia.feature.sync.SyncOrchestratorWorker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SyncRemoteJobConfigurator implements Function1 {
    public final int kind;
    public final ServiceContext setup;
    public final SyncOrchestratorWorker worker;

    public SyncRemoteJobConfigurator(ServiceContext serviceContext, SyncOrchestratorWorker syncOrchestratorWorker, int i) {
        this.kind = i;
        this.setup = serviceContext;
        this.worker = syncOrchestratorWorker;
    }

    @Override
    public final Object invoke(Object obj) {
        SyncOrchestratorWorker syncOrchestratorWorker = this.worker;
        ServiceContext serviceContext = this.setup;
        Extras extras = (Extras) obj;
        switch (this.kind) {
            case 0:
                // A null argument throws NullPointerException here, before the extras are changed.
                extras.getClass();
                extras.setServiceContext(serviceContext);
                extras.tags.add("SYNC_REMOTE_JOB");
                // toString captures the tags as one string at invoke time.
                extras.putAttribute("worker_tags", syncOrchestratorWorker.getTags().toString());
                return Unit.INSTANCE;
            default:
                extras.getClass();
                extras.setServiceContext(serviceContext);
                extras.tags.add("SYNC_REMOTE_JOB");
                extras.putAttribute("worker_tags", syncOrchestratorWorker.getTags().toString());
                return Unit.INSTANCE;
        }
    }
}
