/*
 * Builds, once when the class loads, the Apollo compiled selection tree that a GraphQL query uses
 * to read a conversation participant. Leaf field lists of scalars come first, each nested
 * participant field then takes one of them as its subfield list, and each participant field list
 * is wrapped in a fragment whose single type condition names one concrete participant type. The
 * last step joins a __typename field with five such fragments into participantSelections, which
 * selections then points at as well. Because Java assigns these static finals in textual order, a
 * list must be built before any later list that nests it.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.CompiledType;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Holds only static lists, all filled by the static block below; an instance would carry no state
 * of its own.
 */
public abstract class ParticipantSchema7 {
    /**
     * Subfields read from the phone number of an anonymous participant; unlike the contact and
     * phone channel variants, it also asks for the formatted text.
     */
    public static final List<CompiledField> anonymousPhoneNumberFields;
    public static final List<CompiledField> contactSuggestionFields;
    public static final List<CompiledField> anonymousParticipantFields;
    public static final List<CompiledField> contactPhoneNumberFields;
    public static final List<CompiledField> contactFields;
    public static final List<CompiledField> contactParticipantFields;
    public static final List<CompiledField> phoneChannelPhoneNumberFields;
    public static final List<CompiledField> phoneChannelFields;
    public static final List<CompiledField> phoneChannelParticipantFields;
    public static final List<CompiledField> userFields;
    public static final List<CompiledField> userParticipantFields;
    public static final List<CompiledField> systemUserFields;
    public static final List<CompiledField> systemUserParticipantFields;
    /**
     * Top-level selection list: __typename followed by one fragment per participant type.
     */
    public static final List<CompiledSelection> participantSelections;
    /** The same selections (the ConversationParticipant fragment's), under the name ActivitySelectionFields reads them by. */
    public static final List<CompiledSelection> selections;

