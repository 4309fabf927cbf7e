/*
 * Builds, once at class load, the compiled selection tree for the conversationMarkAsUnreadBulk
 * mutation field, which takes the conversationIds variable and returns a non-null result. The
 * result selection asks for __typename plus one inline fragment per error type: the input error
 * reads its reason under the alias inputErrorReason, and the unexpected error reads a non-null
 * reason. The static fields are built leaf lists first, so each list exists before the fragment or
 * field that embeds it.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledArgumentDefinition;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.Optional;
import com.apollographql.apollo.api.ScalarType;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class ConversationMarkAsUnreadBulkSchema {
    public static final List inputErrorSelections;
    public static final List unexpectedErrorSelections;
    public static final List resultSelections;
    public static final List<CompiledSelection> rootSelections;

    static {
        List reasonConditions = CollectionsKt.emptyList();
        List reasonArguments = CollectionsKt.emptyList();
        List reasonSelections = CollectionsKt.emptyList();
        ScalarType stringType;
        // The alias keeps the nullable input-error reason apart from the non-null unexpected-error
        // reason, since GraphQL forbids two selections with the same response name but different
        // types in one selection set. The String scalar is captured here and reused for the
        // non-null types below.
        inputErrorSelections = CollectionsKt.listOf(new CompiledField("reason", stringType = StringScalarType.type, "inputErrorReason", reasonConditions, reasonArguments, reasonSelections));
        CompiledNotNullType reasonType = new CompiledNotNullType(stringType);
        List unexpectedReasonConditions = CollectionsKt.emptyList();
        List unexpectedReasonArguments = CollectionsKt.emptyList();
        List unexpectedReasonSelections = CollectionsKt.emptyList();
        unexpectedErrorSelections = CollectionsKt.listOf(new CompiledField("reason", reasonType, null, unexpectedReasonConditions, unexpectedReasonArguments, unexpectedReasonSelections));
        CompiledNotNullType typenameType = new CompiledNotNullType(stringType);
        List typenameConditions = CollectionsKt.emptyList();
        List typenameArguments = CollectionsKt.emptyList();
        List typenameSelections = CollectionsKt.emptyList();
        // __typename is requested alongside the fragments so the reader can tell which of the two
        // error shapes, if any, the returned object has.
        CompiledField typenameField = new CompiledField("__typename", typenameType, null, typenameConditions, typenameArguments, typenameSelections);
        Set inputErrorTypes = SetsKt.setOf("ConversationMarkAsUnreadBulkInputError");
        List inputErrorFragmentSelections = StringBuilders.possibleSelections(inputErrorTypes, inputErrorSelections);
        CompiledFragment inputErrorFragment = new CompiledFragment("ConversationMarkAsUnreadBulkInputError", CollectionsKt.toList(inputErrorTypes), inputErrorFragmentSelections, inputErrorSelections);
        Set unexpectedErrorTypes = SetsKt.setOf("UnexpectedError");
        List unexpectedErrorFragmentSelections = StringBuilders.possibleSelections(unexpectedErrorTypes, unexpectedErrorSelections);
        resultSelections = CollectionsKt.listOf(new CompiledSelection[]{typenameField, inputErrorFragment, new CompiledFragment("UnexpectedError", CollectionsKt.toList(unexpectedErrorTypes), unexpectedErrorFragmentSelections, unexpectedErrorSelections)});
        CompiledNotNullType resultType = new CompiledNotNullType(ConversationMarkAsUnreadBulkResultType.type);
        List resultConditions = CollectionsKt.emptyList();
        CompiledArgumentDefinition argumentInfo = MutationSchema.responseFieldInfo;
        Map argumentValues = MapsKt.mapOf(TuplesKt.to("conversationIds", new CompiledVariable("conversationIds")));
        // conversationIds is bound to the operation variable of that name rather than to a
        // literal, so the ids come from the variables supplied when the mutation runs.
        List resultArguments = CodeHelpers.wrapInList(argumentInfo, new Optional.Present(argumentValues), resultSelections);
        rootSelections = CollectionsKt.listOf(new CompiledField("conversationMarkAsUnreadBulk", resultType, null, resultConditions, resultArguments, resultSelections));
    }
}
