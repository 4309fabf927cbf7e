/*
 * Holds the GraphQL union type descriptor named TaskRemoveDueDateResult, created once in the
 * static block.
 */
package unnamed;

import com.apollographql.apollo.api.UnionType;

public abstract class TaskRemoveDueDateResultType {
  public static final UnionType TYPE;

  static {
    TYPE = new UnionType("TaskRemoveDueDateResult");
  }
}
