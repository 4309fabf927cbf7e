/*
 * Static Apollo compiled selections for a participant query. userFields selects __typename plus a
 * fragment on User. participantFields selects __typename, a ConversationParticipant fragment that
 * applies to five participant types, and a user field whose sub-selection is userFields. Static
 * fields initialize in textual order, so userFields is already built when participantFields refers
 * to it.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class ParticipantQueryFields {
    public static final List userFields = CollectionsKt.listOf(new CompiledSelection[]{
            new CompiledField("__typename", new CompiledNotNullType(StringScalarType.INSTANCE), null,
                    CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
            new CompiledFragment("User", CollectionsKt.toList(SetsKt.setOf("User")), ApolloNamesS32C.conditions(SetsKt.setOf("User")), UserFragmentSelections.fields)
    });

    /**
     * The five participant type names appear twice, once as the fragment's possible types and once
     * to build its conditions, so a new type must go into both sets.
     */
    public static final List participantFields = CollectionsKt.listOf(new CompiledSelection[]{
        new CompiledField("__typename", new CompiledNotNullType(StringScalarType.INSTANCE), null,
            CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
        new CompiledFragment("ConversationParticipant", CollectionsKt.toList(SetsKt.setOf(new String[]{"PhoneChannelParticipant", "ContactParticipant",
                "AnonymousParticipant", "UserParticipant", "SystemUserParticipant"})), ApolloNamesS32C.conditions(SetsKt.setOf(new String[]{
                "PhoneChannelParticipant", "ContactParticipant", "AnonymousParticipant",
                "UserParticipant", "SystemUserParticipant"})), ParticipantSchema5.participantTypes),
        new CompiledField("user", UserType.INSTANCE, null,
            CollectionsKt.emptyList(), StringBuilders.fieldSelections(userFields), userFields)
    });
}
