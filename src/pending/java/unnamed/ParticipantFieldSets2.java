package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Static field selection sets for participant queries, built once when the class loads.
 */
public abstract class ParticipantFieldSets2 {
    public static final List userParticipantFields;
    public static final List conversationParticipantFields;

    static {
        // Both __typename fields share the same string scalar type.
        CustomMessageException stringType;
        DelegatingTypeAdapter typenameType = new DelegatingTypeAdapter(stringType = StringScalarType.type);
        List emptyArguments = CollectionsKt.emptyList();
        List emptyConditions = CollectionsKt.emptyList();
        List emptySelections = CollectionsKt.emptyList();
        ResponseField typenameField = new ResponseField("__typename", typenameType, null, emptyArguments,
                emptyConditions, emptySelections);
        Set userTypes = SetsKt.setOf("UserParticipant");
        List userConditions = ModelUtils2.emptyListFromSet(userTypes);
        List participantFields = ParticipantQueryFields.participantFields;
        // The user selection is the __typename field plus a fragment that applies only when the
        // type is UserParticipant.
        userParticipantFields = CollectionsKt.listOf(new Selection3[]{typenameField,
                ModelUtils2.createFragment(participantFields, "UserParticipant", userTypes, userConditions,
                        participantFields)});
        DelegatingTypeAdapter typenameType2 = new DelegatingTypeAdapter(stringType);
        List emptyArguments2 = CollectionsKt.emptyList();
        List emptyConditions2 = CollectionsKt.emptyList();
        List emptySelections2 = CollectionsKt.emptyList();
        ResponseField typenameField2 = new ResponseField("__typename", typenameType2, null, emptyArguments2,
                emptyConditions2, emptySelections2);
        // The conversation fragment matches any of these five participant types. A type missing
        // from this set gets only __typename and the user fragment.
        Set participantTypeNames = SetsKt.setOf(new String[]{"PhoneChannelParticipant", "ContactParticipant",
                "AnonymousParticipant", "UserParticipant", "SystemUserParticipant"});
        List participantConditions = ModelUtils2.emptyListFromSet(participantTypeNames);
        List participantTypes = ParticipantSchema4.participantTypes;
        CachedQuery participantFragment = ModelUtils2.createFragment(participantTypes, "ConversationParticipant",
                participantTypeNames, participantConditions, participantTypes);
        Set userTypes2 = SetsKt.setOf("UserParticipant");
        // userParticipantFields must already be assigned at this point; moving this block above
        // line 276 would pass null.
        List userConditions2 = StringBuilders.conditionsFor(userTypes2, userParticipantFields);
        // The selection order is __typename first, then the general participant fragment, then the
        // nested user-specific selections.
        conversationParticipantFields = CollectionsKt.listOf(new Selection3[]{typenameField2, participantFragment,
                new CachedQuery("UserParticipant", userTypes2, userConditions2, userParticipantFields)});
    }
}
