package unnamed;

import com.apollographql.apollo.api.ObjectType;

/** The Task object type (DataObjectTypes.task), under the name TaskQueryFields reads it by. */
public abstract class TaskType {
    public static final ObjectType type = DataObjectTypes.task;
}
