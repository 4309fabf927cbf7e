/*
 * A callback that decorates an Extras object for a PushAddReactionWorker. It sets the captured
 * ServiceContext and records the worker's tags under the worker_tags attribute. Both switch
 * branches take the same steps, so kind does not change the result.
 */
package unnamed;

import com.telmelia.feature.sync.PushAddReactionWorker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WorkerTagsConfigurer implements Function1 {
    @Override
    public final Object invoke(final Object o) {
        final PushAddReactionWorker pushAddReactionWorker = worker;
        final ServiceContext serviceContext = config;
        final Extras extras = (Extras) o;
        switch (this.kind) {
            case 0:
                // getClass() acts as a null check: a null argument throws NullPointerException
                // before the service context or any attribute is set.
                extras.getClass();
                extras.setServiceContext(serviceContext);
                // The attribute is the toString() of the worker's tags. A null value there throws
                // NullPointerException.
                extras.putAttribute("worker_tags", pushAddReactionWorker.getTags().toString());
                // Returns Unit.INSTANCE because the callback is a Kotlin Function1 whose result is
                // Unit.
                return Unit.INSTANCE;
            default:
                extras.getClass();
                extras.setServiceContext(serviceContext);
                extras.putAttribute("worker_tags", pushAddReactionWorker.getTags().toString());
                return Unit.INSTANCE;
        }
    }

    public WorkerTagsConfigurer(final ServiceContext serviceContext, final PushAddReactionWorker pushAddReactionWorker, final int kind) {
      this.kind=kind;
        this.config = serviceContext;
        this.worker = pushAddReactionWorker;
    }

    public final int kind;
    public final PushAddReactionWorker worker;
    public final ServiceContext config;
}
