/*
 * Builds the compiled selection tree for a conversation bulk delete mutation once, in a static
 * initializer. Leaf field lists for each error type come first. They are wrapped in fragments
 * keyed by type name and joined with __typename to form the result selections. That result list is
 * then placed under the root field, which passes the conversationIds variable as its input
 * argument. Each static list has to be assigned before a later step refers to it.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledArgumentDefinition;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.Optional;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class ConversationBulkDeleteSchema {
   /**
    * Selection used by the ConversationNotFoundError fragment: one nullable ID field.
    */
   public static final List conversationIdFields;
   /**
    * Selection used by the ConversationBulkDeleteInputError fragment: a nullable reason field
    * returned under the alias inputErrorReason.
    */
   public static final List inputErrorReasonFields;
   /**
    * Result selections: __typename plus one fragment for each of the three error types.
    */
   public static final List possibleErrorTypes;
   /**
    * Selection used by the UnexpectedError fragment: one non-null reason string.
    */
   public static final List reasonFields;
   /**
    * Top-level selection with the single conversationBulkDelete field.
    */
   public static final List<CompiledSelection> rootFields;

   static {
      List conditions = CollectionsKt.emptyList();
      List arguments = CollectionsKt.emptyList();
      List selections = CollectionsKt.emptyList();
      // The third constructor argument is the alias. It keeps this nullable reason apart from the
      // non-null reason in reasonFields, which has the same field name.
      inputErrorReasonFields = CollectionsKt.listOf(new CompiledField("reason", StringScalarType.type, "inputErrorReason", conditions, arguments, selections));
      conditions = CollectionsKt.emptyList();
      arguments = CollectionsKt.emptyList();
      selections = CollectionsKt.emptyList();
      conversationIdFields = CollectionsKt.listOf(new CompiledField("conversationId", IdFieldHolder.type, (String)null, conditions, arguments, selections));
      CompiledNotNullType reasonType = new CompiledNotNullType(StringScalarType.type);
      conditions = CollectionsKt.emptyList();
      arguments = CollectionsKt.emptyList();
      selections = CollectionsKt.emptyList();
      reasonFields = CollectionsKt.listOf(new CompiledField("reason", reasonType, (String)null, conditions, arguments, selections));
      CompiledNotNullType typenameType = new CompiledNotNullType(StringScalarType.type);
      conditions = CollectionsKt.emptyList();
      arguments = CollectionsKt.emptyList();
      selections = CollectionsKt.emptyList();
      CompiledField typenameField = new CompiledField("__typename", typenameType, (String)null, conditions, arguments, selections);
      // The same typeNames and typeSelections locals are reused for each fragment. Each fragment
      // is built right after its own values are set.
      Set typeNames = SetsKt.setOf("ConversationBulkDeleteInputError");
      List typeSelections = StringBuilders.wrapInList(typeNames, inputErrorReasonFields);
      CompiledFragment inputErrorType = new CompiledFragment("ConversationBulkDeleteInputError", CollectionsKt.toList(typeNames), typeSelections, inputErrorReasonFields);
      typeNames = SetsKt.setOf("ConversationNotFoundError");
      typeSelections = StringBuilders.wrapInList(typeNames, conversationIdFields);
      CompiledFragment notFoundType = new CompiledFragment("ConversationNotFoundError", CollectionsKt.toList(typeNames), typeSelections, conversationIdFields);
      typeNames = SetsKt.setOf("UnexpectedError");
      typeSelections = StringBuilders.wrapInList(typeNames, reasonFields);
      // Each fragment applies to exactly one type name, so the returned __typename decides which
      // error fields are read.
      possibleErrorTypes = CollectionsKt.listOf(new CompiledSelection[]{typenameField, inputErrorType, notFoundType, new CompiledFragment("UnexpectedError", CollectionsKt.toList(typeNames), typeSelections, reasonFields)});
      // The root field is non-null and typed by the bulk delete result key.
      CompiledNotNullType resultType = new CompiledNotNullType(BulkDeleteKeys.bulkDeleteResultKey);
      conditions = CollectionsKt.emptyList();
      CompiledArgumentDefinition argument = MutationSchema.inputArg30;
      // The argument value is a reference to the conversationIds variable, which is resolved from
      // the operation's variables.
      Map variables = MapsKt.mapOf(TuplesKt.to("conversationIds", new CompiledVariable("conversationIds")));
      arguments = CodeHelpers.wrapInList(argument, new Optional.Present(variables), possibleErrorTypes);
      rootFields = CollectionsKt.listOf(new CompiledField("conversationBulkDelete", resultType, (String)null, conditions, arguments, possibleErrorTypes));
   }
}
