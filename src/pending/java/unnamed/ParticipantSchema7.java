package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Static response-field tree for participant selections. Each field list is grouped by the object
 * type it selects from.
 */
public abstract class ParticipantSchema7 {
    public static final List<ResponseField> anonymousPhoneNumberFields;
    public static final List<ResponseField> contactSuggestionFields;
    public static final List<ResponseField> anonymousParticipantFields;
    public static final List<ResponseField> contactPhoneNumberFields;
    public static final List<ResponseField> contactFields;
    public static final List<ResponseField> contactParticipantFields;
    public static final List<ResponseField> phoneChannelPhoneNumberFields;
    public static final List<ResponseField> phoneChannelFields;
    public static final List<ResponseField> phoneChannelParticipantFields;
    public static final List<ResponseField> userFields;
    public static final List<ResponseField> userParticipantFields;
    public static final List<ResponseField> systemUserFields;
    public static final List<ResponseField> systemUserParticipantFields;
    public static final List<Selection3> participantSelections;

    static {
        // The three shared scalar types are reused by every list below.
        FieldType idType = IdFieldHolder.idField;
        FieldType stringType = StringScalarType.type;
        FieldType booleanType = BooleanDescriptors.type;
        // Child lists are assigned before the parent lists that embed them. Static finals read
        // before assignment are null, so this order has to be kept.
        anonymousPhoneNumberFields = CollectionsKt.listOf(
                new ResponseField("id", new DelegatingTypeAdapter(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new ResponseField("formatted", new DelegatingTypeAdapter(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new ResponseField("isBlocked", new DelegatingTypeAdapter(booleanType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
        // plain (nullable) types are passed without the non-null wrapper
        contactSuggestionFields = CollectionsKt.listOf(
                new ResponseField("id", new DelegatingTypeAdapter(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new ResponseField("displayName", stringType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new ResponseField("firstName", stringType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new ResponseField("lastName", stringType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
        SchemaObjectType phoneNumberType = PhoneNumberType2.type;
        // phoneNumber and contactSuggestion each carry their child list twice: once converted by
        // fromSelections and once as the plain list.
        anonymousParticipantFields = CollectionsKt.listOf(
                new ResponseField("phoneNumber", SchemaTypes.notNull(phoneNumberType), null, CollectionsKt.emptyList(), FieldHelper.fromSelections(anonymousPhoneNumberFields), anonymousPhoneNumberFields),
                new ResponseField("contactSuggestion", ContactSuggestionHolder.contactSuggestion, null, CollectionsKt.emptyList(), FieldHelper.fromSelections(contactSuggestionFields), contactSuggestionFields));
        // This list selects only id and isBlocked, unlike the anonymous phone number, which also
        // selects formatted.
        contactPhoneNumberFields = CollectionsKt.listOf(
                new ResponseField("id", new DelegatingTypeAdapter(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new ResponseField("isBlocked", new DelegatingTypeAdapter(booleanType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
        contactFields = CollectionsKt.listOf(
                new ResponseField("id", new DelegatingTypeAdapter(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new ResponseField("displayName", stringType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new ResponseField("initials", stringType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new ResponseField("pictureUrl", stringType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
        // The contact participant's phone number selects from contactPhoneNumberFields. It does
        // not reuse the anonymous list.
        contactParticipantFields = CollectionsKt.listOf(
                new ResponseField("phoneNumber", new DelegatingTypeAdapter(phoneNumberType), null, CollectionsKt.emptyList(), FieldHelper.fromSelections(contactPhoneNumberFields), contactPhoneNumberFields),
                new ResponseField("contact", ConnectionArguments.contactType, null, CollectionsKt.emptyList(), FieldHelper.fromSelections(contactFields), contactFields));
        phoneChannelPhoneNumberFields = CollectionsKt.listOf(
                new ResponseField("id", new DelegatingTypeAdapter(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new ResponseField("isBlocked", new DelegatingTypeAdapter(booleanType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
        phoneChannelFields = CollectionsKt.listOf(
                new ResponseField("id", new DelegatingTypeAdapter(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new ResponseField("name", new DelegatingTypeAdapter(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new ResponseField("symbol", stringType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
        phoneChannelParticipantFields = CollectionsKt.listOf(
                new ResponseField("phoneNumber", new DelegatingTypeAdapter(phoneNumberType), null, CollectionsKt.emptyList(), FieldHelper.fromSelections(phoneChannelPhoneNumberFields), phoneChannelPhoneNumberFields),
                new ResponseField("phoneChannel", PaginationArguments.phoneChannel, null, CollectionsKt.emptyList(), FieldHelper.fromSelections(phoneChannelFields), phoneChannelFields));
        // The user type selects displayName, while systemUserFields selects name. Each list uses
        // the field names of its own type.
        userFields = CollectionsKt.listOf(
                new ResponseField("id", new DelegatingTypeAdapter(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new ResponseField("displayName", new DelegatingTypeAdapter(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new ResponseField("initials", new DelegatingTypeAdapter(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new ResponseField("pictureUrl", stringType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
        userParticipantFields = CollectionsKt.listOf(
                new ResponseField("user", UserType.type, null, CollectionsKt.emptyList(), FieldHelper.fromSelections(userFields), userFields));
        systemUserFields = CollectionsKt.listOf(
                new ResponseField("id", new DelegatingTypeAdapter(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new ResponseField("name", new DelegatingTypeAdapter(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new ResponseField("initials", new DelegatingTypeAdapter(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new ResponseField("pictureUrl", stringType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
        systemUserParticipantFields = CollectionsKt.listOf(
                new ResponseField("systemUser", SystemUserTypes.SYSTEM_USER_TYPE, null, CollectionsKt.emptyList(), FieldHelper.fromSelections(systemUserFields), systemUserFields));
        // __typename is placed first in participantSelections, ahead of the type-conditioned
        // fragments. Each fragment's fields then apply under its own type condition.
        ResponseField typenameField = new ResponseField("__typename", new DelegatingTypeAdapter(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // Each fragment's name string and its type-condition set hold the same participant type
        // name. A typename outside these five gets only __typename.
        Set<String> anonymousTypes = SetsKt.setOf("AnonymousParticipant");
        CachedQuery anonymousFragment = new CachedQuery("AnonymousParticipant", anonymousTypes, FieldHelper.fromTypeConditions(anonymousTypes, anonymousParticipantFields), anonymousParticipantFields);
        Set<String> contactTypes = SetsKt.setOf("ContactParticipant");
        CachedQuery contactFragment = new CachedQuery("ContactParticipant", contactTypes, FieldHelper.fromTypeConditions(contactTypes, contactParticipantFields), contactParticipantFields);
        Set<String> phoneChannelTypes = SetsKt.setOf("PhoneChannelParticipant");
        CachedQuery phoneChannelFragment = new CachedQuery("PhoneChannelParticipant", phoneChannelTypes, FieldHelper.fromTypeConditions(phoneChannelTypes, phoneChannelParticipantFields), phoneChannelParticipantFields);
        Set<String> userTypes = SetsKt.setOf("UserParticipant");
        CachedQuery userFragment = new CachedQuery("UserParticipant", userTypes, FieldHelper.fromTypeConditions(userTypes, userParticipantFields), userParticipantFields);
        Set<String> systemUserTypes = SetsKt.setOf("SystemUserParticipant");
        List systemUserConditions = FieldHelper.fromTypeConditions(systemUserTypes, systemUserParticipantFields);
        // There is one fragment per participant type. A new participant type needs its own field
        // list and a CachedQuery added here.
        participantSelections = CollectionsKt.listOf(new Selection3[]{typenameField, anonymousFragment, contactFragment, phoneChannelFragment, userFragment, new CachedQuery("SystemUserParticipant", systemUserTypes, systemUserConditions, systemUserParticipantFields)});
    }
}
