/*
 * Holds one shared interface type named "WorkflowError", built once when the class loads, with
 * empty lists for its interfaces, possible types and last argument.
 */
package unnamed;

import com.apollographql.apollo.api.InterfaceType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class WorkflowErrors {

    public static final InterfaceType WORKFLOW_ERROR;


    static {

        List interfaces = CollectionsKt.emptyList();
        List possibleTypes = CollectionsKt.emptyList();

        WORKFLOW_ERROR = new InterfaceType(
                "WorkflowError",
                interfaces,
                possibleTypes,
                CollectionsKt.emptyList()
        );

    }

}
