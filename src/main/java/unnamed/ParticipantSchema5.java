/*
 * Builds, once at class load, the compiled GraphQL selection tree for a participant field. The
 * tree starts with a non-null __typename and then has one fragment for each of five participant
 * type names, each holding its own nested field lists. Each list is assigned in the static block
 * before any list that embeds it, so the order of the assignments matters. The result is exposed
 * as participantTypes, and the intermediate lists are public as well.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class ParticipantSchema5 {
    /**
     * These lists are filled in the static block; a name ending in Field holds one wrapping field
     * whose sub-selection is the matching Fields list, e.g. userField wraps userFields under
     * "user".
     */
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
        // StringScalarType directly instead of wrapping it in CompiledNotNullType. Only id is
        // wrapped.
        personNameFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField("id", new CompiledNotNullType(IdFieldHolder.TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("displayName", StringScalarType.TYPE, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("firstName", StringScalarType.TYPE, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
        // Wraps personNameFields under a nullable "contact" field; the fifth argument is derived
        // from the same list by StringBuilders.fieldSelections, and the list itself is passed last
        // as the sub-selection.
        contactFields = CollectionsKt.listOf(new CompiledField("contact", ConnectionArguments.contactType, null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(personNameFields), personNameFields));
        // All three user fields are non-null, unlike personNameFields, where only id is.
        userFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField("id", new CompiledNotNullType(IdFieldHolder.TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("displayName", new CompiledNotNullType(StringScalarType.TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("firstName", new CompiledNotNullType(StringScalarType.TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
        // The "user" field itself is nullable because UserType.TYPE is not wrapped in
        // CompiledNotNullType.
        userField = CollectionsKt.listOf(new CompiledField("user", UserType.TYPE, null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(userFields), userFields));
        // Selection for the phone channel's group: non-null id and non-null integer memberCount.
        memberGroupFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField("id", new CompiledNotNullType(IdFieldHolder.TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("memberCount", new CompiledNotNullType(IntTypes.INT_TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
        // Same three non-null fields as userFields, kept as a separate list for the phone channel
        // owner.
        ownerFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField("id", new CompiledNotNullType(IdFieldHolder.TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("displayName", new CompiledNotNullType(StringScalarType.TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("firstName", new CompiledNotNullType(StringScalarType.TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
        // A phone channel selects non-null id and name, a non-null group with memberGroupFields,
        // and a nullable owner typed as a user with ownerFields.
        phoneChannelFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField("id", new CompiledNotNullType(IdFieldHolder.TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("name", new CompiledNotNullType(StringScalarType.TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("group", new CompiledNotNullType(PhoneChannelGroups.phoneChannelGroup), null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(memberGroupFields), memberGroupFields), new CompiledField("owner", UserType.TYPE, null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(ownerFields), ownerFields)});
        // The outer "phoneChannel" field uses the group type unwrapped, so it may be null even
        // though "group" inside it may not.
        phoneChannelField = CollectionsKt.listOf(new CompiledField("phoneChannel", PhoneChannelGroups.phoneChannelGroup, null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(phoneChannelFields), phoneChannelFields));
        // Phone number selection: non-null id and non-null formatted string.
        phoneNumberFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField("id", new CompiledNotNullType(IdFieldHolder.TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("formatted", new CompiledNotNullType(StringScalarType.TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
        // Same shape as personNameFields: non-null id with nullable displayName and firstName.
        contactSuggestionFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField("id", new CompiledNotNullType(IdFieldHolder.TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("displayName", StringScalarType.TYPE, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("firstName", StringScalarType.TYPE, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
        // phoneNumber is declared non-null, while contactSuggestion uses an unwrapped type and may
        // be null.
        anonymousParticipantFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField("phoneNumber", new CompiledNotNullType(PhoneNumberType2.TYPE), null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(phoneNumberFields), phoneNumberFields), new CompiledField("contactSuggestion", ContactSuggestionHolder.contactSuggestion, null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(contactSuggestionFields), contactSuggestionFields)});
        // System user selection: non-null id and non-null shortName.
        systemUserFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField("id", new CompiledNotNullType(IdFieldHolder.TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("shortName", new CompiledNotNullType(StringScalarType.TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
        // Wraps systemUserFields under a nullable "systemUser" field.
        systemUserField = CollectionsKt.listOf(new CompiledField("systemUser", SystemUserTypes.SYSTEM_USER_TYPE, null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(systemUserFields), systemUserFields));
        // Each set holds exactly one type name; it is turned into the fragment's type list with
        // toList and also passed, with the fragment's fields, to fragmentSelections.
        Set contactTypes = SetsKt.setOf("ContactParticipant");
        Set userTypes = SetsKt.setOf("UserParticipant");
        Set phoneChannelTypes = SetsKt.setOf("PhoneChannelParticipant");
        Set anonymousTypes = SetsKt.setOf("AnonymousParticipant");
        Set systemUserTypes = SetsKt.setOf("SystemUserParticipant");
        // __typename is selected first and is non-null; in GraphQL a fragment's fields apply only
        // when the object's type is in its type condition, so a UserParticipant response, for
        // example, matches only the third entry and gets userField.
        participantTypes = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField("__typename", new CompiledNotNullType(StringScalarType.TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledFragment("ContactParticipant", CollectionsKt.toList(contactTypes), StringBuilders.fragmentSelections(contactTypes, contactFields), contactFields), new CompiledFragment("UserParticipant", CollectionsKt.toList(userTypes), StringBuilders.fragmentSelections(userTypes, userField), userField), new CompiledFragment("PhoneChannelParticipant", CollectionsKt.toList(phoneChannelTypes), StringBuilders.fragmentSelections(phoneChannelTypes, phoneChannelField), phoneChannelField), new CompiledFragment("AnonymousParticipant", CollectionsKt.toList(anonymousTypes), StringBuilders.fragmentSelections(anonymousTypes, anonymousParticipantFields), anonymousParticipantFields), new CompiledFragment("SystemUserParticipant", CollectionsKt.toList(systemUserTypes), StringBuilders.fragmentSelections(systemUserTypes, systemUserField), systemUserField)});
    }
}
