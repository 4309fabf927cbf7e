/*
 * Fills an Extras event with context about a sync worker run, as a Function1 whose variant picks
 * the branch. Every branch sets the service context, records the worker's tags as their toString
 * text and the phone number id as attributes, and returns Unit. Variant 0 passes the id through
 * String.valueOf. Variants outside 0 to 3 also tag the event with SYNC_REMOTE_JOB.
 */
package unnamed;

import com.telmelia.feature.sync.SyncSelectedPhoneNumberConversationsWorker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SyncWorkerTagsLambda implements Function1 {
    /**
     * Read on every invoke. Each of 0, 1, 2 and 3 has its own branch, and any other value,
     * negatives included, goes to the default branch.
     */
    public final int variant;
    public final ServiceContext requestBuilder;
    public final SyncSelectedPhoneNumberConversationsWorker worker;
    /**
     * May be null. Only the branch for variant 0 converts it with String.valueOf before storing
     * it.
     */
    public final String phoneNumberId;

    /**
     * Arguments arrive in the order context, worker, id, variant, which differs from the field
     * order.
     */
    public SyncWorkerTagsLambda(ServiceContext accountId, SyncSelectedPhoneNumberConversationsWorker syncSelectedPhoneNumberConversationsWorker, String str, int i) {
        variant = i;
        requestBuilder = accountId;
        worker = syncSelectedPhoneNumberConversationsWorker;
        phoneNumberId = str;
    }

    @Override
    public final Object invoke(Object it) {
        int variant = this.variant;
        String phoneNumberId = this.phoneNumberId;
        SyncSelectedPhoneNumberConversationsWorker worker = this.worker;
        ServiceContext requestBuilder = this.requestBuilder;
        // The argument is cast without a check, so anything other than an Extras fails with a
        // ClassCastException.
        Extras event = (Extras) it;
        switch (variant) {
            case 0:
                {
                    event.setServiceContext(requestBuilder);
                    event.putAttribute("worker_tags", worker.getTags().toString());
                    // String.valueOf turns a null id into the text "null". Branches 1 to 3 and the
                    // default pass the id as it is.
                    event.putAttribute("phoneNumberId", String.valueOf(phoneNumberId == null ? null : phoneNumberId));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    event.setServiceContext(requestBuilder);
                    event.putAttribute("worker_tags", worker.getTags().toString());
                    event.putAttribute("phoneNumberId", phoneNumberId);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    event.setServiceContext(requestBuilder);
                    event.putAttribute("worker_tags", worker.getTags().toString());
                    event.putAttribute("phoneNumberId", phoneNumberId);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    event.setServiceContext(requestBuilder);
                    event.putAttribute("worker_tags", worker.getTags().toString());
                    event.putAttribute("phoneNumberId", phoneNumberId);
                    return Unit.INSTANCE;
                }
            default:
                {
                    event.setServiceContext(requestBuilder);
                    // Only the default branch adds this tag, and it does so before the attributes
                    // are written.
                    event.tags.add("SYNC_REMOTE_JOB");
                    event.putAttribute("worker_tags", worker.getTags().toString());
                    event.putAttribute("phoneNumberId", phoneNumberId);
                    return Unit.INSTANCE;
                }
        }
    }
}
