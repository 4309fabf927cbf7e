/*
 * Returns the cached kotlinx serializer held on TaskList.QuickFilter.
 */
package unnamed;

import com.telmelia.featurev2.tasklist.TaskList;

import kotlinx.serialization.KSerializer;

public final class TaskListQuickFilterSerializer {
   public final KSerializer<TaskList.QuickFilter> serializer() {
      return (KSerializer)TaskList.QuickFilter.cachedSerializer.getValue();
   }
}
