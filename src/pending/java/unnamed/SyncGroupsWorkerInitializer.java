/*
 * Configures an Extras object for a sync-groups worker job and is run as a one-argument function
 * that returns Unit. Every value of kind, including values other than 0 and 1, runs the same three
 * steps. It sets the stored ServiceContext, adds the SYNC_REMOTE_JOB tag, and records the string
 * form of worker.workerParameters.c under worker_tags.
 */
package unnamed;

import com.telmelia.feature.sync.SyncGroupsWorker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SyncGroupsWorkerInitializer implements Function1 {

    public final int kind;

    public final SyncGroupsWorker worker;

    public final ServiceContext requestData;



    public SyncGroupsWorkerInitializer(ServiceContext requestData, SyncGroupsWorker worker, int kind) {

        this.kind = kind;

        this.requestData = requestData;

        this.worker = worker;

    }



    @Override
    public final Object invoke(Object p1) {

        int kind = this.kind;

        ServiceContext requestData = this.requestData;

        SyncGroupsWorker worker = this.worker;

        Extras extras = (Extras) p1;

        switch (kind) {

            case 0:

                // A null argument fails here with a NullPointerException before any part of Extras
                // is changed.
                extras.getClass();

                extras.setServiceContext(requestData);

                extras.tags.add("SYNC_REMOTE_JOB");

                extras.putAttribute("worker_tags", worker.workerParameters.c.toString());

                return Unit.INSTANCE;

            case 1:

                extras.getClass();

                extras.setServiceContext(requestData);

                extras.tags.add("SYNC_REMOTE_JOB");

                extras.putAttribute("worker_tags", worker.workerParameters.c.toString());

                return Unit.INSTANCE;

            default:

                extras.getClass();

                extras.setServiceContext(requestData);

                extras.tags.add("SYNC_REMOTE_JOB");

                extras.putAttribute("worker_tags", worker.workerParameters.c.toString());

                return Unit.INSTANCE;

        }

    }



}
