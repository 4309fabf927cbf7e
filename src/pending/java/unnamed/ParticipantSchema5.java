package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Static selection trees for a participant union. Fields are assigned in textual order, and each
 * parent field reads its child list here, so a child list must be assigned before any field that
 * nests it; moved later, it would still be null when read.
 */
public abstract class ParticipantSchema5 {
    public static final List personNameFields;
    public static final List contactFields;
    public static final List userFields;
    public static final List userField;
    public static final List memberGroupFields;
    public static final List ownerFields;
    public static final List phoneChannelFields;
    public static final List phoneChannelField;
    public static final List phoneNumberFields;
    public static final List contactSuggestionFields;
    public static final List anonymousParticipantFields;
    public static final List systemUserFields;
    public static final List systemUserField;
    public static final List participantTypes;

    static {
        // Same names as userFields and ownerFields, except that displayName and firstName take
        // StringScalarType directly instead of wrapping it in DelegatingTypeAdapter. Only id is
        // wrapped.
        personNameFields = CollectionsKt.listOf(new ResponseField[]{new ResponseField("id", new DelegatingTypeAdapter(IdScalarType.TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("displayName", StringScalarType.TYPE, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("firstName", StringScalarType.TYPE, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
        // An object field passes its child list twice: once through fieldSelections and once as
        // the list itself. Both must name the same list.
        contactFields = CollectionsKt.listOf(new ResponseField("contact", ConnectionArguments.contactType, null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(personNameFields), personNameFields));
        userFields = CollectionsKt.listOf(new ResponseField[]{new ResponseField("id", new DelegatingTypeAdapter(IdScalarType.TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("displayName", new DelegatingTypeAdapter(StringScalarType.TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("firstName", new DelegatingTypeAdapter(StringScalarType.TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
        userField = CollectionsKt.listOf(new ResponseField("user", UserType.TYPE, null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(userFields), userFields));
        memberGroupFields = CollectionsKt.listOf(new ResponseField[]{new ResponseField("id", new DelegatingTypeAdapter(IdScalarType.TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("memberCount", new DelegatingTypeAdapter(IntTypes.INT_TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
        ownerFields = CollectionsKt.listOf(new ResponseField[]{new ResponseField("id", new DelegatingTypeAdapter(IdScalarType.TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("displayName", new DelegatingTypeAdapter(StringScalarType.TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("firstName", new DelegatingTypeAdapter(StringScalarType.TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
        // group is wrapped by notNullType, while owner takes UserType as it is. Both nest their
        // own child lists, so memberGroupFields and ownerFields must come first.
        phoneChannelFields = CollectionsKt.listOf(new ResponseField[]{new ResponseField("id", new DelegatingTypeAdapter(IdScalarType.TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("name", new DelegatingTypeAdapter(StringScalarType.TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("group", CallDiagnosticsUiKt.notNullType(ChannelGroupType.TYPE), null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(memberGroupFields), memberGroupFields), new ResponseField("owner", UserType.TYPE, null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(ownerFields), ownerFields)});
        phoneChannelField = CollectionsKt.listOf(new ResponseField("phoneChannel", PhoneChannelGroups.phoneChannelGroup, null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(phoneChannelFields), phoneChannelFields));
        phoneNumberFields = CollectionsKt.listOf(new ResponseField[]{new ResponseField("id", new DelegatingTypeAdapter(IdScalarType.TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("formatted", new DelegatingTypeAdapter(StringScalarType.TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
        // Same shape and wrapping as personNameFields. It is kept as a separate list, so changing
        // one does not change the other.
        contactSuggestionFields = CollectionsKt.listOf(new ResponseField[]{new ResponseField("id", new DelegatingTypeAdapter(IdScalarType.TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("displayName", StringScalarType.TYPE, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("firstName", StringScalarType.TYPE, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
        // phoneNumber is wrapped by notNullType, while contactSuggestion uses its holder type
        // unwrapped.
        anonymousParticipantFields = CollectionsKt.listOf(new ResponseField[]{new ResponseField("phoneNumber", CallDiagnosticsUiKt.notNullType(PhoneNumberType2.TYPE), null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(phoneNumberFields), phoneNumberFields), new ResponseField("contactSuggestion", ContactSuggestionHolder.TYPE, null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(contactSuggestionFields), contactSuggestionFields)});
        systemUserFields = CollectionsKt.listOf(new ResponseField[]{new ResponseField("id", new DelegatingTypeAdapter(IdScalarType.TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("shortName", new DelegatingTypeAdapter(StringScalarType.TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
        systemUserField = CollectionsKt.listOf(new ResponseField("systemUser", SystemUserTypes.SYSTEM_USER_TYPE, null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(systemUserFields), systemUserFields));
        // Each type condition is a one-element set. The same string must also appear as the
        // fragment name below, because nothing links the two literals.
        Set contactTypes = SetsKt.setOf("ContactParticipant");
        Set userTypes = SetsKt.setOf("UserParticipant");
        Set phoneChannelTypes = SetsKt.setOf("PhoneChannelParticipant");
        Set anonymousTypes = SetsKt.setOf("AnonymousParticipant");
        Set systemUserTypes = SetsKt.setOf("SystemUserParticipant");
        // __typename comes first, then one typed fragment per participant kind. Each fragment
        // passes its own type set and child list to fragmentSelections. A new participant kind
        // needs its set, its child list and a new entry here.
        participantTypes = CollectionsKt.listOf(new Selection3[]{new ResponseField("__typename", new DelegatingTypeAdapter(StringScalarType.TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CachedQuery("ContactParticipant", contactTypes, StringBuilders.fragmentSelections(contactTypes, contactFields), contactFields), new CachedQuery("UserParticipant", userTypes, StringBuilders.fragmentSelections(userTypes, userField), userField), new CachedQuery("PhoneChannelParticipant", phoneChannelTypes, StringBuilders.fragmentSelections(phoneChannelTypes, phoneChannelField), phoneChannelField), new CachedQuery("AnonymousParticipant", anonymousTypes, StringBuilders.fragmentSelections(anonymousTypes, anonymousParticipantFields), anonymousParticipantFields), new CachedQuery("SystemUserParticipant", systemUserTypes, StringBuilders.fragmentSelections(systemUserTypes, systemUserField), systemUserField)});
    }
}
