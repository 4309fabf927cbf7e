/*
 * Supplies a callback that prepares an Extras object for the contact sync job: it attaches the
 * stored service context, tags it as a remote sync job and records the worker's tags as an
 * attribute. The service context and worker are fixed at construction and read on each call, and
 * the callback returns Unit, so callers use it only for these changes.
 */
package unnamed;

import com.telmelia.feature.sync.SyncContactsWorker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SyncRemoteJobConfigurer implements Function1 {
    public final int typeId;
    public final ServiceContext serviceContext;
    public final SyncContactsWorker worker;

    public SyncRemoteJobConfigurer(ServiceContext serviceContext, SyncContactsWorker syncContactsWorker, int typeId) {
        this.typeId = typeId;
        this.serviceContext = serviceContext;
        this.worker = syncContactsWorker;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int typeId = this.typeId;
        SyncContactsWorker syncContactsWorker = this.worker;
        ServiceContext serviceContext = this.serviceContext;
        // The three branches run the same steps, so the outcome is the same for every typeId.
        switch (typeId) {
            case 0:
                // The argument must be an Extras; anything else throws ClassCastException here.
                Extras extras = (Extras) obj;
                extras.setServiceContext(serviceContext);
                extras.tags.add("SYNC_REMOTE_JOB");
                // The attribute value is the string form of the worker parameters' c field, taken
                // at call time.
                extras.putAttribute("worker_tags", syncContactsWorker.workerParameters.c.toString());
                return Unit.INSTANCE;
            case 1:
                Extras extras2 = (Extras) obj;
                extras2.setServiceContext(serviceContext);
                extras2.tags.add("SYNC_REMOTE_JOB");
                extras2.putAttribute("worker_tags", syncContactsWorker.workerParameters.c.toString());
                return Unit.INSTANCE;
            default:
                Extras extras3 = (Extras) obj;
                extras3.setServiceContext(serviceContext);
                extras3.tags.add("SYNC_REMOTE_JOB");
                extras3.putAttribute("worker_tags", syncContactsWorker.workerParameters.c.toString());
                return Unit.INSTANCE;
        }
    }
}
