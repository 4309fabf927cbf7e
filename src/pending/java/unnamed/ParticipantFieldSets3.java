package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Response field selections used to read the participant types of a query.
 */
public abstract class ParticipantFieldSets3 {
    public static final List<ResponseField> phoneNumberFields;

    public static final List<ResponseField> nameFields;

    public static final List<ResponseField> suggestionFields;

    public static final List<ResponseField> blockableFields;

    public static final List<ResponseField> phoneNumberNodeFields;

    public static final List<ResponseField> connectionNodeFields;

    public static final List<ResponseField> contactFields;

    public static final List<ResponseField> phoneNumberContactFields;

    public static final List<ResponseField> phoneChannelNumberFields;

    public static final List<ResponseField> presenceFields;

    public static final List<ResponseField> userFields;

    public static final List<ResponseField> groupSummaryFields;

    public static final List<ResponseField> channelFields;

    public static final List<ResponseField> phoneChannelFields;

    public static final List<ResponseField> presenceDetailFields;

    public static final List<ResponseField> participantUserFields;

    public static final List<ResponseField> phoneNumberFormattedFields;

    public static final List<ResponseField> phoneNumberRefFields;

    public static final List<ResponseField> participantFields;

    public static final List<ResponseField> typenameFields;

    public static final List<Selection3> participantTypes;

