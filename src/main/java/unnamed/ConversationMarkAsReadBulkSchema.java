/*
 * Builds, once at class load, the compiled selection tree for the conversationMarkAsReadBulk
 * mutation using Apollo's compiled types. The lists are built bottom-up. The two reason-field
 * lists feed two inline fragments. Those fragments plus __typename form resultTypes, and
 * resultTypes becomes the sub-selection of the single root field in mutationField. All four lists
 * are public static finals shared by any code that reads this schema.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledArgumentDefinition;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

import com.apollographql.apollo.api.CompiledVariable;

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

public abstract class ConversationMarkAsReadBulkSchema {
    public static final List inputErrorFields;
    public static final List unexpectedErrorFields;
    public static final List resultTypes;
    public static final List<CompiledSelection> mutationField;

    static {
        List emptyList = CollectionsKt.emptyList();
        List emptyList2 = CollectionsKt.emptyList();
        List emptyList3 = CollectionsKt.emptyList();
        ScalarType stringType;
        // This reason is nullable and passes inputErrorReason as the third argument, where every
        // other field in this file passes null.
        inputErrorFields = CollectionsKt.listOf(new CompiledField("reason", stringType = StringScalarType.INSTANCE, "inputErrorReason", emptyList, emptyList2, emptyList3));
        CompiledNotNullType reasonType = new CompiledNotNullType(stringType);
        List emptyList4 = CollectionsKt.emptyList();
        List emptyList5 = CollectionsKt.emptyList();
        List emptyList6 = CollectionsKt.emptyList();
        // Unlike the input-error reason, this reason is wrapped in a not-null type.
        unexpectedErrorFields = CollectionsKt.listOf(new CompiledField("reason", reasonType, null, emptyList4, emptyList5, emptyList6));
        CompiledNotNullType typenameType = new CompiledNotNullType(stringType);
        List emptyList7 = CollectionsKt.emptyList();
        List emptyList8 = CollectionsKt.emptyList();
        List emptyList9 = CollectionsKt.emptyList();
        CompiledField responseField = new CompiledField("__typename", typenameType, null, emptyList7, emptyList8, emptyList9);
        Set inputErrorSet = SetsKt.setOf("ConversationMarkAsReadBulkInputError");
        List inputErrorSelections = CollectionsKt.emptyList();
        // Applies inputErrorFields only when the result's __typename is
        // ConversationMarkAsReadBulkInputError.
        CompiledFragment cachedQuery = new CompiledFragment("ConversationMarkAsReadBulkInputError", CollectionsKt.toList(inputErrorSet), CollectionsKt.emptyList(), inputErrorFields);
        Set of = SetsKt.setOf("UnexpectedError");
        List unexpectedErrorSelections = CollectionsKt.emptyList();
        // __typename sits beside the two fragments because its value decides which fragment
        // applies.
        resultTypes = CollectionsKt.listOf(new CompiledSelection[]{responseField, cachedQuery, new CompiledFragment("UnexpectedError", CollectionsKt.toList(of), CollectionsKt.emptyList(), unexpectedErrorFields)});
        CompiledNotNullType resultType = new CompiledNotNullType(ConversationMarkAsReadBulkResultHolder.TYPE);
        List emptyListResult = CollectionsKt.emptyList();
        CompiledArgumentDefinition taggedLogger = new CompiledArgumentDefinition.Builder("input").build();
        // The input argument's value is a map whose conversationIds entry refers to the operation
        // variable of that name, which is filled in when the mutation runs.
        Map map = MapsKt.mapOf(TuplesKt.to("conversationIds", new CompiledVariable("conversationIds")));
        List arguments = CodeHelpers.wrapInList(taggedLogger, new Optional.Present(map), resultTypes);
        // The root field's result is not null, and it selects resultTypes beneath it.
        mutationField = CollectionsKt.listOf(new CompiledField("conversationMarkAsReadBulk", resultType, null, emptyListResult, arguments, resultTypes));
    }
}
