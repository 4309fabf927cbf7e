/*
 * Callback that configures an Extras object for a sync job, using a service context and worker
 * captured at construction. Each invoke sets the service context, adds the SYNC_REMOTE_JOB tag,
 * and stores the toString text of the worker's tags under the worker_tags attribute. The
 * $r8$classId value makes no difference, since both branches run the same steps.
 */
package unnamed;

import com.telmelia.feature.sync.SyncRegistrationProfileWorker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SyncRemoteJobConfigurer2 implements Function1 {
    public final int $r8$classId;
    public final ServiceContext $constraints;
    public final SyncRegistrationProfileWorker $worker;

    public SyncRemoteJobConfigurer2(ServiceContext serviceContext, SyncRegistrationProfileWorker syncRegistrationProfileWorker, int classId) {
        this.$r8$classId = classId;
        this.$constraints = serviceContext;
        this.$worker = syncRegistrationProfileWorker;
    }

    @Override
    public final Object invoke(Object argument) {
        int classId = this.$r8$classId;
        SyncRegistrationProfileWorker syncRegistrationProfileWorker = this.$worker;
        ServiceContext serviceContext = this.$constraints;
        Extras extras = (Extras) argument;
        switch (classId) {
            case 0:
                extras.getClass();
                extras.setServiceContext(serviceContext);
                // Each call adds the tag again; whether duplicates collapse depends on the type of
                // tags.
                extras.tags.add("SYNC_REMOTE_JOB");
                extras.putAttribute("worker_tags", syncRegistrationProfileWorker.getTags().toString());
                return Unit.INSTANCE;
            default:
                extras.getClass();
                extras.setServiceContext(serviceContext);
                extras.tags.add("SYNC_REMOTE_JOB");
                extras.putAttribute("worker_tags", syncRegistrationProfileWorker.getTags().toString());
                return Unit.INSTANCE;
        }
    }
}
