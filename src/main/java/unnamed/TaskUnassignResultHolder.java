/*
 * Holds the GraphQL union type descriptor named TaskUnassignUserResult, created once when the
 * class loads.
 */
package unnamed;

import com.apollographql.apollo.api.UnionType;

public abstract class TaskUnassignResultHolder {
    public static final UnionType TASK_UNASSIGN_USER_RESULT;

    static {
        TASK_UNASSIGN_USER_RESULT = new UnionType("TaskUnassignUserResult");
    }
}
