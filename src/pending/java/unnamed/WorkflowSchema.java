package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Static GraphQL selections for the workflowDefinitionEnable field and the error types it can
 * return.
 */
public abstract class WorkflowSchema {
   public static final List messageFields;
   public static final List workflowErrorTypes;
   public static final List workflowDefinitionFields;

   static {
      GraphqlType stringType;
      // One string type backs both the message field and the __typename field.
      DelegatingTypeAdapter messageType = new DelegatingTypeAdapter(stringType = StringScalarType.type);
      messageFields = CollectionsKt.listOf(new ResponseField("message", messageType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
      DelegatingTypeAdapter typenameType = new DelegatingTypeAdapter(stringType);
      ResponseField typenameField = new ResponseField("__typename", typenameType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
      // These are the type names the WorkflowError selection covers. Each of them shares the
      // single message field.
      Set errorTypeNames = SetsKt.setOf(new String[]{"WorkflowConcurrencyError", "WorkflowExecutionError",
              "WorkflowInsufficientAccessError", "WorkflowNotFoundError", "WorkflowUnexpectedError",
              "WorkflowValidationError"});
      List errorSelections = StringBuilders.buildSelections(errorTypeNames, messageFields);
      // __typename is selected next to the WorkflowError selection so the concrete error type in a
      // response can be identified.
      workflowErrorTypes = CollectionsKt.listOf(new Selection3[]{typenameField, new CachedQuery("WorkflowError", errorTypeNames, errorSelections, messageFields)});
      DelegatingTypeAdapter resultType = CallDiagnosticsUiKt.createAccountHelper(WorkflowResultType.type);
      List conditions = ModelUtils2.emptyListResult();
      TaggedLogger idArgument = MutationSchema.idArg4;
      VariableRef idVariable = new VariableRef("id");
      // The field takes one argument, bound to the "id" variable, and reuses workflowErrorTypes as
      // its sub-selection.
      List arguments = CodeHelpers.wrapInList(idArgument, new Present(idVariable), workflowErrorTypes);
      workflowDefinitionFields = CollectionsKt.listOf(new ResponseField("workflowDefinitionEnable", resultType, null, conditions, arguments, workflowErrorTypes));
   }
}
