/*
 * Declares one Apollo GraphQL union type named TaskUpdateInfoResult, created once when the class
 * loads.
 */
package unnamed;

import com.apollographql.apollo.api.UnionType;

public abstract class TaskUpdateInfoResults {
    public static final UnionType TASK_UPDATE_INFO_RESULT;

    static {
        TASK_UPDATE_INFO_RESULT = new UnionType("TaskUpdateInfoResult");
    }
}
