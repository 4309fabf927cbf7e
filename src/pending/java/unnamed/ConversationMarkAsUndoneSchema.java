package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Response selections for the conversationMarkAsUndone mutation. Its non-null result is a union of
 * ConversationNotFoundError and UnexpectedError.
 */
public abstract class ConversationMarkAsUndoneSchema {
    public static final List conversationIdFields = CollectionsKt.listOf(new ResponseField("conversationId", IdFieldHolder.idField, (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
    public static final List conversationMarkAsUndoneField;
    public static final List reasonFields = CollectionsKt.listOf(new ResponseField("reason", new NotNullType(StringScalarType.type), (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
    public static final List unionPossibleTypes;

    static {
        ScalarFieldType enumType = StringScalarType.type;
        // __typename is selected so the client can tell which union member came back.
        ResponseField responseField = new ResponseField("__typename", new NotNullType(enumType), (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set set = SetsKt.setOf("ConversationNotFoundError");
        // conversationIdFields and reasonFields are declared above this block, so they are already
        // set when it reads them.
        List list = ConversationMarkAsUndoneSchema.conversationIdFields;
        InlineFragment notFoundFragment = new InlineFragment("ConversationNotFoundError", set, SelectionLists.conditionsFor(set, list), list);
        Set set2 = SetsKt.setOf("UnexpectedError");
        List list2 = ConversationMarkAsUndoneSchema.reasonFields;
        unionPossibleTypes = CollectionsKt.listOf(new Selection[]{responseField, notFoundFragment, new InlineFragment("UnexpectedError", set2, SelectionLists.conditionsFor(set2, list2), list2)});
        // The conversationId argument is filled from the request variable with the same name.
        conversationMarkAsUndoneField = CollectionsKt.listOf(new ResponseField("conversationMarkAsUndone", TypeExtensions.notNull(MarkAsUndoneResultType.type), (String) null, SelectionBuilders.emptyListResult(), Utils.arguments(MutationSchema.conversationIdArgument, new PresentValue(RequestHelpers.mapOfPair("conversationId", "conversationId")), unionPossibleTypes), unionPossibleTypes));
    }
}
