package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledSelection;

import com.apollographql.apollo.api.Optional;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class ConversationMarkAsUndoneSelections {
    /**
     * This reason is nullable, while UnexpectedError's reason is non-null. The "inputErrorReason"
     * alias gives the two different response keys, so fields of different nullability don't share
     * one name.
     */
    public static final List inputErrorReasonSelections = CollectionsKt.listOf(new CompiledField("reason", StringScalarType.TYPE, "inputErrorReason", CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
    public static final List reasonSelections = CollectionsKt.listOf(new CompiledField("reason", new NotNullType(StringScalarType.TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
    public static final List resultSelections;
    public static final List markAsUndoneBulkSelections;

    static {
        // __typename comes first in the result selection and is non-null, so the result type is
        // always known.
        CompiledField typenameField = new CompiledField("__typename", new NotNullType(StringScalarType.TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set inputErrorTypes = SetsKt.setOf("ConversationMarkAsUndoneBulkInputError");
        // Each fragment applies only when __typename is in its type set. Here that is the single
        // input-error type.
        CachedQuery inputErrorFragment = new CachedQuery("ConversationMarkAsUndoneBulkInputError", inputErrorTypes, StringBuilders.typedSelections(inputErrorTypes, inputErrorReasonSelections), inputErrorReasonSelections);
        Set unexpectedErrorTypes = SetsKt.setOf("UnexpectedError");
        resultSelections = CollectionsKt.listOf(new CompiledSelection[]{typenameField, inputErrorFragment, new CachedQuery("UnexpectedError", unexpectedErrorTypes, StringBuilders.typedSelections(unexpectedErrorTypes, reasonSelections), reasonSelections)});
        // The conversationIds argument is bound to the variable of the same name. The result
        // itself is nullable.
        markAsUndoneBulkSelections = CollectionsKt.listOf(new CompiledField("conversationMarkAsUndoneBulk", CallDiagnosticsUiKt.nullable(MarkAsUndoneTypes.BULK_RESULT), null, ArgumentHelpers.emptyConditions(), CodeHelpers.wrapInList(MutationSchema.conversationIdsArgument, new Optional.Present(CustomHelpers.invoke("conversationIds", "conversationIds")), resultSelections), resultSelections));
    }
}
