package unnamed;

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

/**
 * GraphQL response field tree for the conversationMarkAsReadBulk mutation.
 */
public abstract class ConversationMarkAsReadBulkSchema {
    public static final List inputErrorFields;
    public static final List unexpectedErrorFields;
    public static final List resultTypes;
    public static final List mutationField;

    static {
        List emptyList = CollectionsKt.emptyList();
        List emptyList2 = CollectionsKt.emptyList();
        List emptyList3 = CollectionsKt.emptyList();
        ScalarType stringType;
        // The input-error reason is aliased to inputErrorReason so it doesn't collide with
        // UnexpectedError's reason in the same result object.
        inputErrorFields = CollectionsKt.listOf(new CompiledField("reason", stringType = StringScalarType.INSTANCE, "inputErrorReason", emptyList, emptyList2, emptyList3));
        // stringType is assigned in the line above, so this line must stay after it.
        CompiledNotNullType reasonType = new CompiledNotNullType(stringType);
        List emptyList4 = CollectionsKt.emptyList();
        List emptyList5 = CollectionsKt.emptyList();
        List emptyList6 = CollectionsKt.emptyList();
        unexpectedErrorFields = CollectionsKt.listOf(new CompiledField("reason", reasonType, null, emptyList4, emptyList5, emptyList6));
        CompiledNotNullType typenameType = new CompiledNotNullType(stringType);
        List emptyList7 = CollectionsKt.emptyList();
        List emptyList8 = CollectionsKt.emptyList();
        List emptyList9 = CollectionsKt.emptyList();
        CompiledField responseField = new CompiledField("__typename", typenameType, null, emptyList7, emptyList8, emptyList9);
        Set inputErrorSet = SetsKt.setOf("ConversationMarkAsReadBulkInputError");
        List inputErrorSelections = StringBuilders.fragmentSelections(inputErrorSet, inputErrorFields);
        CachedQuery cachedQuery = new CachedQuery("ConversationMarkAsReadBulkInputError", inputErrorSet, inputErrorSelections, inputErrorFields);
        Set of = SetsKt.setOf("UnexpectedError");
        List unexpectedErrorSelections = StringBuilders.fragmentSelections(of, unexpectedErrorFields);
        // __typename comes first, then one fragment per result type in the listed order.
        resultTypes = CollectionsKt.listOf(new CompiledSelection[]{responseField, cachedQuery, new CachedQuery("UnexpectedError", of, unexpectedErrorSelections, unexpectedErrorFields)});
        CompiledNotNullType resultType = new CompiledNotNullType(ConversationMarkAsReadBulkResultHolder.TYPE);
        List emptyListResult = CollectionsKt.emptyList();
        TaggedLogger taggedLogger = MutationSchema.conversationIdsKey;
        // The conversationIds argument is bound to the variable of the same name.
        Map map = RequestHelpers.mapOfPair("conversationIds", "conversationIds");
        List arguments = CodeHelpers.wrapInList(taggedLogger, new Optional.Present(map), resultTypes);
        // The top-level field needs resultTypes, so it is built last.
        mutationField = CollectionsKt.listOf(new CompiledField("conversationMarkAsReadBulk", resultType, null, emptyListResult, arguments, resultTypes));
    }
}
