/*
 * Holds one shared schema ObjectType named WorkflowDefinitionConnection, built once at class load
 * with an empty list for each of its three list arguments.
 */
package unnamed;

import com.apollographql.apollo.api.ObjectType;

import kotlin.collections.CollectionsKt;

public abstract class ConnectionDefinitions {
   public static final ObjectType workflowDefinitionConnection;

   static {
      workflowDefinitionConnection = new ObjectType(
            "WorkflowDefinitionConnection", CollectionsKt.emptyList(), CollectionsKt.emptyList()
      , CollectionsKt.emptyList());
   }
}
