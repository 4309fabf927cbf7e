package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Static field tree for the conversationBulkDelete result, built once at class load. The lists
 * must be assigned in this order because the later lists reference the earlier ones.
 */
public abstract class ConversationBulkDeleteSchema {
   public static final List conversationIdFields;
   public static final List inputErrorReasonFields;
   public static final List possibleErrorTypes;
   public static final List reasonFields;
   public static final List rootFields;

   static {
      List conditions = CollectionsKt.emptyList();
      List arguments = CollectionsKt.emptyList();
      List selections = CollectionsKt.emptyList();
      // Unlike the other fields, this "reason" passes "inputErrorReason" as its third argument.
      inputErrorReasonFields = CollectionsKt.listOf(new ResponseField("reason", StringScalarType.type, "inputErrorReason", conditions, arguments, selections));
      conditions = CollectionsKt.emptyList();
      arguments = CollectionsKt.emptyList();
      selections = CollectionsKt.emptyList();
      conversationIdFields = CollectionsKt.listOf(new ResponseField("conversationId", IdFieldHolder.type, (String)null, conditions, arguments, selections));
      // Only the "reason" and "__typename" fields wrap the string type in a DelegatingTypeAdapter.
      DelegatingTypeAdapter reasonType = new DelegatingTypeAdapter(StringScalarType.type);
      conditions = CollectionsKt.emptyList();
      arguments = CollectionsKt.emptyList();
      selections = CollectionsKt.emptyList();
      reasonFields = CollectionsKt.listOf(new ResponseField("reason", reasonType, (String)null, conditions, arguments, selections));
      DelegatingTypeAdapter typenameType = new DelegatingTypeAdapter(StringScalarType.type);
      conditions = CollectionsKt.emptyList();
      arguments = CollectionsKt.emptyList();
      selections = CollectionsKt.emptyList();
      ResponseField typenameField = new ResponseField("__typename", typenameType, (String)null, conditions, arguments, selections);
      Set typeNames = SetsKt.setOf("ConversationBulkDeleteInputError");
      List typeSelections = StringBuilders.wrapInList(typeNames, inputErrorReasonFields);
      CachedQuery inputErrorType = new CachedQuery("ConversationBulkDeleteInputError", typeNames, typeSelections, inputErrorReasonFields);
      typeNames = SetsKt.setOf("ConversationNotFoundError");
      typeSelections = StringBuilders.wrapInList(typeNames, conversationIdFields);
      CachedQuery notFoundType = new CachedQuery("ConversationNotFoundError", typeNames, typeSelections, conversationIdFields);
      typeNames = SetsKt.setOf("UnexpectedError");
      typeSelections = StringBuilders.wrapInList(typeNames, reasonFields);
      // Holds __typename first, then one CachedQuery per error type, each with its own field list.
      possibleErrorTypes = CollectionsKt.listOf(new Selection3[]{typenameField, inputErrorType, notFoundType, new CachedQuery("UnexpectedError", typeNames, typeSelections, reasonFields)});
      DelegatingTypeAdapter resultType = CallDiagnosticsUiKt.createAccountHelper(BulkDeleteKeys.bulkDeleteResultKey);
      conditions = ModelUtils2.emptyListResult();
      ArgumentDefinition argument = MutationSchema.inputArg30;
      // Binds the "conversationIds" argument to the variable of the same name.
      Map variables = RequestHelpers.mapOfPair("conversationIds", "conversationIds");
      arguments = CodeHelpers.wrapInList(argument, new Present(variables), possibleErrorTypes);
      // The root field reuses possibleErrorTypes as its selections.
      rootFields = CollectionsKt.listOf(new ResponseField("conversationBulkDelete", resultType, (String)null, conditions, arguments, possibleErrorTypes));
   }
}
