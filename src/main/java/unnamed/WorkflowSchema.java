/*
 * Builds, once at class load, the Apollo compiled selection tree for a workflowDefinitionEnable
 * mutation field. messageFields selects a non-null String message. workflowErrorTypes selects
 * __typename plus a WorkflowError fragment whose possible types are six workflow error names.
 * workflowDefinitionFields uses that as the sub-selection of the mutation field, which takes an id
 * argument tied to the variable "id" and returns a non-null union. The static block must run in
 * this order because each list is built from the one before it.
 */
package unnamed;
import com.apollographql.apollo.api.CompiledArgumentDefinition;
import com.apollographql.apollo.api.UnionType;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.Optional;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.CompiledType;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class WorkflowSchema {
   public static final List messageFields;
   public static final List workflowErrorTypes;
   public static final List workflowDefinitionFields;

   static {
      CompiledType stringType;
      // stringType is captured here and reused for __typename, so both fields share the String
      // scalar type from StringScalarType.
      CompiledNotNullType messageType = new CompiledNotNullType(stringType = StringScalarType.type);
      messageFields = CollectionsKt.listOf(new CompiledField("message", messageType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
      CompiledNotNullType typenameType = new CompiledNotNullType(stringType);
      CompiledField typenameField = new CompiledField("__typename", typenameType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
      // These six concrete type names serve both as the fragment's possible types and as input to
      // StringBuilders.buildSelections.
      Set errorTypeNames = SetsKt.setOf(new String[]{"WorkflowConcurrencyError", "WorkflowExecutionError",
              "WorkflowInsufficientAccessError", "WorkflowNotFoundError", "WorkflowUnexpectedError",
              "WorkflowValidationError"});
      List errorSelections = StringBuilders.buildSelections(errorTypeNames, messageFields);
      // __typename is selected beside the fragment so the response names its concrete type. toList
      // turns the name set into the fragment's possible-type list.
      workflowErrorTypes = CollectionsKt.listOf(new CompiledSelection[]{typenameField, new CompiledFragment("WorkflowError", CollectionsKt.toList(errorTypeNames), errorSelections, messageFields)});
      CompiledNotNullType resultType = new CompiledNotNullType(new UnionType("WorkflowDefinitionEnableResult"));
      List conditions = CollectionsKt.emptyList();
      CompiledArgumentDefinition idArgument = MutationSchema.idArg4;
      CompiledVariable idVariable = new CompiledVariable("id");
      // The argument list pairs MutationSchema.idArg4 with a present value of the variable "id";
      // the field itself gets the empty conditions list.
      List arguments = CodeHelpers.wrapInList(idArgument, new Optional.Present(idVariable), workflowErrorTypes);
      workflowDefinitionFields = CollectionsKt.listOf(new CompiledField("workflowDefinitionEnable", resultType, null, conditions, arguments, workflowErrorTypes));
   }
}
