package unnamed;

import com.apollographql.apollo.api.CompiledNotNullType;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Field selections for the conversationPin field and for each result type it can return.
 */
public abstract class ConversationPinSchema {
    public static final List pinnedConversationIdFields;
    public static final List conversationNotFoundFields;
    public static final List inputErrorFields;
    public static final List limitFields;
    public static final List reasonFields;
    public static final List possibleTypes;
    public static final List conversationPinFields;

    static {
        CompiledNotNullType fieldType2 = new CompiledNotNullType(IdScalar.idField);
        List emptyList = CollectionsKt.emptyList();
        List emptyList2 = CollectionsKt.emptyList();
        List emptyList3 = CollectionsKt.emptyList();
        // Each list must be assigned before a fragment below reads it; reading it earlier fails to
        // compile.
        pinnedConversationIdFields = CollectionsKt.listOf(new SchemaField("conversationId", fieldType2, "pinnedConversationId", emptyList, emptyList2, emptyList3));
        List emptyList4 = CollectionsKt.emptyList();
        List emptyList5 = CollectionsKt.emptyList();
        List emptyList6 = CollectionsKt.emptyList();
        conversationNotFoundFields = CollectionsKt.listOf(new SchemaField("conversationId", IdScalar.idField, null, emptyList4, emptyList5, emptyList6));
        List emptyList7 = CollectionsKt.emptyList();
        List emptyList8 = CollectionsKt.emptyList();
        List emptyList9 = CollectionsKt.emptyList();
        inputErrorFields = CollectionsKt.listOf(new SchemaField("reason", StringScalarType.INSTANCE, "inputErrorReason", emptyList7, emptyList8, emptyList9));
        CompiledNotNullType fieldType24 = new CompiledNotNullType(IntScalar.INT_TYPE);
        List emptyList10 = CollectionsKt.emptyList();
        List emptyList11 = CollectionsKt.emptyList();
        List emptyList12 = CollectionsKt.emptyList();
        limitFields = CollectionsKt.listOf(new SchemaField("limit", fieldType24, null, emptyList10, emptyList11, emptyList12));
        CompiledNotNullType fieldType25 = new CompiledNotNullType(StringScalarType.INSTANCE);
        List emptyList13 = CollectionsKt.emptyList();
        List emptyList14 = CollectionsKt.emptyList();
        List emptyList15 = CollectionsKt.emptyList();
        reasonFields = CollectionsKt.listOf(new SchemaField("reason", fieldType25, null, emptyList13, emptyList14, emptyList15));
        CompiledNotNullType fieldType26 = new CompiledNotNullType(StringScalarType.INSTANCE);
        List emptyList16 = CollectionsKt.emptyList();
        List emptyList17 = CollectionsKt.emptyList();
        List emptyList18 = CollectionsKt.emptyList();
        // Selecting __typename lets the response name which result type was returned.
        SchemaField fieldDefinition = new SchemaField("__typename", fieldType26, null, emptyList16, emptyList17, emptyList18);
        // One fragment per concrete type, and its fields apply only when the typename matches.
        Set of = SetsKt.setOf("ConversationPinSuccess");
        List list = pinnedConversationIdFields;
        SchemaFragment inlineFragment = new SchemaFragment("ConversationPinSuccess", of, StringBuilderHelper.fieldsForTypes(of, list), list);
        Set of2 = SetsKt.setOf("ConversationNotFoundError");
        List list2 = conversationNotFoundFields;
        SchemaFragment inlineFragment2 = new SchemaFragment("ConversationNotFoundError", of2, StringBuilderHelper.fieldsForTypes(of2, list2), list2);
        Set of3 = SetsKt.setOf("ConversationPinInputError");
        List list3 = inputErrorFields;
        SchemaFragment inlineFragment3 = new SchemaFragment("ConversationPinInputError", of3, StringBuilderHelper.fieldsForTypes(of3, list3), list3);
        Set of4 = SetsKt.setOf("PinLimitExceededError");
        List list4 = limitFields;
        SchemaFragment inlineFragment4 = new SchemaFragment("PinLimitExceededError", of4, StringBuilderHelper.fieldsForTypes(of4, list4), list4);
        Set of5 = SetsKt.setOf("UnexpectedError");
        List list5 = reasonFields;
        // Order is __typename first, then success, not found, input error, limit exceeded and
        // unexpected error.
        possibleTypes = CollectionsKt.listOf(fieldDefinition, inlineFragment, inlineFragment2, inlineFragment3, inlineFragment4, new SchemaFragment("UnexpectedError", of5, StringBuilderHelper.fieldsForTypes(of5, list5), list5));
        CompiledNotNullType createAccountHelper = DateFormatHolder.createAccountHelper(ConversationPinResults.conversationPinResult);
        List emptyList19 = HttpResponseUtils.emptyListResult();
        ArgumentDefinition conversationIdArgument = SchemaArguments.conversationIdArgument;
        Map argumentMap = MapHelpers.mapOf("conversationId", "conversationId");
        List list6 = possibleTypes;
        // Takes the conversationId argument, and the same possibleTypes list becomes the field's
        // selection set.
        List arguments = ArgumentHelpers.wrapInList(conversationIdArgument, new ArgumentValue(argumentMap), list6);
        // Built last because it needs possibleTypes.
        conversationPinFields = CollectionsKt.listOf(new SchemaField("conversationPin", createAccountHelper, null, emptyList19, arguments, list6));
    }
}
