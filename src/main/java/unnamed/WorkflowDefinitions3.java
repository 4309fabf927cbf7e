/*
 * Holds the Apollo ObjectType for the GraphQL type named WorkflowDefinition, built with three
 * empty lists.
 */
package unnamed;

import com.apollographql.apollo.api.ObjectType;

import kotlin.collections.CollectionsKt;

public abstract class WorkflowDefinitions3 {
   public static final ObjectType workflowDefinition = new ObjectType("WorkflowDefinition", CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
