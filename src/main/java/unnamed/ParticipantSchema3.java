/*
 * Declares, as static lists of Apollo compiled selections, the field shape of a conversation
 * query: its id, optional name and a non-null list of non-null participants whose fields depend on
 * their concrete type. The static block builds the lists bottom-up: leaf scalar fields first, then
 * object fields that nest them, then the per-type fragments, and last conversationFields, because
 * each CompiledField receives its already-built child list when it is constructed. Each nested
 * field passes its child list twice, once through StringBuilders.toListCopy and once as is, and
 * each fragment passes its list through StringBuilders.bindPossibleTypes. Every list is assigned
 * once during class initialization and only read afterwards.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Holds only static members, so it is used without instances.
 */
public abstract class ParticipantSchema3 {
    public static final List contactSuggestionSelections;
    public static final List suggestionPhoneFields;
    public static final List contactSuggestionFields;
    public static final List participantFields;
    public static final List memberCountFields;
    public static final List contactFields;
    public static final List groupOwnerFields;
    public static final List phoneChannelFields;
    /**
     * The __typename field followed by the four participant fragments; conversationFields nests
     * this same list under participants.
     */
    public static final List participantTypes;
    public static final List groupFields;
    public static final List userSelections;
    public static final List userFields;
    public static final List formattedPhoneFields;
    /**
     * Root selection set for a conversation, and the only list here that no other list nests.
     */
    public static final List conversationFields;

