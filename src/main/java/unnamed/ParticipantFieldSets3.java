/*
 * Builds, once at class load, a tree of Apollo compiled selections that says which response fields
 * are read for each kind of participant. The static block assigns the field lists bottom-up. Leaf
 * lists of scalar fields come first, then the lists whose object fields nest them, and last comes
 * participantTypes, which holds a __typename field followed by five type-conditioned fragments.
 * Every list is a public static final, so other code reads them directly, and child lists are also
 * referenced from inside their parents. A non-null field has its type wrapped in
 * CompiledNotNullType; a bare type means the field may be null.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.ScalarType;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.ObjectType;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Response field selections used to read the participant types of a query.
 */
public abstract class ParticipantFieldSets3 {
    /**
     * Selected by the non-null phoneNumber field of suggestionFields: id, formatted, isBlocked and
     * number.
     */
    public static final List<CompiledField> phoneNumberFields;

    /**
     * Read under contactSuggestion in suggestionFields. Only id is non-null, so each of the four
     * name strings may come back null.
     */
    public static final List<CompiledField> nameFields;

    /**
     * Field list of the AnonymousParticipant fragment: the phone number, the spam flag and an
     * optional contact suggestion.
     */
    public static final List<CompiledField> suggestionFields;

    /**
     * Same three fields as phoneChannelNumberFields, selected by phoneNumber in
     * phoneNumberContactFields.
     */
    public static final List<CompiledField> blockableFields;

    /**
     * id and formatted for each element of the nodes list. The content matches
     * phoneNumberFormattedFields.
     */
    public static final List<CompiledField> phoneNumberNodeFields;

    /**
     * A single nodes field, selected by phoneNumbers in contactFields.
     */
    public static final List<CompiledField> connectionNodeFields;

    /**
     * Contact shape read under contact in phoneNumberContactFields. Only id and phoneNumbers are
     * non-null.
     */
    public static final List<CompiledField> contactFields;

    /**
     * Field list of the ContactParticipant fragment.
     */
    public static final List<CompiledField> phoneNumberContactFields;

    /**
     * Selected by phoneNumber in phoneChannelFields. It is kept as its own list even though its
     * fields match blockableFields.
     */
    public static final List<CompiledField> phoneChannelNumberFields;

    /**
     * Presence read under userFields. isOnline is non-null and snoozedUntil may be null.
     */
    public static final List<CompiledField> presenceFields;

    /**
     * User shape read as the owner of a channel.
     */
    public static final List<CompiledField> userFields;

    /**
     * Selected by the non-null group field of channelFields.
     */
    public static final List<CompiledField> groupSummaryFields;

    /**
     * Full channel shape, read under phoneChannel in phoneChannelFields.
     */
    public static final List<CompiledField> channelFields;

    /**
     * Field list of the PhoneChannelParticipant fragment.
     */
    public static final List<CompiledField> phoneChannelFields;

    /**
     * Same two fields as presenceFields, read under participantUserFields.
     */
    public static final List<CompiledField> presenceDetailFields;

    /**
     * User shape read under user in participantFields.
     */
    public static final List<CompiledField> participantUserFields;

    /**
     * Selected by phoneNumber in phoneNumberRefFields.
     */
    public static final List<CompiledField> phoneNumberFormattedFields;

    /**
     * Lighter phone channel shape, selected by phoneChannel in participantFields. It reads only id
     * and the phone number, with none of the name, symbol, owner or group that channelFields
     * reads.
     */
    public static final List<CompiledField> phoneNumberRefFields;

    /**
     * Field list of the UserParticipant fragment. Both of its fields may be null.
     */
    public static final List<CompiledField> participantFields;

    /**
     * Field list of the SystemUserParticipant fragment, which reads nothing beyond the type name.
     */
    public static final List<CompiledField> typenameFields;

    /**
     * Top-level selection: __typename, then one fragment for each of the five participant type
     * names.
     */
    public static final List<CompiledSelection> participantTypes;

