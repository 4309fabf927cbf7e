package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Response field selections for conversations and their participants. Static lists are built in
 * dependency order: a list read by a later initializer must already be assigned, or that later
 * field captures null.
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
    public static final List participantTypes;
    public static final List groupFields;
    public static final List userSelections;
    public static final List userFields;
    public static final List formattedPhoneFields;
    public static final List conversationFields;

    static {
        // Used as the nested selection of contact below, so it must come before contactFields.
        participantFields = CollectionsKt.listOf(new ResponseField[]{new ResponseField("id", new DelegatingTypeAdapter(IdFieldHolder.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("displayName", StringScalarType.type, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("firstName", StringScalarType.type, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("initials", StringScalarType.type, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
        formattedPhoneFields = CollectionsKt.listOf(new ResponseField[]{new ResponseField("id", new DelegatingTypeAdapter(IdFieldHolder.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("formatted", new DelegatingTypeAdapter(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
        // Each nested field passes its sub-selection twice, once through toListCopy and once as
        // the same list.
        contactFields = CollectionsKt.listOf(new ResponseField[]{new ResponseField("contact", ConnectionArguments.contactType, null, CollectionsKt.emptyList(), StringBuilders.toListCopy(participantFields), participantFields), new ResponseField("phoneNumber", CallDiagnosticsUiKt.createAccountHelper(PhoneNumberType2.type), null, CollectionsKt.emptyList(), StringBuilders.toListCopy(formattedPhoneFields), formattedPhoneFields)});
        // Same names as participantFields but a separate list, used only under contactSuggestion.
        contactSuggestionFields = CollectionsKt.listOf(new ResponseField[]{new ResponseField("id", new DelegatingTypeAdapter(IdFieldHolder.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("displayName", StringScalarType.type, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("firstName", StringScalarType.type, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("initials", StringScalarType.type, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
        suggestionPhoneFields = CollectionsKt.listOf(new ResponseField[]{new ResponseField("id", new DelegatingTypeAdapter(IdFieldHolder.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("formatted", new DelegatingTypeAdapter(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
        contactSuggestionSelections = CollectionsKt.listOf(new ResponseField[]{new ResponseField("contactSuggestion", ContactSuggestionHolder.type, null, CollectionsKt.emptyList(), StringBuilders.toListCopy(contactSuggestionFields), contactSuggestionFields), new ResponseField("phoneNumber", new DelegatingTypeAdapter(PhoneNumberType2.type), null, CollectionsKt.emptyList(), StringBuilders.toListCopy(suggestionPhoneFields), suggestionPhoneFields)});
        // Kept in a local so groupField below can reuse the exact list.
        List<ResponseField> memberCounts = CollectionsKt.listOf(new ResponseField[]{new ResponseField("id", new DelegatingTypeAdapter(IdFieldHolder.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("memberCount", new DelegatingTypeAdapter(IntTypes.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
        memberCountFields = memberCounts;
        // Unlike participantFields, every scalar here is wrapped in DelegatingTypeAdapter, so the
        // two lists are not interchangeable.
        List<ResponseField> groupOwners = CollectionsKt.listOf(new ResponseField[]{new ResponseField("id", new DelegatingTypeAdapter(IdFieldHolder.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("displayName", new DelegatingTypeAdapter(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("firstName", new DelegatingTypeAdapter(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("initials", new DelegatingTypeAdapter(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
        groupOwnerFields = groupOwners;
        ResponseField idField = new ResponseField("id", new DelegatingTypeAdapter(IdFieldHolder.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        ResponseField nameField = new ResponseField("name", new DelegatingTypeAdapter(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // group nests memberCounts and owner nests groupOwners; both must exist before groups is
        // built.
        ResponseField groupField = new ResponseField("group", CallDiagnosticsUiKt.createAccountHelper(PhoneChannelGroups.type), null, CollectionsKt.emptyList(), StringBuilders.toListCopy(memberCounts), memberCounts);
        ResponseField ownerField = new ResponseField("owner", UserType.type, null, CollectionsKt.emptyList(), StringBuilders.toListCopy(groupOwners), groupOwners);
        List<ResponseField> groups = CollectionsKt.listOf(new ResponseField[]{idField, nameField, groupField, ownerField});
        groupFields = groups;
        // A single field whose selection is the whole groups list.
        List<ResponseField> phoneChannels = CollectionsKt.listOf(new ResponseField("phoneChannel", PaginationArguments.phoneChannel, null, CollectionsKt.emptyList(), StringBuilders.toListCopy(groups), groups));
        phoneChannelFields = phoneChannels;
        List<ResponseField> users = CollectionsKt.listOf(new ResponseField[]{new ResponseField("id", new DelegatingTypeAdapter(IdFieldHolder.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("displayName", new DelegatingTypeAdapter(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("firstName", new DelegatingTypeAdapter(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("initials", new DelegatingTypeAdapter(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
        userFields = users;
        List<ResponseField> userSelectionList = CollectionsKt.listOf(new ResponseField("user", UserType.type, null, CollectionsKt.emptyList(), StringBuilders.toListCopy(users), users));
        userSelections = userSelectionList;
        // Starts with __typename, then one CachedQuery per participant type. Each uses a
        // one-element type set that must match its name, and reuses the selection list built
        // above.
        List<Selection3> participantTypeList = CollectionsKt.listOf(new Selection3[]{new ResponseField("__typename", new DelegatingTypeAdapter(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CachedQuery("ContactParticipant", SetsKt.setOf("ContactParticipant"), StringBuilders.bindPossibleTypes(SetsKt.setOf("ContactParticipant"), contactFields), contactFields), new CachedQuery("AnonymousParticipant", SetsKt.setOf("AnonymousParticipant"), StringBuilders.bindPossibleTypes(SetsKt.setOf("AnonymousParticipant"), contactSuggestionSelections), contactSuggestionSelections), new CachedQuery("PhoneChannelParticipant", SetsKt.setOf("PhoneChannelParticipant"), StringBuilders.bindPossibleTypes(SetsKt.setOf("PhoneChannelParticipant"), phoneChannels), phoneChannels), new CachedQuery("UserParticipant", SetsKt.setOf("UserParticipant"), StringBuilders.bindPossibleTypes(SetsKt.setOf("UserParticipant"), userSelectionList), userSelectionList)});
        participantTypes = participantTypeList;
        // Top-level selection; participants wraps ParticipantType twice and nests
        // participantTypeList, so that list must be built first.
        conversationFields = CollectionsKt.listOf(new ResponseField[]{new ResponseField("id", new DelegatingTypeAdapter(IdFieldHolder.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("name", StringScalarType.type, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("participants", new DelegatingTypeAdapter(new DelegatingWrapper3(CallDiagnosticsUiKt.createAccountHelper(ParticipantType.type))), null, CollectionsKt.emptyList(), StringBuilders.toListCopy(participantTypeList), participantTypeList)});
    }
}
