/*
 * Fills an Extras object for a SyncPushTokenWorker: it sets the service context to tagSet and adds
 * a "worker_tags" attribute taken from worker.g.c. Kinds 0, 1 and 2 and every other kind run the
 * same body, so kind never changes the result.
 */
package unnamed;

import com.telmelia.feature.sync.SyncPushTokenWorker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WorkerTagsSetter implements Function1 {
    public final /* synthetic */ int kind;
    public final ServiceContext tagSet;
    public final /* synthetic */ SyncPushTokenWorker worker;

    public /* synthetic */ WorkerTagsSetter(ServiceContext tagSet, SyncPushTokenWorker worker, int index) {
        this.kind = index;

        this.tagSet = tagSet;
        this.worker = worker;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object object) {
        Extras extras = (Extras) object;
        switch (kind) {
            case 0:
                // Extras must be non-null. The attribute string is built when the function runs,
                // so it reflects worker.g.c at that moment, not at construction.
                extras.getClass();
                extras.setServiceContext(tagSet);
                extras.putAttribute("worker_tags", worker.g.c.toString());
                return Unit.INSTANCE;
            case 1:
                extras.getClass();
                extras.setServiceContext(tagSet);
                extras.putAttribute("worker_tags", worker.g.c.toString());
                return Unit.INSTANCE;
            case 2:
                extras.getClass();
                extras.setServiceContext(tagSet);
                extras.putAttribute("worker_tags", worker.g.c.toString());
                return Unit.INSTANCE;
            default:
                extras.getClass();
                extras.setServiceContext(tagSet);
                extras.putAttribute("worker_tags", worker.g.c.toString());
                return Unit.INSTANCE;
        }
    }
}
