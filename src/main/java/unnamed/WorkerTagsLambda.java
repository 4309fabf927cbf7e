/*
 * Function1 that configures an Extras object for a PushContactItemWorker. It attaches the captured
 * ServiceContext and records the worker's tags, in their toString form, under the worker_tags
 * attribute. The kind field picks a switch branch, but kind 0 and every other kind run the same
 * two steps, and invoke always returns Unit.
 */
package unnamed;

import com.telmelia.feature.sync.PushContactItemWorker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WorkerTagsLambda implements Function1 {
    public final ServiceContext workTag;
    public final PushContactItemWorker worker;
    public final int kind;

    public WorkerTagsLambda(ServiceContext serviceContext, PushContactItemWorker worker, int kind) {
        this.kind = kind;
        this.workTag = serviceContext;
        this.worker = worker;
    }

    @Override  // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        int kind = this.kind;
        PushContactItemWorker worker = this.worker;
        ServiceContext serviceContext = this.workTag;
        switch(kind) {
            case 0: {
                // The argument must be an Extras; anything else fails the cast.
                Extras extras = (Extras)arg;
                extras.setServiceContext(serviceContext);
                extras.putAttribute("worker_tags", worker.getTags().toString());
                return Unit.INSTANCE;
            }
            default: {
                Extras extras = (Extras)arg;
                extras.setServiceContext(serviceContext);
                extras.putAttribute("worker_tags", worker.getTags().toString());
                return Unit.INSTANCE;
            }
        }
    }
}