    static {
        // Contact leaf fields: id is non-null, while displayName, firstName and initials use the
        // bare StringScalarType and so may come back null.
        participantFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField("id", new CompiledNotNullType(IdFieldHolder.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("displayName", StringScalarType.type, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("firstName", StringScalarType.type, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("initials", StringScalarType.type, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
        // Both the id and the formatted string of a phone number are non-null.
        formattedPhoneFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField("id", new CompiledNotNullType(IdFieldHolder.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("formatted", new CompiledNotNullType(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
        // ContactParticipant selections: contact is a nullable object selecting participantFields,
        // and phoneNumber is a non-null object selecting formattedPhoneFields, so both leaf lists
        // must already be assigned on the lines above.
        contactFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField("contact", ConnectionArguments.contactType, null, CollectionsKt.emptyList(), StringBuilders.toListCopy(participantFields), participantFields), new CompiledField("phoneNumber", new CompiledNotNullType(PhoneNumberType2.type), null, CollectionsKt.emptyList(), StringBuilders.toListCopy(formattedPhoneFields), formattedPhoneFields)});
        // Same names and nullability as participantFields, but built as a separate list that feeds
        // only the AnonymousParticipant branch.
        contactSuggestionFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField("id", new CompiledNotNullType(IdFieldHolder.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("displayName", StringScalarType.type, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("firstName", StringScalarType.type, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("initials", StringScalarType.type, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
        // Same shape as formattedPhoneFields; used only under the anonymous participant's
        // phoneNumber.
        suggestionPhoneFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField("id", new CompiledNotNullType(IdFieldHolder.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("formatted", new CompiledNotNullType(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
        // AnonymousParticipant selections: a nullable contactSuggestion object and a non-null
        // phoneNumber, mirroring contactFields but with the suggestion lists.
        contactSuggestionSelections = CollectionsKt.listOf(new CompiledField[]{new CompiledField("contactSuggestion", ContactSuggestionHolder.contactSuggestion, null, CollectionsKt.emptyList(), StringBuilders.toListCopy(contactSuggestionFields), contactSuggestionFields), new CompiledField("phoneNumber", new CompiledNotNullType(PhoneNumberType2.type), null, CollectionsKt.emptyList(), StringBuilders.toListCopy(suggestionPhoneFields), suggestionPhoneFields)});
        // Fields of the channel's group: a non-null id and a non-null integer memberCount. The
        // local is kept because groupField below nests it.
        List<CompiledField> memberCounts = CollectionsKt.listOf(new CompiledField[]{new CompiledField("id", new CompiledNotNullType(IdFieldHolder.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("memberCount", new CompiledNotNullType(IntTypes.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
        memberCountFields = memberCounts;
        // Unlike participantFields, every scalar here is wrapped in CompiledNotNullType, so the
        // two lists are not interchangeable.
        List<CompiledField> groupOwners = CollectionsKt.listOf(new CompiledField[]{new CompiledField("id", new CompiledNotNullType(IdFieldHolder.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("displayName", new CompiledNotNullType(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("firstName", new CompiledNotNullType(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("initials", new CompiledNotNullType(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
        groupOwnerFields = groupOwners;
        // The phoneChannel object's own fields are built as separate locals and then combined in
        // the order id, name, group, owner.
        CompiledField idField = new CompiledField("id", new CompiledNotNullType(IdFieldHolder.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        CompiledField nameField = new CompiledField("name", new CompiledNotNullType(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // group is non-null and nests memberCounts; owner on the next line is a nullable user that
        // nests the all-non-null groupOwners list.
        CompiledField groupField = new CompiledField("group", new CompiledNotNullType(PhoneChannelGroups.phoneChannelGroup), null, CollectionsKt.emptyList(), StringBuilders.toListCopy(memberCounts), memberCounts);
        CompiledField ownerField = new CompiledField("owner", UserType.type, null, CollectionsKt.emptyList(), StringBuilders.toListCopy(groupOwners), groupOwners);
        List<CompiledField> groups = CollectionsKt.listOf(new CompiledField[]{idField, nameField, groupField, ownerField});
        groupFields = groups;
        // A single nullable phoneChannel field nesting groups; the PhoneChannelParticipant
        // fragment reuses this list unchanged as its selections.
        List<CompiledField> phoneChannels = CollectionsKt.listOf(new CompiledField("phoneChannel", PaginationArguments.phoneChannel, null, CollectionsKt.emptyList(), StringBuilders.toListCopy(groups), groups));
        phoneChannelFields = phoneChannels;
        // User fields share the all-non-null shape of groupOwners but form a separate list, which
        // the user field on the next line nests.
        List<CompiledField> users = CollectionsKt.listOf(new CompiledField[]{new CompiledField("id", new CompiledNotNullType(IdFieldHolder.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("displayName", new CompiledNotNullType(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("firstName", new CompiledNotNullType(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("initials", new CompiledNotNullType(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
        userFields = users;
        // A single nullable user field; the UserParticipant fragment reuses this list.
        List<CompiledField> userSelectionList = CollectionsKt.listOf(new CompiledField("user", UserType.type, null, CollectionsKt.emptyList(), StringBuilders.toListCopy(users), users));
        userSelections = userSelectionList;
        // Starts with __typename, then one CompiledFragment per participant type. Each uses a
        // one-element type set that must match its name, and reuses the selection list built
        // above.
        List<CompiledSelection> participantTypeList = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField("__typename", new CompiledNotNullType(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledFragment("ContactParticipant", CollectionsKt.toList(SetsKt.setOf("ContactParticipant")), StringBuilders.bindPossibleTypes(SetsKt.setOf("ContactParticipant"), contactFields), contactFields), new CompiledFragment("AnonymousParticipant", CollectionsKt.toList(SetsKt.setOf("AnonymousParticipant")), StringBuilders.bindPossibleTypes(SetsKt.setOf("AnonymousParticipant"), contactSuggestionSelections), contactSuggestionSelections), new CompiledFragment("PhoneChannelParticipant", CollectionsKt.toList(SetsKt.setOf("PhoneChannelParticipant")), StringBuilders.bindPossibleTypes(SetsKt.setOf("PhoneChannelParticipant"), phoneChannels), phoneChannels), new CompiledFragment("UserParticipant", CollectionsKt.toList(SetsKt.setOf("UserParticipant")), StringBuilders.bindPossibleTypes(SetsKt.setOf("UserParticipant"), userSelectionList), userSelectionList)});
        // The same list object is then nested into conversationFields.
        participantTypes = participantTypeList;
        // Top-level selection; participants wraps the ConversationParticipant type twice and nests
        // participantTypeList, so that list must be built first.
        conversationFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField("id", new CompiledNotNullType(IdFieldHolder.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("name", StringScalarType.type, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("participants", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(ParticipantTypeHolder.INSTANCE))), null, CollectionsKt.emptyList(), StringBuilders.toListCopy(participantTypeList), participantTypeList)});
    }
}
