/*
 * Decorates an Extras event with the service context, the worker's tags as text and a
 * phoneNumberId attribute, then returns Unit. The branch comes from the variant fixed at
 * construction: variants 0 to 2 add the same attributes, while any other value also adds the
 * SYNC_REMOTE_JOB tag.
 */
package unnamed;

import com.telmelia.feature.sync.SyncSelectedPhoneNumberLabelsWorker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SyncPhoneNumberLabelsAction implements Function1 {
    /**
     * Branch selector read on every invoke; values other than 0, 1 and 2 take the default branch.
     */
    public final int variant;
    public final ServiceContext serviceContext;
    public final SyncSelectedPhoneNumberLabelsWorker worker;
    public final String phoneNumberId;

    public SyncPhoneNumberLabelsAction(ServiceContext serviceContext, SyncSelectedPhoneNumberLabelsWorker worker, String phoneNumberId, int variant) {
        this.variant = variant;
        this.serviceContext = serviceContext;
        this.worker = worker;
        this.phoneNumberId = phoneNumberId;
    }

    @Override
    public final Object invoke(Object event) {
        int variant = this.variant;
        String phoneNumberId = this.phoneNumberId;
        SyncSelectedPhoneNumberLabelsWorker worker = this.worker;
        ServiceContext serviceContext = this.serviceContext;
        // The event must be an Extras instance; anything else throws ClassCastException before any
        // attribute is written.
        Extras extras = (Extras) event;
        switch (variant) {
            case 0:
                {
                    extras.attachContext(serviceContext);
                    extras.putAttribute("worker_tags", worker.getTags().toString());
                    // String.valueOf turns a null id into the four-letter text "null"; the other
                    // branches pass the id through unchanged.
                    extras.putAttribute("phoneNumberId", String.valueOf(phoneNumberId == null ? null : phoneNumberId));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    extras.attachContext(serviceContext);
                    extras.putAttribute("worker_tags", worker.getTags().toString());
                    extras.putAttribute("phoneNumberId", phoneNumberId);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    extras.attachContext(serviceContext);
                    extras.putAttribute("worker_tags", worker.getTags().toString());
                    extras.putAttribute("phoneNumberId", phoneNumberId);
                    return Unit.INSTANCE;
                }
            default:
                {
                    extras.attachContext(serviceContext);
                    // Only the default branch adds this tag, ahead of the same two attributes.
                    extras.tags.add("SYNC_REMOTE_JOB");
                    extras.putAttribute("worker_tags", worker.getTags().toString());
                    extras.putAttribute("phoneNumberId", phoneNumberId);
                    return Unit.INSTANCE;
                }
        }
    }
}
