package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Compiled GraphQL selection tree for the conversationMarkAsUnreadBulk mutation. The static fields
 * are built in dependency order: the two error selections first, then the result selection that
 * embeds them, then the root field.
 */
public abstract class ConversationMarkAsUnreadBulkSchema {
    public static final List inputErrorSelections;
    public static final List unexpectedErrorSelections;
    public static final List resultSelections;
    public static final List rootSelections;

    static {
        List reasonConditions = CollectionsKt.emptyList();
        List reasonArguments = CollectionsKt.emptyList();
        List reasonSelections = CollectionsKt.emptyList();
        CustomMessageException stringType;
        // stringType is assigned inside this call and reused below for the wrapped reason and
        // __typename types, so this line must stay first. Only this reason field passes
        // "inputErrorReason" as its third argument; the others pass null.
        inputErrorSelections = CollectionsKt.listOf(new ResponseField("reason", stringType = StringScalarType.type, "inputErrorReason", reasonConditions, reasonArguments, reasonSelections));
        DelegatingTypeAdapter reasonType = new DelegatingTypeAdapter(stringType);
        List unexpectedReasonConditions = CollectionsKt.emptyList();
        List unexpectedReasonArguments = CollectionsKt.emptyList();
        List unexpectedReasonSelections = CollectionsKt.emptyList();
        unexpectedErrorSelections = CollectionsKt.listOf(new ResponseField("reason", reasonType, null, unexpectedReasonConditions, unexpectedReasonArguments, unexpectedReasonSelections));
        DelegatingTypeAdapter typenameType = new DelegatingTypeAdapter(stringType);
        List typenameConditions = CollectionsKt.emptyList();
        List typenameArguments = CollectionsKt.emptyList();
        List typenameSelections = CollectionsKt.emptyList();
        ResponseField typenameField = new ResponseField("__typename", typenameType, null, typenameConditions, typenameArguments, typenameSelections);
        // Type-condition names must match the schema's concrete type names exactly, or the
        // fragment never applies.
        Set inputErrorTypes = SetsKt.setOf("ConversationMarkAsUnreadBulkInputError");
        List inputErrorFragmentSelections = StringBuilders.possibleSelections(inputErrorTypes, inputErrorSelections);
        CompiledFragment inputErrorFragment = new CompiledFragment("ConversationMarkAsUnreadBulkInputError", inputErrorTypes, inputErrorFragmentSelections, inputErrorSelections);
        Set unexpectedErrorTypes = SetsKt.setOf("UnexpectedError");
        List unexpectedErrorFragmentSelections = StringBuilders.possibleSelections(unexpectedErrorTypes, unexpectedErrorSelections);
        // __typename comes first, beside one fragment per concrete result type.
        resultSelections = CollectionsKt.listOf(new Selection[]{typenameField, inputErrorFragment, new CompiledFragment("UnexpectedError", unexpectedErrorTypes, unexpectedErrorFragmentSelections, unexpectedErrorSelections)});
        DelegatingTypeAdapter resultType = TypeAdapters.wrap(ConversationMarkAsUnreadBulkResultType.type);
        List resultConditions = ModelUtils2.emptyListResult();
        TaggedLogger argumentInfo = MutationSchema.responseFieldInfo;
        // The conversationIds argument is bound to a variable of the same name.
        Map argumentValues = RequestHelpers.mapOfPair("conversationIds", "conversationIds");
        List resultArguments = CodeHelpers.wrapInList(argumentInfo, new NullableArgument(argumentValues), resultSelections);
        rootSelections = CollectionsKt.listOf(new ResponseField("conversationMarkAsUnreadBulk", resultType, null, resultConditions, resultArguments, resultSelections));
    }
}