    static {
        // Each list below is built after every list it nests, because a parent passes its child
        // list into ResponseField. A parent moved above its child does not compile, since the
        // child final is still unassigned at that point.
        TypeAdapter idType = IdFieldHolder.idField;
        TypeAdapter stringType = StringScalarType.stringScalarType;
        TypeAdapter booleanType = BooleanScalarType.booleanScalarType;
        // All four fields are wrapped in DelegatingTypeAdapter, so none of them takes the nullable
        // path. The list is blockableFields with "number" added.
        phoneNumberFields = CollectionsKt.listOf(new ResponseField[]{
                new ResponseField("id", new DelegatingTypeAdapter(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new ResponseField("formatted", new DelegatingTypeAdapter(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new ResponseField("isBlocked", new DelegatingTypeAdapter(booleanType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new ResponseField("number", new DelegatingTypeAdapter(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});

        // Nullable fields use the scalar type directly, without the wrapping adapter
        nameFields = CollectionsKt.listOf(new ResponseField[]{
                new ResponseField("id", new DelegatingTypeAdapter(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new ResponseField("displayName", stringType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new ResponseField("firstName", stringType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new ResponseField("lastName", stringType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new ResponseField("initials", stringType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});

        GraphQLObjectType phoneNumberType = PhoneNumberType2.phoneNumberType;
        // Object-typed fields pass their sub-selection twice: once through
        // StringBuilders.toFieldList and once as the list itself. Scalar fields pass empty lists
        // in both places. Both arguments must name the same list.
        suggestionFields = CollectionsKt.listOf(new ResponseField[]{
                new ResponseField("phoneNumber", CallDiagnosticsUiKt.objectFieldType(phoneNumberType), null, CollectionsKt.emptyList(), StringBuilders.toFieldList(phoneNumberFields), phoneNumberFields),
                new ResponseField("isNonSpam", new DelegatingTypeAdapter(booleanType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new ResponseField("contactSuggestion", ContactSuggestionType.contactSuggestionType, null, CollectionsKt.emptyList(), StringBuilders.toFieldList(nameFields), nameFields)});

        // This has the same three fields as phoneChannelNumberFields but is a separate list.
        // Editing one leaves the other unchanged.
        blockableFields = CollectionsKt.listOf(new ResponseField[]{
                new ResponseField("id", new DelegatingTypeAdapter(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new ResponseField("formatted", new DelegatingTypeAdapter(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new ResponseField("isBlocked", new DelegatingTypeAdapter(booleanType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});

        // This has the same content as phoneNumberFormattedFields but is kept separate from it.
        phoneNumberNodeFields = CollectionsKt.listOf(new ResponseField[]{
                new ResponseField("id", new DelegatingTypeAdapter(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new ResponseField("formatted", new DelegatingTypeAdapter(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});

        // The node type gets three wrappings: objectFieldType here, then DelegatingWrapper3, then
        // DelegatingTypeAdapter inside the "nodes" field.
        DelegatingWrapper3 delegatingWrapper3 = new DelegatingWrapper3(CallDiagnosticsUiKt.objectFieldType(ContactItemPhoneNumberDefs.contactItemPhoneNumber));
        // "nodes" is the only field in this list. Each node is read with phoneNumberNodeFields.
        connectionNodeFields = CollectionsKt.listOf(
                new ResponseField("nodes", new DelegatingTypeAdapter(delegatingWrapper3), null, CollectionsKt.emptyList(), StringBuilders.toFieldList(phoneNumberNodeFields), phoneNumberNodeFields));

        // The selection nests three levels deep: contact -> phoneNumbers -> nodes -> id and
        // formatted.
        contactFields = CollectionsKt.listOf(new ResponseField[]{
                new ResponseField("id", new DelegatingTypeAdapter(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new ResponseField("displayName", stringType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new ResponseField("initials", stringType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new ResponseField("pictureUrl", stringType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new ResponseField("phoneNumbers", CallDiagnosticsUiKt.objectFieldType(PictureUrlType.pictureUrlType), null, CollectionsKt.emptyList(), StringBuilders.toFieldList(connectionNodeFields), connectionNodeFields)});

        // Here phoneNumber is wrapped in DelegatingTypeAdapter and selects blockableFields. In
        // suggestionFields the same type goes through objectFieldType and also selects "number".
        phoneNumberContactFields = CollectionsKt.listOf(new ResponseField[]{
                new ResponseField("phoneNumber", new DelegatingTypeAdapter(phoneNumberType), null, CollectionsKt.emptyList(), StringBuilders.toFieldList(blockableFields), blockableFields),
                new ResponseField("contact", ContactType.contactType, null, CollectionsKt.emptyList(), StringBuilders.toFieldList(contactFields), contactFields)});

        phoneChannelNumberFields = CollectionsKt.listOf(new ResponseField[]{
                new ResponseField("id", new DelegatingTypeAdapter(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new ResponseField("formatted", new DelegatingTypeAdapter(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new ResponseField("isBlocked", new DelegatingTypeAdapter(booleanType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});

        // snoozedUntil uses this type unwrapped in both presence lists, so it is read as nullable
        // there. isOnline next to it is wrapped.
        TypeAdapter timestampType = DeprecatedTimestampType.deprecatedTimestampType;
        // This has the same content as presenceDetailFields. The two lists are separate, so each
        // must be changed on its own.
        presenceFields = CollectionsKt.listOf(new ResponseField[]{
                new ResponseField("isOnline", new DelegatingTypeAdapter(booleanType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new ResponseField("snoozedUntil", timestampType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});

        GraphQLObjectType userPresenceType = UserPresenceHolder.USER_PRESENCE;
        // Unlike participantUserFields, this list also asks for firstName. Its presence goes
        // through objectFieldType rather than DelegatingTypeAdapter.
        userFields = CollectionsKt.listOf(new ResponseField[]{
                new ResponseField("id", new DelegatingTypeAdapter(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new ResponseField("firstName", new DelegatingTypeAdapter(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new ResponseField("displayName", new DelegatingTypeAdapter(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new ResponseField("initials", new DelegatingTypeAdapter(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new ResponseField("pictureUrl", stringType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new ResponseField("presence", CallDiagnosticsUiKt.objectFieldType(userPresenceType), null, CollectionsKt.emptyList(), StringBuilders.toFieldList(presenceFields), presenceFields)});

        // memberCount is the only field here read with IntTypes.INT_TYPE instead of the id,
        // string, boolean or timestamp types above.
        groupSummaryFields = CollectionsKt.listOf(new ResponseField[]{
                new ResponseField("id", new DelegatingTypeAdapter(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new ResponseField("memberCount", new DelegatingTypeAdapter(IntTypes.INT_TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});

        GraphQLObjectType userType = UserType.userType;
        // owner nests userFields, so under phoneChannel the depth reaches channel -> owner ->
        // presence -> isOnline.
        channelFields = CollectionsKt.listOf(new ResponseField[]{
                new ResponseField("id", new DelegatingTypeAdapter(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new ResponseField("name", new DelegatingTypeAdapter(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new ResponseField("symbol", stringType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new ResponseField("owner", userType, null, CollectionsKt.emptyList(), StringBuilders.toFieldList(userFields), userFields),
                new ResponseField("group", CallDiagnosticsUiKt.objectFieldType(PhoneChannelGroups.phoneChannelGroup), null, CollectionsKt.emptyList(), StringBuilders.toFieldList(groupSummaryFields), groupSummaryFields)});

        GraphQLObjectType phoneChannelType = PhoneChannelType.phoneChannelType;
        // phoneNumber selects phoneChannelNumberFields. phoneChannel selects channelFields.
        phoneChannelFields = CollectionsKt.listOf(new ResponseField[]{
                new ResponseField("phoneNumber", new DelegatingTypeAdapter(phoneNumberType), null, CollectionsKt.emptyList(), StringBuilders.toFieldList(phoneChannelNumberFields), phoneChannelNumberFields),
                new ResponseField("phoneChannel", phoneChannelType, null, CollectionsKt.emptyList(), StringBuilders.toFieldList(channelFields), channelFields)});

        presenceDetailFields = CollectionsKt.listOf(new ResponseField[]{
                new ResponseField("isOnline", new DelegatingTypeAdapter(booleanType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new ResponseField("snoozedUntil", timestampType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});

        // This list has no firstName. Its presence is wrapped in DelegatingTypeAdapter and reads
        // presenceDetailFields.
        participantUserFields = CollectionsKt.listOf(new ResponseField[]{
                new ResponseField("id", new DelegatingTypeAdapter(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new ResponseField("displayName", new DelegatingTypeAdapter(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new ResponseField("initials", new DelegatingTypeAdapter(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new ResponseField("pictureUrl", stringType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new ResponseField("presence", new DelegatingTypeAdapter(userPresenceType), null, CollectionsKt.emptyList(), StringBuilders.toFieldList(presenceDetailFields), presenceDetailFields)});

        phoneNumberFormattedFields = CollectionsKt.listOf(new ResponseField[]{
                new ResponseField("id", new DelegatingTypeAdapter(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new ResponseField("formatted", new DelegatingTypeAdapter(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});

        // Only id and formatted are read under phoneNumber here, with no isBlocked or number.
        phoneNumberRefFields = CollectionsKt.listOf(new ResponseField[]{
                new ResponseField("id", new DelegatingTypeAdapter(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new ResponseField("phoneNumber", new DelegatingTypeAdapter(phoneNumberType), null, CollectionsKt.emptyList(), StringBuilders.toFieldList(phoneNumberFormattedFields), phoneNumberFormattedFields)});

        // This selection is used for the UserParticipant fragment. Its phoneChannel reads
        // phoneNumberRefFields, not channelFields.
        participantFields = CollectionsKt.listOf(new ResponseField[]{
                new ResponseField("user", userType, null, CollectionsKt.emptyList(), StringBuilders.toFieldList(participantUserFields), participantUserFields),
                new ResponseField("phoneChannel", phoneChannelType, null, CollectionsKt.emptyList(), StringBuilders.toFieldList(phoneNumberRefFields), phoneNumberRefFields)});

        // The only use is the SystemUserParticipant fragment, which therefore reads nothing but
        // the type name.
        typenameFields = CollectionsKt.listOf(
                new ResponseField("__typename", new DelegatingTypeAdapter(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));

        // The __typename field followed by one fragment per concrete participant type
        ResponseField typenameField = new ResponseField("__typename", new DelegatingTypeAdapter(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());

        // Each concrete type follows the same steps. Its name goes into a one-element set,
        // toFragmentFieldList turns that set and the field list into the fragment's fields, and
        // CachedQuery receives the name, the set, both lists and the raw list. The name is spelled
        // twice and both spellings must match.
        Set anonymousParticipantSet = SetsKt.setOf("AnonymousParticipant");
        List anonymousParticipantFields = StringBuilders.toFragmentFieldList(anonymousParticipantSet, suggestionFields);
        CachedQuery anonymousParticipantSelection = new CachedQuery("AnonymousParticipant", anonymousParticipantSet, anonymousParticipantFields, suggestionFields);

        Set contactParticipantSet = SetsKt.setOf("ContactParticipant");
        List contactParticipantFields = StringBuilders.toFragmentFieldList(contactParticipantSet, phoneNumberContactFields);
        CachedQuery contactParticipantSelection = new CachedQuery("ContactParticipant", contactParticipantSet, contactParticipantFields, phoneNumberContactFields);

        Set phoneChannelParticipantSet = SetsKt.setOf("PhoneChannelParticipant");
        List phoneChannelParticipantFields = StringBuilders.toFragmentFieldList(phoneChannelParticipantSet, phoneChannelFields);
        CachedQuery phoneChannelParticipantSelection = new CachedQuery("PhoneChannelParticipant", phoneChannelParticipantSet, phoneChannelParticipantFields, phoneChannelFields);

        Set userParticipantSet = SetsKt.setOf("UserParticipant");
        List userParticipantFields = StringBuilders.toFragmentFieldList(userParticipantSet, participantFields);
        CachedQuery userParticipantSelection = new CachedQuery("UserParticipant", userParticipantSet, userParticipantFields, participantFields);

        Set systemUserParticipantSet = SetsKt.setOf("SystemUserParticipant");
        // SystemUserParticipant selects only __typename.
        List systemUserParticipantFields = StringBuilders.toFragmentFieldList(systemUserParticipantSet, typenameFields);
        CachedQuery systemUserParticipantSelection = new CachedQuery("SystemUserParticipant", systemUserParticipantSet, systemUserParticipantFields, typenameFields);

        // __typename comes before the fragments because the type name in the response tells which
        // type condition applies. Five fragments plus the type name make six entries.
        // ResponseField and CachedQuery share this list, so both must be Selection3. A type name
        // not in these sets gets only __typename read.
        participantTypes = CollectionsKt.listOf(new Selection3[] {
                typenameField,
                anonymousParticipantSelection,
                contactParticipantSelection,
                phoneChannelParticipantSelection,
                userParticipantSelection,
                systemUserParticipantSelection});
    }
}
