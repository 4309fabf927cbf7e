/*
 * Holds the GraphQL union type descriptor named TaskChangeDueDateResult as a shared constant.
 */
package unnamed;

import com.apollographql.apollo.api.UnionType;

public abstract class TaskChangeDueDateResultType {
	public static final UnionType type;

	static {
        type = new UnionType("TaskChangeDueDateResult");
	}
}
