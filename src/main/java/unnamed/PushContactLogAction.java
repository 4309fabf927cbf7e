package unnamed;

import com.telmelia.feature.sync.PushContactWorker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The log block of PushContactWorker's two warnings (kinds 0 and 1 do the same work), as its
 * sibling PushDeleteReactionLogger: the run's service context and the worker's tags as the
 * attribute "worker_tags".
 */
public final class PushContactLogAction implements Function1<Extras, Unit> {
    public final ServiceContext serviceContext;
    public final PushContactWorker worker;

    public PushContactLogAction(ServiceContext serviceContext, PushContactWorker worker, int kind) {
        this.serviceContext = serviceContext;
        this.worker = worker;
    }

    @Override
    public Unit invoke(Extras extras) {
        extras.setServiceContext(this.serviceContext);
        extras.putAttribute("worker_tags", this.worker.getTags().toString());
        return Unit.INSTANCE;
    }
}