    static {
        // The three scalar types are read once and reused for every leaf field, so a non-null
        // field wraps the same shared type in CompiledNotNullType.
        CompiledType idType = IdFieldHolder.idField;
        CompiledType stringType = StringScalarType.type;
        CompiledType booleanType = BooleanDescriptors.type;
        // A leaf field passes null in the third slot and empty lists in the last three; only the
        // nested fields below fill the last two, both from their subfield list.
        anonymousPhoneNumberFields = CollectionsKt.listOf(
                new CompiledField("id", new CompiledNotNullType(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("formatted", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("isBlocked", new CompiledNotNullType(booleanType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
        // plain (nullable) types are passed without the non-null wrapper
        contactSuggestionFields = CollectionsKt.listOf(
                new CompiledField("id", new CompiledNotNullType(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("displayName", stringType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("firstName", stringType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("lastName", stringType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
        // One phone number object type serves three participant kinds; each phoneNumber field
        // pairs it with its own subfield list, so changing one kind's subfields leaves the others
        // as they are.
        ObjectType phoneNumberType = PhoneNumberType2.type;
        // phoneNumber is non-null, while contactSuggestion uses its holder's type as is; both give
        // their subfield list twice, once through StringBuilders.fieldSelections and once as the
        // last argument.
        anonymousParticipantFields = CollectionsKt.listOf(
                new CompiledField("phoneNumber", new CompiledNotNullType(phoneNumberType), null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(anonymousPhoneNumberFields), anonymousPhoneNumberFields),
                new CompiledField("contactSuggestion", ContactSuggestionHolder.contactSuggestion, null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(contactSuggestionFields), contactSuggestionFields));
        contactPhoneNumberFields = CollectionsKt.listOf(
                new CompiledField("id", new CompiledNotNullType(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("isBlocked", new CompiledNotNullType(booleanType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
        // Contact name, initials and picture are all nullable, whereas the user fields further
        // down make displayName and initials non-null.
        contactFields = CollectionsKt.listOf(
                new CompiledField("id", new CompiledNotNullType(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("displayName", stringType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("initials", stringType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("pictureUrl", stringType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
        // Both nested fields reuse the lists just built, so contactPhoneNumberFields and
        // contactFields must stay above this assignment.
        contactParticipantFields = CollectionsKt.listOf(
                new CompiledField("phoneNumber", new CompiledNotNullType(phoneNumberType), null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(contactPhoneNumberFields), contactPhoneNumberFields),
                new CompiledField("contact", ConnectionArguments.contactType, null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(contactFields), contactFields));
        phoneChannelPhoneNumberFields = CollectionsKt.listOf(
                new CompiledField("id", new CompiledNotNullType(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("isBlocked", new CompiledNotNullType(booleanType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
        // A phone channel always has a name; symbol may be null.
        phoneChannelFields = CollectionsKt.listOf(
                new CompiledField("id", new CompiledNotNullType(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("name", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("symbol", stringType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
        phoneChannelParticipantFields = CollectionsKt.listOf(
                new CompiledField("phoneNumber", new CompiledNotNullType(phoneNumberType), null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(phoneChannelPhoneNumberFields), phoneChannelPhoneNumberFields),
                new CompiledField("phoneChannel", PaginationArguments.phoneChannel, null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(phoneChannelFields), phoneChannelFields));
        // Same shape as contactFields except that displayName and initials are wrapped as
        // non-null.
        userFields = CollectionsKt.listOf(
                new CompiledField("id", new CompiledNotNullType(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("displayName", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("initials", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("pictureUrl", stringType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
        // A user participant selects only its user object; no phoneNumber field appears here.
        userParticipantFields = CollectionsKt.listOf(
                new CompiledField("user", UserType.type, null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(userFields), userFields));
        // Differs from userFields only in asking for name instead of displayName.
        systemUserFields = CollectionsKt.listOf(
                new CompiledField("id", new CompiledNotNullType(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("name", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("initials", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("pictureUrl", stringType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
        systemUserParticipantFields = CollectionsKt.listOf(
                new CompiledField("systemUser", SystemUserTypes.SYSTEM_USER_TYPE, null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(systemUserFields), systemUserFields));
        // Listed first in the final selection so the response carries the concrete type name that
        // decides which of the five fragments applies.
        CompiledField typenameField = new CompiledField("__typename", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // Each fragment's name equals its only type condition; the one-element set is turned into
        // a list for the fragment and passed as a set to StringBuilders.fragmentSelections.
        Set<String> anonymousTypes = SetsKt.setOf("AnonymousParticipant");
        CompiledFragment anonymousFragment = new CompiledFragment("AnonymousParticipant", CollectionsKt.toList(anonymousTypes), StringBuilders.fragmentSelections(anonymousTypes, anonymousParticipantFields), anonymousParticipantFields);
        Set<String> contactTypes = SetsKt.setOf("ContactParticipant");
        CompiledFragment contactFragment = new CompiledFragment("ContactParticipant", CollectionsKt.toList(contactTypes), StringBuilders.fragmentSelections(contactTypes, contactParticipantFields), contactParticipantFields);
        Set<String> phoneChannelTypes = SetsKt.setOf("PhoneChannelParticipant");
        CompiledFragment phoneChannelFragment = new CompiledFragment("PhoneChannelParticipant", CollectionsKt.toList(phoneChannelTypes), StringBuilders.fragmentSelections(phoneChannelTypes, phoneChannelParticipantFields), phoneChannelParticipantFields);
        Set<String> userTypes = SetsKt.setOf("UserParticipant");
        CompiledFragment userFragment = new CompiledFragment("UserParticipant", CollectionsKt.toList(userTypes), StringBuilders.fragmentSelections(userTypes, userParticipantFields), userParticipantFields);
        Set<String> systemUserTypes = SetsKt.setOf("SystemUserParticipant");
        // Built in a separate step from the other four fragments but with the same inputs: the
        // system user type set and its field list.
        List systemUserConditions = StringBuilders.fragmentSelections(systemUserTypes, systemUserParticipantFields);
        // The six entries run in this order: __typename, then the anonymous, contact, phone
        // channel, user and system user fragments.
        participantSelections = CollectionsKt.listOf(new CompiledSelection[]{typenameField, anonymousFragment, contactFragment, phoneChannelFragment, userFragment, new CompiledFragment("SystemUserParticipant", CollectionsKt.toList(systemUserTypes), systemUserConditions, systemUserParticipantFields)});
        // Plain reference copy: both fields point at one list object.
        selections = participantSelections;
    }
}