    static {
        // Each list below is built after every list it nests, because a parent passes its child
        // list into CompiledField. A parent moved above its child does not compile, since the
        // child final is still unassigned at that point.
        ScalarType idType = IdFieldHolder.idField;
        // The scalar types are read once into locals, so every list below reuses the same
        // instances.
        ScalarType stringType = StringScalarType.stringScalarType;
        ScalarType booleanType = BooleanDescriptors.booleanDescriptor;
        // All four fields are wrapped in CompiledNotNullType, so none of them takes the nullable
        // path. The list is blockableFields with "number" added.
        phoneNumberFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField("id", new CompiledNotNullType(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("formatted", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("isBlocked", new CompiledNotNullType(booleanType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("number", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});

        // Nullable fields use the scalar type directly, without the wrapping adapter
        nameFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField("id", new CompiledNotNullType(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("displayName", stringType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("firstName", stringType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("lastName", stringType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("initials", stringType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});

        // phoneNumberType is reused by four phoneNumber fields, and each picks a different child
        // list: phoneNumberFields, blockableFields, phoneChannelNumberFields or
        // phoneNumberFormattedFields.
        ObjectType phoneNumberType = PhoneNumberType2.phoneNumberType;
        // An object field passes toFieldList of its child list and then the child list itself as
        // its last two arguments, while a scalar field passes empty lists there. contactSuggestion
        // is the only field in this list without CompiledNotNullType, so a missing suggestion is
        // allowed.
        suggestionFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField("phoneNumber", new CompiledNotNullType(phoneNumberType), null, CollectionsKt.emptyList(), StringBuilders.toFieldList(phoneNumberFields), phoneNumberFields),
                new CompiledField("isNonSpam", new CompiledNotNullType(booleanType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("contactSuggestion", ContactSuggestionHolder.contactSuggestion, null, CollectionsKt.emptyList(), StringBuilders.toFieldList(nameFields), nameFields)});

        // Built after suggestionFields, which does not use it. It only has to come before
        // phoneNumberContactFields.
        blockableFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField("id", new CompiledNotNullType(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("formatted", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("isBlocked", new CompiledNotNullType(booleanType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});

        // Must come before connectionNodeFields, which nests it.
        phoneNumberNodeFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField("id", new CompiledNotNullType(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("formatted", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});

        // The node type gets three wrappings: objectFieldType here, then CompiledListType, then
        // CompiledNotNullType inside the "nodes" field.
        CompiledListType delegatingWrapper3 = new CompiledListType(new CompiledNotNullType(ContactItemPhoneNumberDefs.contactItemPhoneNumber));
        // nodes is a non-null list of non-null elements, so neither the list nor any entry in it
        // may be null.
        connectionNodeFields = CollectionsKt.listOf(
                new CompiledField("nodes", new CompiledNotNullType(delegatingWrapper3), null, CollectionsKt.emptyList(), StringBuilders.toFieldList(phoneNumberNodeFields), phoneNumberNodeFields));

        // phoneNumbers selects connectionNodeFields, so a contact's numbers are read as
        // phoneNumbers.nodes[i].id and phoneNumbers.nodes[i].formatted.
        contactFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField("id", new CompiledNotNullType(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("displayName", stringType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("initials", stringType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("pictureUrl", stringType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("phoneNumbers", new CompiledNotNullType(PictureUrlType.pictureUrlType), null, CollectionsKt.emptyList(), StringBuilders.toFieldList(connectionNodeFields), connectionNodeFields)});

        // Here phoneNumber is wrapped in CompiledNotNullType and selects blockableFields. In
        // suggestionFields the same type goes through objectFieldType and also selects "number".
        phoneNumberContactFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField("phoneNumber", new CompiledNotNullType(phoneNumberType), null, CollectionsKt.emptyList(), StringBuilders.toFieldList(blockableFields), blockableFields),
                new CompiledField("contact", ConnectionArguments.contactType, null, CollectionsKt.emptyList(), StringBuilders.toFieldList(contactFields), contactFields)});

        // Must come before phoneChannelFields, which nests it.
        phoneChannelNumberFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField("id", new CompiledNotNullType(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("formatted", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("isBlocked", new CompiledNotNullType(booleanType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});

        // snoozedUntil is read with this scalar in both presence lists and is nullable in each.
        ScalarType timestampType = LongScalar.INSTANCE;
        presenceFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField("isOnline", new CompiledNotNullType(booleanType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("snoozedUntil", timestampType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});

        // userPresenceType is shared by the presence field of userFields and of
        // participantUserFields. The two read separate lists with the same content.
        ObjectType userPresenceType = UserPresenceHolder.USER_PRESENCE;
        // Unlike participantUserFields, this list also asks for firstName. Its presence goes
        // through objectFieldType rather than CompiledNotNullType.
        userFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField("id", new CompiledNotNullType(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("firstName", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("displayName", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("initials", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("pictureUrl", stringType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("presence", new CompiledNotNullType(userPresenceType), null, CollectionsKt.emptyList(), StringBuilders.toFieldList(presenceFields), presenceFields)});

        // memberCount is the only Int field in these selections.
        groupSummaryFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField("id", new CompiledNotNullType(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("memberCount", new CompiledNotNullType(IntTypes.INT_TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});

        // userType serves owner in channelFields and user in participantFields. Both fields are
        // nullable, and each nests a different user list.
        ObjectType userType = UserType.userType;
        // channelFields must come after both userFields and groupSummaryFields, because owner
        // nests the first and group nests the second.
        channelFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField("id", new CompiledNotNullType(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("name", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("symbol", stringType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("owner", userType, null, CollectionsKt.emptyList(), StringBuilders.toFieldList(userFields), userFields),
                new CompiledField("group", new CompiledNotNullType(PhoneChannelGroups.phoneChannelGroup), null, CollectionsKt.emptyList(), StringBuilders.toFieldList(groupSummaryFields), groupSummaryFields)});

        // phoneChannelType is used twice: here with the full channelFields, and in
        // participantFields with the smaller phoneNumberRefFields.
        ObjectType phoneChannelType = PhoneChannelType.phoneChannelType;
        phoneChannelFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField("phoneNumber", new CompiledNotNullType(phoneNumberType), null, CollectionsKt.emptyList(), StringBuilders.toFieldList(phoneChannelNumberFields), phoneChannelNumberFields),
                new CompiledField("phoneChannel", phoneChannelType, null, CollectionsKt.emptyList(), StringBuilders.toFieldList(channelFields), channelFields)});

        // Must come before participantUserFields, whose presence field nests it.
        presenceDetailFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField("isOnline", new CompiledNotNullType(booleanType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("snoozedUntil", timestampType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});

        // This list has no firstName. Its presence is wrapped in CompiledNotNullType and reads
        // presenceDetailFields.
        participantUserFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField("id", new CompiledNotNullType(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("displayName", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("initials", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("pictureUrl", stringType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("presence", new CompiledNotNullType(userPresenceType), null, CollectionsKt.emptyList(), StringBuilders.toFieldList(presenceDetailFields), presenceDetailFields)});

        // Must come before phoneNumberRefFields, which nests it under phoneNumber.
        phoneNumberFormattedFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField("id", new CompiledNotNullType(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("formatted", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});

        phoneNumberRefFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField("id", new CompiledNotNullType(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                new CompiledField("phoneNumber", new CompiledNotNullType(phoneNumberType), null, CollectionsKt.emptyList(), StringBuilders.toFieldList(phoneNumberFormattedFields), phoneNumberFormattedFields)});

        // Each of its two fields reuses an object type from earlier but selects a smaller child
        // list than elsewhere.
        participantFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField("user", userType, null, CollectionsKt.emptyList(), StringBuilders.toFieldList(participantUserFields), participantUserFields),
                new CompiledField("phoneChannel", phoneChannelType, null, CollectionsKt.emptyList(), StringBuilders.toFieldList(phoneNumberRefFields), phoneNumberRefFields)});

        // Holds a field equal to typenameField below, but as a separate instance. This list
        // becomes the content of the SystemUserParticipant fragment.
        typenameFields = CollectionsKt.listOf(
                new CompiledField("__typename", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));

        // The __typename field followed by one fragment per concrete participant type
        CompiledField typenameField = new CompiledField("__typename", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());

        // Each concrete type follows the same steps. Its name goes into a one-element set,
        // toFragmentFieldList turns that set and the field list into the fragment's fields, and
        // CompiledFragment receives the name, the set, both lists and the raw list. The name is spelled
        // twice and both spellings must match.
        Set anonymousParticipantSet = SetsKt.setOf("AnonymousParticipant");
        // toFragmentFieldList combines the type set with the field list. Its result is the
        // fragment's third argument, and the raw suggestionFields goes in as the fourth.
        List anonymousParticipantFields = StringBuilders.toFragmentFieldList(anonymousParticipantSet, suggestionFields);
        // CollectionsKt.toList turns the one-element set into a list, so the type condition list
        // here is ["AnonymousParticipant"].
        CompiledFragment anonymousParticipantSelection = new CompiledFragment("AnonymousParticipant", CollectionsKt.toList(anonymousParticipantSet), anonymousParticipantFields, suggestionFields);

        Set contactParticipantSet = SetsKt.setOf("ContactParticipant");
        // Same steps as above, with phoneNumberContactFields as the field list.
        List contactParticipantFields = StringBuilders.toFragmentFieldList(contactParticipantSet, phoneNumberContactFields);
        // A response whose __typename is ContactParticipant matches this fragment and reads
        // phoneNumber and contact.
        CompiledFragment contactParticipantSelection = new CompiledFragment("ContactParticipant", CollectionsKt.toList(contactParticipantSet), contactParticipantFields, phoneNumberContactFields);

        Set phoneChannelParticipantSet = SetsKt.setOf("PhoneChannelParticipant");
        // Same steps, with phoneChannelFields, so this fragment reads the full channel shape.
        List phoneChannelParticipantFields = StringBuilders.toFragmentFieldList(phoneChannelParticipantSet, phoneChannelFields);
        CompiledFragment phoneChannelParticipantSelection = new CompiledFragment("PhoneChannelParticipant", CollectionsKt.toList(phoneChannelParticipantSet), phoneChannelParticipantFields, phoneChannelFields);

        Set userParticipantSet = SetsKt.setOf("UserParticipant");
        // Same steps, with participantFields, which reads user and the lighter phoneChannel shape.
        List userParticipantFields = StringBuilders.toFragmentFieldList(userParticipantSet, participantFields);
        // The raw participantFields is passed last, as for every fragment here.
        CompiledFragment userParticipantSelection = new CompiledFragment("UserParticipant", CollectionsKt.toList(userParticipantSet), userParticipantFields, participantFields);

        Set systemUserParticipantSet = SetsKt.setOf("SystemUserParticipant");
        // typenameFields adds only another __typename, which the top-level typenameField already
        // reads.
        List systemUserParticipantFields = StringBuilders.toFragmentFieldList(systemUserParticipantSet, typenameFields);
        // Last fragment built. All five must exist before participantTypes is assigned.
        CompiledFragment systemUserParticipantSelection = new CompiledFragment("SystemUserParticipant", CollectionsKt.toList(systemUserParticipantSet), systemUserParticipantFields, typenameFields);

        // __typename comes before the fragments because the type name in the response tells which
        // type condition applies. Five fragments plus the type name make six entries.
        // CompiledField and CompiledFragment share this list, so both must be CompiledSelection. A type name
        // not in these sets gets only __typename read.
        participantTypes = CollectionsKt.listOf(new CompiledSelection[] {
                typenameField,
                anonymousParticipantSelection,
                contactParticipantSelection,
                phoneChannelParticipantSelection,
                userParticipantSelection,
                systemUserParticipantSelection});
    }
}
