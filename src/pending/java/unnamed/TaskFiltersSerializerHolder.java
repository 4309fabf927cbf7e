/*
 * Gives access to the KSerializer for TaskFilters by returning the shared TaskFiltersSerializer
 * instance on every call.
 */
package unnamed;

import com.telmelia.featurev2.tasklist.TaskFilters;

import kotlinx.serialization.KSerializer;

public final class TaskFiltersSerializerHolder {
    public final KSerializer<TaskFilters> serializer() {
        return TaskFiltersSerializer.instance;
    }
}
