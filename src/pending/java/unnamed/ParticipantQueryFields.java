package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class ParticipantQueryFields {
    /**
     * Selections for the nested user. __typename comes first, then the User fragment fields, which
     * apply only when the type name is "User".
     */
    public static final List userFields = CollectionsKt.listOf(new Selection3[]{
            new ResponseField("__typename", new DelegatingTypeAdapter(StringScalarType.INSTANCE), null,
                    CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
            ModelUtils2.createLz2(
                    UserFragmentSelections.fields,
                    "User",
                    SetsKt.setOf("User"),
                    ModelUtils2.emptyListFromSet(SetsKt.setOf("User")),
                    UserFragmentSelections.fields)
    });

    /**
     * Participant selections. The fragment applies to the five listed concrete types, and both
     * lists of type names must stay identical. The nested "user" field reuses userFields.
     */
    public static final List participantFields = CollectionsKt.listOf(new Selection3[]{
        new ResponseField("__typename", new DelegatingTypeAdapter(StringScalarType.INSTANCE), null,
            CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
        ModelUtils2.createLz2(
            ParticipantSchema5.participantTypes,
            "ConversationParticipant",
            SetsKt.setOf(new String[]{"PhoneChannelParticipant", "ContactParticipant",
                "AnonymousParticipant", "UserParticipant", "SystemUserParticipant"}),
            ModelUtils2.emptyListFromSet(SetsKt.setOf(new String[]{
                "PhoneChannelParticipant", "ContactParticipant", "AnonymousParticipant",
                "UserParticipant", "SystemUserParticipant"})),
            ParticipantSchema5.participantTypes),
        new ResponseField("user", UserType.INSTANCE, null,
            CollectionsKt.emptyList(), StringBuilders.copyList(userFields), userFields)
    });
}
