/*
 * Builds Apollo compiled selection sets for participant data once, at class load.
 * userParticipantFields selects __typename plus a UserParticipant fragment.
 * conversationParticipantFields selects __typename, then a ConversationParticipant fragment
 * spanning five concrete participant types, then a second UserParticipant fragment that reuses
 * userParticipantFields. Each __typename field is a non-null string with no arguments, conditions
 * or sub-selections.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.ScalarType;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class ParticipantFieldSets2 {
    public static final List userParticipantFields;
    public static final List conversationParticipantFields;

    static {
        ScalarType stringType;
        CompiledNotNullType typenameType = new CompiledNotNullType(stringType = StringScalarType.type);
        List emptyArguments = CollectionsKt.emptyList();
        List emptyConditions = CollectionsKt.emptyList();
        List emptySelections = CollectionsKt.emptyList();
        CompiledField typenameField = new CompiledField("__typename", typenameType, null, emptyArguments,
                emptyConditions, emptySelections);
        Set userTypes = SetsKt.setOf("UserParticipant");
        // The type conditions come from the same set that names the fragment's possible types, so
        // the two stay in step.
        List userConditions = ApolloNamesS32C.conditions(userTypes);
        List participantFields = ParticipantQueryFields.participantFields;
        userParticipantFields = CollectionsKt.listOf(new CompiledSelection[]{typenameField,
                new CompiledFragment("UserParticipant", CollectionsKt.toList(userTypes), userConditions, participantFields)});
        CompiledNotNullType typenameType2 = new CompiledNotNullType(stringType);
        List emptyArguments2 = CollectionsKt.emptyList();
        List emptyConditions2 = CollectionsKt.emptyList();
        List emptySelections2 = CollectionsKt.emptyList();
        CompiledField typenameField2 = new CompiledField("__typename", typenameType2, null, emptyArguments2,
                emptyConditions2, emptySelections2);
        Set participantTypeNames = SetsKt.setOf(new String[]{"PhoneChannelParticipant", "ContactParticipant",
                "AnonymousParticipant", "UserParticipant", "SystemUserParticipant"});
        List participantConditions = ApolloNamesS32C.conditions(participantTypeNames);
        List participantTypes = ParticipantSchema4.participantTypes;
        CompiledFragment participantFragment = new CompiledFragment("ConversationParticipant", CollectionsKt.toList(participantTypeNames), participantConditions, participantTypes);
        Set userTypes2 = SetsKt.setOf("UserParticipant");
        // This must run after userParticipantFields is assigned above, because that list is passed
        // both here and to the fragment below. Moving it earlier would pass null.
        List userConditions2 = StringBuilders.conditionsFor(userTypes2, userParticipantFields);
        conversationParticipantFields = CollectionsKt.listOf(new CompiledSelection[]{typenameField2, participantFragment,
                new CompiledFragment("UserParticipant", CollectionsKt.toList(userTypes2), userConditions2, userParticipantFields)});
    }
}
