/*
 * Builds, once when the class loads, the compiled selection tree of the conversationUpdateName
 * mutation, which the Apollo runtime walks for this operation's response. It has one root field
 * that takes an input object built from the operation's variables. Its result always carries
 * __typename plus one selection set for each possible result type.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledArgumentDefinition;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.Optional;

import java.util.List;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * The compiled selections of ConversationUpdateNameMutation, from its document:
 * conversationUpdateName(input: { conversationId: $conversationId name: $name }) { __typename
 * ... on ConversationUpdateNameSuccess { renamedConversationId: conversationId }
 * ... on ConversationNotFoundError { conversationId } ... on UnexpectedError { reason } }.
 */
public abstract class ConversationUpdateNameSelections {
    public static final List<CompiledSelection> root;

    static {
        // The success branch asks for the non-null conversationId under the alias
        // renamedConversationId. Its response key therefore differs from the not-found branch's
        // nullable conversationId built below.
        List<CompiledSelection> success = CollectionsKt.listOf(new CompiledField.Builder("conversationId", new CompiledNotNullType(IdFieldHolder.idField)).alias("renamedConversationId").build());
        List<CompiledSelection> notFound = CollectionsKt.listOf(new CompiledField.Builder("conversationId", IdFieldHolder.idField).build());
        List<CompiledSelection> unexpected = CollectionsKt.listOf(new CompiledField.Builder("reason", new CompiledNotNullType(StringScalarType.INSTANCE)).build());
        // __typename comes first and is non-null. Each fragment lists exactly one possible type,
        // so a given typename matches at most one of the three branches.
        List<CompiledSelection> result = CollectionsKt.listOf(
            new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.INSTANCE)).build(),
            new CompiledFragment.Builder("ConversationUpdateNameSuccess", CollectionsKt.listOf("ConversationUpdateNameSuccess")).selections(success).build(),
            new CompiledFragment.Builder("ConversationNotFoundError", CollectionsKt.listOf("ConversationNotFoundError")).selections(notFound).build(),
            new CompiledFragment.Builder("UnexpectedError", CollectionsKt.listOf("UnexpectedError")).selections(unexpected).build());
        // The input object holds variable references, not values: conversationId and name are
        // filled in from the mutation's variables of the same names.
        Object input = MapsKt.mapOf(
            TuplesKt.to("conversationId", new CompiledVariable("conversationId")),
            TuplesKt.to("name", new CompiledVariable("name")));
        root = CollectionsKt.listOf(new CompiledField.Builder("conversationUpdateName", new CompiledNotNullType(ConversationUpdateNameResults.TYPE))
            .arguments(CodeHelpers.wrapInList(new CompiledArgumentDefinition.Builder("input").build(), new Optional.Present(input), result))
            .selections(result)
            .build());
    }
}
