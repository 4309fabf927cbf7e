/*
 * Builds the compiled GraphQL selection trees for a conversation query once, when the class loads.
 * The first tree selects a participant: __typename plus a ConversationParticipant fragment over
 * five participant types. The second selects a conversation's id, name, isLikelySpam and
 * participants. The third is a root "conversation" field taking an id variable. The static block
 * must keep its order, because participantTypes feeds the participants field and
 * conversationFields feeds the conversation field.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledArgumentDefinition;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.CompiledType;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.Optional;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class ConversationSchema {
    public static final List participantTypes;
    public static final List conversationFields;
    public static final List conversationField;
    /**
     * The selections of the fragment on Conversation that ConversationsFragmentFields spreads in its conversation nodes
     * (`__typename id ...`, the node CursorNodeSerializer4 reads as a ConversationPickerNode of a
     * ConversationPickerConversationInfo): that fragment's id, name and participants as ParticipantSchema3 holds them,
     * which PredictiveSearchSelections spreads as the same fragment in the picker's search.
     */
    public static final List fields = ParticipantSchema3.conversationFields;

    static {
        CompiledType stringType = StringScalarType.type;
        CompiledNotNullType nonNullString = new CompiledNotNullType(stringType);
        CompiledField typenameField = new CompiledField("__typename", nonNullString, null, CollectionsKt.emptyList(),
                CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // The same five type names serve as the fragment's possible types and, through
        // ApolloNamesS32C.conditions, as its condition list, so editing this set changes both.
        Set possibleTypes = SetsKt.setOf(new String[]{"PhoneChannelParticipant", "ContactParticipant", "AnonymousParticipant",
                "UserParticipant", "SystemUserParticipant"});
        List possibleTypeList = ApolloNamesS32C.conditions(possibleTypes);
        List defaultList = ParticipantFieldSets3.participantTypes;
        // __typename sits next to the fragment so each response carries the concrete participant
        // type that the five possible types are matched against.
        participantTypes = CollectionsKt.listOf(new CompiledSelection[]{typenameField,
                new CompiledFragment("ConversationParticipant", CollectionsKt.toList(possibleTypes), possibleTypeList, defaultList)});
        CompiledNotNullType nonNullId = new CompiledNotNullType(IdFieldHolder.idField);
        CompiledField idField = new CompiledField("id", nonNullId, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(),
                CollectionsKt.emptyList());
        // name takes the bare string type, so unlike id and isLikelySpam it may be null in a
        // response.
        CompiledField nameField = new CompiledField("name", stringType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(),
                CollectionsKt.emptyList());
        CompiledNotNullType nonNullBoolean = new CompiledNotNullType(BooleanDescriptors.type);
        CompiledField spamField = new CompiledField("isLikelySpam", nonNullBoolean, null, CollectionsKt.emptyList(),
                CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // These three wrappings together give [Participant!]!: neither the list nor any of its
        // elements may be null.
        CompiledNotNullType participantType = new CompiledNotNullType(ParticipantTypeHolder.INSTANCE);
        CompiledListType participantListType = new CompiledListType(participantType);
        CompiledNotNullType participantsType = new CompiledNotNullType(participantListType);
        List participantsEmpty = CollectionsKt.emptyList();
        List participantsList = StringBuilders.listFor(participantTypes);
        conversationFields = CollectionsKt.listOf(new CompiledField[]{idField, nameField, spamField,
                new CompiledField("participants", participantsType, null, participantsEmpty, participantsList, participantTypes)});
        ObjectType conversationType = ConversationPaginationSchema.conversationType;
        List typeList = CodeHelpers.emptyListFor(conversationType);
        CompiledArgumentDefinition idArgument = ContactDirectives.idArgument;
        CompiledVariable idVariable = new CompiledVariable("id");
        // The argument from idArgument is bound to the operation variable named "id" instead of a
        // literal, so its value comes from the variables supplied at run time.
        List argumentList = CodeHelpers.wrapInList(idArgument, new Optional.Present(idVariable), conversationFields);
        // The conversation field's type is not wrapped in CompiledNotNullType, so the conversation
        // itself may be null even though its id may not.
        conversationField = CollectionsKt.listOf(new CompiledField("conversation", conversationType, null, typeList, argumentList,
                conversationFields));
    }
}
