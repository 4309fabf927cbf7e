/*
 * Adds the captured service context and the captured worker's tags, as the string attribute
 * worker_tags, to the Extras object it is called with, then returns Unit.
 */
package unnamed;

import com.telmelia.feature.sync.PushDeleteReactionWorker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PushDeleteReactionLogger implements Function1 {
    public final int variant;
    public final ServiceContext serviceContext;
    public final PushDeleteReactionWorker worker;

    public PushDeleteReactionLogger(ServiceContext serviceContext, PushDeleteReactionWorker worker, int variant) {
        this.variant = variant;
        this.serviceContext = serviceContext;
        this.worker = worker;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches run the same steps, so every variant value gives the same result; the
        // argument must be an Extras or the cast fails.
        switch (this.variant) {
            case 0:
                Extras LogEvent = (Extras) obj;
                LogEvent.setServiceContext(this.serviceContext);
                LogEvent.putAttribute("worker_tags", this.worker.getTags().toString());
                return Unit.INSTANCE;
            default:
                Extras ExceptionEvent = (Extras) obj;
                ExceptionEvent.setServiceContext(this.serviceContext);
                ExceptionEvent.putAttribute("worker_tags", this.worker.getTags().toString());
                return Unit.INSTANCE;
        }
    }
}
