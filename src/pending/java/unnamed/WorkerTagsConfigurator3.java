/*
 * Function applied to an Extras receiver. It sets the service context, adds the SYNC_REMOTE_JOB
 * tag, records the worker's value as a string under worker_tags, and returns Unit. The kind field
 * selects a switch branch, and both branches take the same steps.
 */
package unnamed;

import com.telmelia.feature.sync.SyncConversationActivitiesWorker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WorkerTagsConfigurator3 implements Function1 {
   public final int kind;
   public final ServiceContext serviceContext;
   public final SyncConversationActivitiesWorker worker;

   public WorkerTagsConfigurator3(ServiceContext serviceContext, SyncConversationActivitiesWorker worker, int kind) {
      this.kind = kind;
      this.serviceContext = serviceContext;
      this.worker = worker;
   }

   @Override
   public final Object invoke(Object receiver) {
      int kind = this.kind;
      SyncConversationActivitiesWorker worker = this.worker;
      ServiceContext serviceContext = this.serviceContext;
      // The receiver must be an Extras, or the cast throws ClassCastException.
      Extras extras = (Extras)receiver;
      switch(kind) {
      case 0: {
         extras.setServiceContext(serviceContext);
         extras.tags.add("SYNC_REMOTE_JOB");
         // The string is taken from the worker on every call, so it reflects the worker's state at
         // the time of the call.
         extras.putAttribute("worker_tags", worker.g.c.toString());
         return Unit.INSTANCE;
      }
      default: {
         extras.setServiceContext(serviceContext);
         extras.tags.add("SYNC_REMOTE_JOB");
         extras.putAttribute("worker_tags", worker.g.c.toString());
         return Unit.INSTANCE;
      }
      }
   }
}
