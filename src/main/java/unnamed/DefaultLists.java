/*
 * Declares the zero STATE_SELECT constant; its static block builds Kotlin lists and reads
 * WorkflowErrors.WORKFLOW_ERROR, which makes the JVM initialize WorkflowErrors first.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class DefaultLists {
  public static final int STATE_SELECT = 0;

  static {
    List paths = CollectionsKt.emptyList();
    CollectionsKt.emptyList();
    CollectionsKt.listOf(WorkflowErrors.WORKFLOW_ERROR).getClass();
    paths.getClass();
    CollectionsKt.emptyList();
  }
}
