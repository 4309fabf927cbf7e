package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Static response-field definitions for the conversationMarkAsUnread mutation and its error types.
 */
public abstract class ConversationQueryDefinitions {
    public final static List<ResponseField> conversationIdVariables;
    public final static List<ResponseField> reasonVariables;
    public final static List<Selection3> errorTypes;
    public final static List<ResponseField> markAsUnreadOperation;

    static {
        // Assignment order matters: errorTypes reads conversationIdVariables and reasonVariables,
        // and markAsUnreadOperation reads errorTypes. Reordering would read them as null.
        List unmodifiableListOfConditions1 = CollectionsKt.emptyList();
        List unmodifiableListOfArgs1 = CollectionsKt.emptyList();
        List unmodifiableListOfSelections1 = CollectionsKt.emptyList();
        conversationIdVariables = CollectionsKt.listOf(new ResponseField("conversationId", IdFieldHolder.idField, null, unmodifiableListOfConditions1, unmodifiableListOfArgs1, unmodifiableListOfSelections1));
        List unmodifiableListOfConditions2 = CollectionsKt.emptyList();
        List unmodifiableListOfArgs2 = CollectionsKt.emptyList();
        List unmodifiableListOfSelections2 = CollectionsKt.emptyList();
        reasonVariables = CollectionsKt.listOf(new ResponseField("reason", new DelegatingTypeAdapter(StringScalarType.INSTANCE), null, unmodifiableListOfConditions2, unmodifiableListOfArgs2, unmodifiableListOfSelections2));
        List unmodifiableListOfConditions3 = CollectionsKt.emptyList();
        List unmodifiableListOfArgs3 = CollectionsKt.emptyList();
        List unmodifiableListOfSelections3 = CollectionsKt.emptyList();
        ResponseField field = new ResponseField("__typename", new DelegatingTypeAdapter(StringScalarType.INSTANCE), null, unmodifiableListOfConditions3, unmodifiableListOfArgs3, unmodifiableListOfSelections3);
        // Each inline fragment applies only to its listed typename. __typename is listed first
        // among the error selections.
        Set possibleTypes1 = SetsKt.setOf("ConversationNotFoundError");
        List unmodifiableListOfFields1 = StringBuilders.fieldsFor(possibleTypes1, ConversationQueryDefinitions.conversationIdVariables);
        CachedQuery inlineFragment1 = new CachedQuery("ConversationNotFoundError", possibleTypes1, unmodifiableListOfFields1, ConversationQueryDefinitions.conversationIdVariables);
        Set possibleTypes2 = SetsKt.setOf("UnexpectedError");
        List unmodifiableListOfFields2 = StringBuilders.fieldsFor(possibleTypes2, ConversationQueryDefinitions.reasonVariables);
        CachedQuery inlineFragment2 = new CachedQuery("UnexpectedError", possibleTypes2, unmodifiableListOfFields2, ConversationQueryDefinitions.reasonVariables);
        errorTypes = CollectionsKt.listOf(new Selection3[]{field, inlineFragment1, inlineFragment2});
        DelegatingTypeAdapter type = CallDiagnosticsUiKt.createAccountHelper(AccountTypeHolder.INSTANCE);
        List unmodifiableListOfArgs = Util2.emptyListResult();
        TaggedLogger argument = MutationSchema.inputArg37;
        // The conversationId argument is bound to the variable of the same name.
        Map value = RequestHelpers.mapOfPair("conversationId", "conversationId");
        Present inputArgument = new Present(value);
        List<Selection3> unmodifiableListOfSelections = ConversationQueryDefinitions.errorTypes;
        List unmodifiableListOfArguments = CodeHelpers.wrapInList(argument, inputArgument, unmodifiableListOfSelections);
        markAsUnreadOperation = CollectionsKt.listOf(new ResponseField("conversationMarkAsUnread", type, null, unmodifiableListOfArgs, unmodifiableListOfArguments, unmodifiableListOfSelections));
    }
}
