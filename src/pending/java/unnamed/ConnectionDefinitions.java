package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class ConnectionDefinitions {
   public static final GraphQLObjectType workflowDefinitionConnection;

   static {
      // Named WorkflowDefinitionConnection with both lists empty, created once at class load.
      workflowDefinitionConnection = new GraphQLObjectType(
            "WorkflowDefinitionConnection", CollectionsKt.emptyList(), CollectionsKt.emptyList()
      );
   }
}
