/*
 * Builds, once at class load, the Apollo compiled selection tree for a mutation field named
 * conversationMarkAsUnread. The static block fills the four lists in dependency order: the two
 * single-field lists first, then errorTypes, which reuses them inside its inline fragments, then
 * the mutation field, which takes errorTypes as its sub-selection. All fields are public, static
 * and final, so other code reads the finished lists and never rebuilds them.
 */
package unnamed;

import com.apollographql.apollo.api.UnionType;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.CompiledArgumentDefinition;
import com.apollographql.apollo.api.Optional;
import kotlin.collections.MapsKt;
import kotlin.TuplesKt;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class ConversationQueryDefinitions {
    /**
     * Single-field selection of conversationId, used as the body of the ConversationNotFoundError
     * fragment.
     */
    public final static List<CompiledField> conversationIdVariables;
    /**
     * Single-field selection of a non-null String reason, used as the body of the UnexpectedError
     * fragment.
     */
    public final static List<CompiledField> reasonVariables;
    /**
     * Selections on the ConversationMarkAsUnreadResult union: __typename plus one inline fragment
     * per error type.
     */
    public final static List<CompiledSelection> errorTypes;
    /**
     * Top-level selection: the conversationMarkAsUnread field with its argument and the errorTypes
     * sub-selection.
     */
    public final static List<CompiledField> markAsUnreadOperation;

    static {
        List unmodifiableListOfConditions1 = CollectionsKt.emptyList();
        List unmodifiableListOfArgs1 = CollectionsKt.emptyList();
        List unmodifiableListOfSelections1 = CollectionsKt.emptyList();
        conversationIdVariables = CollectionsKt.listOf(new CompiledField("conversationId", IdFieldHolder.idField, null, unmodifiableListOfConditions1, unmodifiableListOfArgs1, unmodifiableListOfSelections1));
        List unmodifiableListOfConditions2 = CollectionsKt.emptyList();
        List unmodifiableListOfArgs2 = CollectionsKt.emptyList();
        List unmodifiableListOfSelections2 = CollectionsKt.emptyList();
        reasonVariables = CollectionsKt.listOf(new CompiledField("reason", new CompiledNotNullType(StringScalarType.INSTANCE), null, unmodifiableListOfConditions2, unmodifiableListOfArgs2, unmodifiableListOfSelections2));
        List unmodifiableListOfConditions3 = CollectionsKt.emptyList();
        List unmodifiableListOfArgs3 = CollectionsKt.emptyList();
        List unmodifiableListOfSelections3 = CollectionsKt.emptyList();
        // A non-null __typename is selected so a response can be matched to the right fragment of
        // the union.
        CompiledField field = new CompiledField("__typename", new CompiledNotNullType(StringScalarType.INSTANCE), null, unmodifiableListOfConditions3, unmodifiableListOfArgs3, unmodifiableListOfSelections3);
        Set possibleTypes1 = SetsKt.setOf("ConversationNotFoundError");
        // The fragment's type condition and its possible types both come from the same one-element
        // set, so the fragment only matches ConversationNotFoundError.
        List unmodifiableListOfFields1 = StringBuilders.fieldsFor(possibleTypes1, ConversationQueryDefinitions.conversationIdVariables);
        CompiledFragment inlineFragment1 = new CompiledFragment("ConversationNotFoundError", CollectionsKt.toList(possibleTypes1), unmodifiableListOfFields1, ConversationQueryDefinitions.conversationIdVariables);
        Set possibleTypes2 = SetsKt.setOf("UnexpectedError");
        List unmodifiableListOfFields2 = StringBuilders.fieldsFor(possibleTypes2, ConversationQueryDefinitions.reasonVariables);
        CompiledFragment inlineFragment2 = new CompiledFragment("UnexpectedError", CollectionsKt.toList(possibleTypes2), unmodifiableListOfFields2, ConversationQueryDefinitions.reasonVariables);
        // Order here is the order of the selections: __typename first, then the two fragments.
        errorTypes = CollectionsKt.listOf(new CompiledSelection[]{field, inlineFragment1, inlineFragment2});
        // The field's type is a non-null union, so every result is one of the members that the
        // fragments select on.
        CompiledNotNullType type = new CompiledNotNullType(new UnionType("ConversationMarkAsUnreadResult"));
        List unmodifiableListOfArgs = CollectionsKt.emptyList();
        CompiledArgumentDefinition argument = MutationSchema.inputArg37;
        // The argument value is a map whose conversationId entry points at the operation variable
        // of the same name, so the value is bound when the operation runs.
        Map value = MapsKt.mapOf(TuplesKt.to("conversationId", new CompiledVariable("conversationId")));
        Optional.Present inputArgument = new Optional.Present(value);
        List<CompiledSelection> unmodifiableListOfSelections = ConversationQueryDefinitions.errorTypes;
        // CodeHelpers.wrapInList combines the argument definition, its present value and
        // errorTypes into the list passed as the field's arguments.
        List unmodifiableListOfArguments = CodeHelpers.wrapInList(argument, inputArgument, unmodifiableListOfSelections);
        markAsUnreadOperation = CollectionsKt.listOf(new CompiledField("conversationMarkAsUnread", type, null, unmodifiableListOfArgs, unmodifiableListOfArguments, unmodifiableListOfSelections));
    }
}
