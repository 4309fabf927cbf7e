/*
 * Publishes DEFAULT_VALUE as 0; the static initializer also builds empty lists and a one-element
 * list of WorkflowErrors.WORKFLOW_ERROR.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class DefaultValues3 {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // The default lists are built here but not kept.
        List list = CollectionsKt.emptyList();
        CollectionsKt.emptyList();
        List allowed = CollectionsKt.listOf(WorkflowErrors.WORKFLOW_ERROR);
        allowed.getClass();
        list.getClass();
        CollectionsKt.emptyList();
    }
}
