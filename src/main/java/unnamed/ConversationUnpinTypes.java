/*
 * Builds, once at class load, Apollo's compiled selection tree for the conversationUnpin mutation
 * field. The field takes one argument bound to the $conversationId variable and returns a non-null
 * ConversationUnpinResult union. From that union it selects __typename plus one inline fragment
 * for each member type: the success type, the not-found error and the unexpected error. The field
 * lists for each type are assigned first because the fragments, and then the top-level field, read
 * them, so the order of the static block matters.
 */
package unnamed;

import com.apollographql.apollo.api.UnionType;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

import com.apollographql.apollo.api.CompiledVariable;

import com.apollographql.apollo.api.CompiledArgumentDefinition;

import com.apollographql.apollo.api.CompiledFragment;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.ScalarType;

import com.apollographql.apollo.api.Optional;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class ConversationUnpinTypes {
   /**
    * Selection on ConversationUnpinSuccess: a non-null ID read from conversationId and returned
    * under the alias unpinnedConversationId.
    */
   public static final List successFields;
   /**
    * On ConversationNotFoundError the same conversationId is selected, but typed as a nullable ID
    * and with no alias.
    */
   public static final List notFoundFields;
   /**
    * On UnexpectedError only a non-null String reason is selected.
    */
   public static final List unexpectedErrorFields;
   /**
    * Four selections on the union: __typename first, so the concrete result type can be told
    * apart, then three fragments that each match exactly one type name.
    */
   public static final List resultTypes;
   /**
    * Single-element list holding the conversationUnpin field itself, with resultTypes as its
    * sub-selections.
    */
   public static final List<CompiledSelection> conversationUnpinField;

   static {
      ScalarType idType;
      // The bare ID scalar is kept in idType so the not-found selection can reuse it without the
      // non-null wrapper.
      CompiledNotNullType idNotNullType = new CompiledNotNullType(idType = IdFieldHolder.idField);
      List conditions = CollectionsKt.emptyList();
      List arguments = CollectionsKt.emptyList();
      List selections = CollectionsKt.emptyList();
      successFields = CollectionsKt.listOf(new CompiledField("conversationId", idNotNullType, "unpinnedConversationId", conditions, arguments, selections));
      conditions = CollectionsKt.emptyList();
      arguments = CollectionsKt.emptyList();
      selections = CollectionsKt.emptyList();
      notFoundFields = CollectionsKt.listOf(new CompiledField("conversationId", idType, null, conditions, arguments, selections));
      ScalarType stringType;
      // The same String scalar is reused below for the non-null __typename field.
      CompiledNotNullType reasonType = new CompiledNotNullType(stringType = StringScalarType.INSTANCE);
      conditions = CollectionsKt.emptyList();
      arguments = CollectionsKt.emptyList();
      selections = CollectionsKt.emptyList();
      unexpectedErrorFields = CollectionsKt.listOf(new CompiledField("reason", reasonType, null, conditions, arguments, selections));
      CompiledNotNullType typenameType = new CompiledNotNullType(stringType);
      conditions = CollectionsKt.emptyList();
      arguments = CollectionsKt.emptyList();
      selections = CollectionsKt.emptyList();
      CompiledField typenameField = new CompiledField("__typename", typenameType, null, conditions, arguments, selections);
      Set successTypes = SetsKt.setOf("ConversationUnpinSuccess");
      List successSelections = CollectionsKt.emptyList();
      CompiledFragment successFragment = new CompiledFragment("ConversationUnpinSuccess", CollectionsKt.toList(successTypes), CollectionsKt.emptyList(), successFields);
      Set notFoundTypes = SetsKt.setOf("ConversationNotFoundError");
      List notFoundSelections = CollectionsKt.emptyList();
      CompiledFragment notFoundFragment = new CompiledFragment("ConversationNotFoundError", CollectionsKt.toList(notFoundTypes), CollectionsKt.emptyList(), notFoundFields);
      Set errorTypes = SetsKt.setOf("UnexpectedError");
      List errorSelections = CollectionsKt.emptyList();
      resultTypes = CollectionsKt.listOf(new CompiledSelection[] { typenameField, successFragment, notFoundFragment, new CompiledFragment("UnexpectedError", CollectionsKt.toList(errorTypes), CollectionsKt.emptyList(), unexpectedErrorFields) });
      CompiledNotNullType unpinType = new CompiledNotNullType(new UnionType("ConversationUnpinResult"));
      List unpinConditions = CollectionsKt.emptyList();
      CompiledArgumentDefinition idArgument = MutationSchema.inputArg40;
      // Maps the argument name to a variable reference, so the value comes from the operation's
      // variables at execution time rather than from a literal.
      Map argumentValues = MapsKt.mapOf(TuplesKt.to("conversationId", new CompiledVariable("conversationId")));
      List unpinArguments = CodeHelpers.wrapInList(idArgument, new Optional.Present(argumentValues), resultTypes);
      conversationUnpinField = CollectionsKt.listOf(new CompiledField("conversationUnpin", unpinType, null, unpinConditions, unpinArguments, resultTypes));
   }
}
