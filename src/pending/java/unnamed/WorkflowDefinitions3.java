package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class WorkflowDefinitions3 {
   /**
    * Created once at class load; both list arguments are empty immutable lists.
    */
   public static final SchemaObjectType workflowDefinition = new SchemaObjectType("WorkflowDefinition", CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
