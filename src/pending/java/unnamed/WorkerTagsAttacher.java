/*
 * A Function1 that fills an Extras object for a sync subscription worker. It sets the captured
 * ServiceContext and stores the worker's tags as text under worker_tags. The three kind branches
 * run the same steps.
 */
package unnamed;

import com.telmelia.feature.sync.SyncSubscriptionWorker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WorkerTagsAttacher implements Function1 {
    public final int kind;

    public final ServiceContext serviceContext;
    public final SyncSubscriptionWorker worker;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                Extras it = (Extras) obj;
                it.setServiceContext(this.serviceContext);
                // The attribute holds the toString form of worker.g.c, and a null value there
                // would throw NullPointerException.
                it.putAttribute("worker_tags", this.worker.g.c.toString());
                return Unit.INSTANCE;
            case 1:
                Extras it2 = (Extras) obj;
                it2.setServiceContext(this.serviceContext);
                it2.putAttribute("worker_tags", this.worker.g.c.toString());
                return Unit.INSTANCE;
            default:
                Extras it3 = (Extras) obj;
                it3.setServiceContext(this.serviceContext);
                it3.putAttribute("worker_tags", this.worker.g.c.toString());
                return Unit.INSTANCE;
        }
    }

    /**
     * The kind parameter comes last in the constructor but is assigned first.
     */
    public WorkerTagsAttacher(ServiceContext serviceContext, SyncSubscriptionWorker worker, int kind) {
        this.kind = kind;
        this.serviceContext = serviceContext;
        this.worker = worker;
    }
}
