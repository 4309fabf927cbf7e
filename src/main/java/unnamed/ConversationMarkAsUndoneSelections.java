/*
 * Describes the selections for the conversationMarkAsUndoneBulk mutation, whose input object
 * carries the conversationIds variable. The result is a union, so the selection reads __typename
 * and adds one inline fragment per member type it handles: the bulk input error and
 * UnexpectedError. Each fragment reads a reason string. The static block builds the fragments
 * first, because the top-level field uses them as its selection set.
 */
package unnamed;

import com.apollographql.apollo.api.UnionType;

import com.apollographql.apollo.api.CompiledArgumentDefinition;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

import com.apollographql.apollo.api.CompiledVariable;

import com.apollographql.apollo.api.CompiledNotNullType;

import com.apollographql.apollo.api.CompiledFragment;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledSelection;

import com.apollographql.apollo.api.Optional;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class ConversationMarkAsUndoneSelections {
    /**
     * The input-error reason is nullable and uses the alias inputErrorReason. This keeps it under
     * a different response key from the non-null reason of the UnexpectedError fragment, because
     * GraphQL will not merge same-named fields of different types.
     */
    public static final List inputErrorReasonSelections = CollectionsKt.listOf(new CompiledField("reason", StringScalarType.TYPE, "inputErrorReason", CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
    public static final List reasonSelections = CollectionsKt.listOf(new CompiledField("reason", new CompiledNotNullType(StringScalarType.TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
    public static final List resultSelections;
    public static final List<CompiledSelection> markAsUndoneBulkSelections;

    static {
        CompiledField typenameField = new CompiledField("__typename", new CompiledNotNullType(StringScalarType.TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set inputErrorTypes = SetsKt.setOf("ConversationMarkAsUndoneBulkInputError");
        CompiledFragment inputErrorFragment = new CompiledFragment("ConversationMarkAsUndoneBulkInputError", CollectionsKt.toList(inputErrorTypes), CollectionsKt.emptyList(), inputErrorReasonSelections);
        Set unexpectedErrorTypes = SetsKt.setOf("UnexpectedError");
        // __typename comes first, so a reader can pick which fragment applies before it reads the
        // fragment fields.
        resultSelections = CollectionsKt.listOf(new CompiledSelection[]{typenameField, inputErrorFragment, new CompiledFragment("UnexpectedError", CollectionsKt.toList(unexpectedErrorTypes), CollectionsKt.emptyList(), reasonSelections)});
        // The single argument is named input, and its value is a map {conversationIds:
        // $conversationIds}, which is resolved from the operation variables.
        markAsUndoneBulkSelections = CollectionsKt.listOf(new CompiledField("conversationMarkAsUndoneBulk", new CompiledNotNullType(new UnionType("ConversationMarkAsUndoneBulkResult")), null, CollectionsKt.emptyList(), CodeHelpers.wrapInList(new CompiledArgumentDefinition.Builder("input").build(), new Optional.Present(MapsKt.mapOf(TuplesKt.to("conversationIds", new CompiledVariable("conversationIds")))), resultSelections), resultSelections));
    }
}
