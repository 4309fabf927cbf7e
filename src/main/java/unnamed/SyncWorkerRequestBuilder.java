/*
 * Fills an Extras object with logging context for a scheduled-message sync worker, acting as a
 * Kotlin one-argument function whose result is always Unit. Every branch sets the service context
 * and writes the worker's tags and the phone number id. Only the default branch also adds a job
 * tag to the extras. The three-argument constructor fixes the variant at 2, which falls to that
 * default branch.
 */
package unnamed;

import com.telmelia.feature.sync.SyncScheduledMessagesWorker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SyncWorkerRequestBuilder implements Function1 {
    /**
     * Selects the branch in invoke: 0 and 1 write attributes only, and any other value also tags
     * the job.
     */
    public final int variant;
    public final ServiceContext spec;
    public final SyncScheduledMessagesWorker worker;
    public final String phoneNumberId;

    public SyncWorkerRequestBuilder(ServiceContext serviceContext, String phoneNumberId, SyncScheduledMessagesWorker syncScheduledMessagesWorker) {
        this.variant = 2;
        this.spec = serviceContext;
        this.phoneNumberId = phoneNumberId;
        this.worker = syncScheduledMessagesWorker;
    }

    public SyncWorkerRequestBuilder(ServiceContext serviceContext, SyncScheduledMessagesWorker syncScheduledMessagesWorker, String phoneNumberId, int variant) {
        this.variant = variant;
        this.spec = serviceContext;
        this.worker = syncScheduledMessagesWorker;
        this.phoneNumberId = phoneNumberId;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        SyncScheduledMessagesWorker syncScheduledMessagesWorker = this.worker;
        String phoneNumberId = this.phoneNumberId;
        ServiceContext serviceContext = this.spec;
        // The argument is cast without a check, so a non-Extras input throws ClassCastException.
        Extras extras = (Extras) obj;
        switch (variant) {
            case 0:
                // getClass works as a null check here: a null argument throws NullPointerException
                // before anything is written.
                extras.getClass();
                extras.setServiceContext(serviceContext);
                extras.putAttribute("worker_tags", syncScheduledMessagesWorker.getTags().toString());
                // String.valueOf turns a null id into the text "null", while branch 1 passes the
                // id unchanged.
                extras.putAttribute("phoneNumberId", String.valueOf(phoneNumberId == null ? null : phoneNumberId));
                return Unit.INSTANCE;
            case 1:
                extras.getClass();
                extras.setServiceContext(serviceContext);
                extras.putAttribute("worker_tags", syncScheduledMessagesWorker.getTags().toString());
                extras.putAttribute("phoneNumberId", phoneNumberId);
                return Unit.INSTANCE;
            default:
                extras.getClass();
                extras.setServiceContext(serviceContext);
                extras.putAttribute("phoneNumberId", phoneNumberId);
                extras.putAttribute("worker_tags", syncScheduledMessagesWorker.getTags().toString());
                // Adds the job tag directly to the extras' tags collection, after both attributes
                // are written.
                extras.tags.add("SYNC_REMOTE_JOB");
                return Unit.INSTANCE;
        }
    }
}
