/*
 * Fills an Extras object for a push feedback worker: it sets the stored service context and
 * records the worker's tags as the "worker_tags" attribute.
 */
package unnamed;

import com.telmelia.feature.sync.PushFeedbackWorker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WorkerTagsConfigurator implements Function1 {
   public final int mode;
   public final ServiceContext request;
   public final PushFeedbackWorker worker;

   public WorkerTagsConfigurator(ServiceContext request, PushFeedbackWorker worker, int mode) {
      this.mode = mode;
      this.request = request;
      this.worker = worker;
   }

   @Override
   public Object invoke(Object obj) {
      int switching_field = this.mode;
      PushFeedbackWorker worker = this.worker;
      ServiceContext request = this.request;
      Extras extras = (Extras)obj;
      // Mode 0 adds no tag; every other mode also appends "SYNC_REMOTE_JOB" to the extras' tag
      // list before the attribute is set.
      switch (switching_field) {
         case 0:
            extras.setServiceContext(request);
            // The tags are stored as their toString text, not as separate entries.
            extras.putAttribute("worker_tags", worker.getTags().toString());
            return Unit.INSTANCE;
         default:
            extras.setServiceContext(request);
            extras.tags.add("SYNC_REMOTE_JOB");
            extras.putAttribute("worker_tags", worker.getTags().toString());
            return Unit.INSTANCE;
      }
   }
}
