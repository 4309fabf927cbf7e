package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class ConversationMarkAsDoneSchema {
    public static final List fields;
    /**
     * These lists are initialised before the static block reads them. Moving their declarations
     * below it would leave them null there.
     */
    public static final List inputErrorFields = CollectionsKt.listOf(new OperationDefinition("reason", BooleanScalarType.INSTANCE, "inputErrorReason", CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
    public static final List possibleTypes;
    public static final List unexpectedErrorFields = CollectionsKt.listOf(new OperationDefinition("reason", new FieldType2(BooleanScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));

    static {
        // The result selects __typename plus one inline fragment for each possible result type, so
        // only the fields of the returned type are read.
        OperationDefinition operationDefinition = new OperationDefinition("__typename", new FieldType2(BooleanScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set of = SetsKt.setOf("ConversationMarkAsDoneBulkInputError");
        List selectionsFor = StringBuilderHelper.selectionsFor(of, inputErrorFields);
        InlineFragment inlineFragment = new InlineFragment("ConversationMarkAsDoneBulkInputError", of, selectionsFor, inputErrorFields);
        Set of2 = SetsKt.setOf("UnexpectedError");
        selectionsFor = StringBuilderHelper.selectionsFor(of2, unexpectedErrorFields);
        possibleTypes = CollectionsKt.listOf(new Selection2[]{operationDefinition, inlineFragment, new InlineFragment("UnexpectedError", of2, selectionsFor, unexpectedErrorFields)});
        // The bulk mutation field takes a non-null result type and passes the conversationIds
        // argument under the same name.
        fields = CollectionsKt.listOf(new OperationDefinition("conversationMarkAsDoneBulk", DateFormatHolder.nonNull(ConversationMarkAsDoneBulkResultType.type), null, HttpResponseUtils.emptyListResult(), StringUtils.wrapInList(InputValueDefinition.inputArg32, new ArgumentValue(ComposeUtils.mapOfPair("conversationIds", "conversationIds")), possibleTypes), possibleTypes));
    }
}
