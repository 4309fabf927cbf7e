/*
 * Builds, once at class load, the Apollo compiled selection trees that list the fields a
 * participant query asks for on each kind of participant. The plain field lists (id, displayName,
 * memberCount, formatted, name and so on) come first. They are then reused as the nested
 * selections of object fields such as contact, user, group, owner, phoneChannel, phoneNumber,
 * contactSuggestion and systemUser. Finally participantTypes joins a __typename field with one
 * inline fragment per concrete participant type. Each public list is assigned exactly once in the
 * static block, and inner lists are always built before the fields that nest them.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.ObjectType;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class ParticipantSchema4 {
    /**
     * Holds id (non-null) and displayName (nullable). The same list instance also serves as the
     * nested selection of the contact field.
     */
    public static final List identityFields;
    public static final List contactParticipantFields;
    public static final List userFields;
    public static final List userParticipantFields;
    public static final List memberGroupFields;
    public static final List ownerFields;
    public static final List phoneChannelFields;
    public static final List phoneChannelParticipantFields;
    public static final List phoneNumberFields;
    public static final List contactSuggestionFields;
    public static final List phoneNumberSuggestionFields;
    public static final List anonymousFields;
    public static final List systemUserFields;
    /**
     * The top-level selection list: __typename first, then the fragments for ContactParticipant,
     * UserParticipant, PhoneChannelParticipant, AnonymousParticipant and SystemUserParticipant, in
     * that order.
     */
    public static final List participantTypes;

    static {
        // displayName is left unwrapped here, so it may be null. In userFields and ownerFields the
        // same name is wrapped in CompiledNotNullType.
        CompiledField[] idFields = new CompiledField[2];
        idFields[0] = new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        idFields[1] = new CompiledField("displayName", StringScalarType.INSTANCE, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        List identityFieldList = CollectionsKt.listOf(idFields);
        identityFields = identityFieldList;
        // The contact field is itself nullable because its type is not wrapped. Its last argument
        // is the identity list, and the argument before it is StringBuilders.copyOf of that same
        // list.
        ObjectType contactTypeHelperInstance = ConnectionArguments.contactType;
        List contactArgs = CollectionsKt.emptyList();
        List contactFieldList = identityFieldList;
        List contactFieldSets = StringBuilders.copyOf(identityFieldList);
        CompiledField contactResponseField = new CompiledField("contact", contactTypeHelperInstance, null, contactArgs, contactFieldSets, contactFieldList);
        contactParticipantFields = CollectionsKt.listOf(contactResponseField);
        // Both user fields are non-null, unlike the identity list where displayName may be null.
        userFields = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
            new CompiledField("displayName", new CompiledNotNullType(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())
        });
        // The user field has the same layout as contact: a nullable UserType.INSTANCE field whose
        // last two arguments are the copy and the original of userFields.
        ObjectType userType = UserType.INSTANCE;
        List userFieldList = userFields;
        List userSelections = CollectionsKt.emptyList();
        List userSelectionSets = StringBuilders.copyOf(userFieldList);
        CompiledField userResponseField = new CompiledField("user", userType, null, userSelections, userSelectionSets, userFieldList);
        userParticipantFields = CollectionsKt.listOf(userResponseField);
        // A member group selects its non-null id and its non-null Int memberCount. This list
        // becomes the nested selection of the phone channel's group field.
        CompiledField[] memberGroupFieldsArray = new CompiledField[2];
        memberGroupFieldsArray[0] = new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        memberGroupFieldsArray[1] = new CompiledField("memberCount", new CompiledNotNullType(IntTypes.INT_TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        List memberGroupFieldList = CollectionsKt.listOf(memberGroupFieldsArray);
        memberGroupFields = memberGroupFieldList;
        // ownerFields has the same two non-null fields as userFields but is a separate list. Only
        // the owner field below uses it.
        CompiledField[] ownerFieldsArray = new CompiledField[2];
        ownerFieldsArray[0] = new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        ownerFieldsArray[1] = new CompiledField("displayName", new CompiledNotNullType(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        List ownerFieldList = CollectionsKt.listOf(ownerFieldsArray);
        ownerFields = ownerFieldList;
        // Slots 0 to 4 fix the order of the phone channel fields: id, symbol (nullable), name
        // (non-null), group and owner. Slots 3 and 4 are filled further down, once their nested
        // lists exist.
        CompiledField[] phoneChannelFieldsArray = new CompiledField[5];
        phoneChannelFieldsArray[0] = new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        phoneChannelFieldsArray[1] = new CompiledField("symbol", StringScalarType.INSTANCE, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        phoneChannelFieldsArray[2] = new CompiledField("name", new CompiledNotNullType(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // group is the only non-null object field in the phone channel. It nests
        // memberGroupFieldList, so that list must be built before this point.
        CompiledNotNullType phoneChannelGroupHelper = new CompiledNotNullType(PhoneChannelGroups.phoneChannelGroup);
        List phoneChannelGroupArgs = CollectionsKt.emptyList();
        List phoneChannelGroupFieldSets = StringBuilders.copyOf(memberGroupFieldList);
        CompiledField phoneChannelGroupField = new CompiledField("group", phoneChannelGroupHelper, null, phoneChannelGroupArgs, phoneChannelGroupFieldSets, memberGroupFieldList);
        phoneChannelFieldsArray[3] = phoneChannelGroupField;
        // owner reuses UserType.INSTANCE, like the user field, but nests ownerFieldList, so the
        // two fields share a type yet keep separate selections.
        ObjectType userTypeHelperInstance = UserType.INSTANCE;
        List ownerSelections = CollectionsKt.emptyList();
        List ownerSelectionSets = StringBuilders.copyOf(ownerFieldList);
        CompiledField ownerResponseField = new CompiledField("owner", userTypeHelperInstance, null, ownerSelections, ownerSelectionSets, ownerFieldList);
        phoneChannelFieldsArray[4] = ownerResponseField;
        List phoneChannelFieldList = CollectionsKt.listOf(phoneChannelFieldsArray);
        phoneChannelFields = phoneChannelFieldList;
        // Wraps the five phone channel fields in a single nullable phoneChannel field, which forms
        // the whole of phoneChannelParticipantFields.
        ObjectType phoneChannelTypeHelperInstance = PaginationArguments.phoneChannel;
        List phoneChannelParticipantArgs = CollectionsKt.emptyList();
        List phoneChannelParticipantFieldSets = StringBuilders.copyOf(phoneChannelFieldList);
        CompiledField phoneChannelParticipantResponseField = new CompiledField("phoneChannel", phoneChannelTypeHelperInstance, null, phoneChannelParticipantArgs, phoneChannelParticipantFieldSets, phoneChannelFieldList);
        phoneChannelParticipantFields = CollectionsKt.listOf(phoneChannelParticipantResponseField);
        // A phone number selects its non-null id and its non-null formatted string.
        phoneNumberFields = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
            new CompiledField("formatted", new CompiledNotNullType(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())
        });
        // A contact suggestion selects id (non-null) and displayName (nullable), the same layout
        // as the identity list but a separate instance.
        contactSuggestionFields = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
            new CompiledField("displayName", StringScalarType.INSTANCE, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())
        });
        // phoneNumber is non-null and nests phoneNumberFields, while contactSuggestion stays
        // nullable. Both nested lists must already be assigned, which is why they are built just
        // above.
        CompiledField[] phoneNumberSuggestionFieldsArray = new CompiledField[2];
        phoneNumberSuggestionFieldsArray[0] = new CompiledField("phoneNumber", new CompiledNotNullType(PhoneNumberType2.INSTANCE), null, CollectionsKt.emptyList(), StringBuilders.copyOf(phoneNumberFields), phoneNumberFields);
        ObjectType contactSuggestionType = ContactSuggestionHolder.contactSuggestion;
        phoneNumberSuggestionFieldsArray[1] = new CompiledField("contactSuggestion", contactSuggestionType, null, CollectionsKt.emptyList(), StringBuilders.copyOf(contactSuggestionFields), contactSuggestionFields);
        List phoneNumberSuggestionFieldList = CollectionsKt.listOf(phoneNumberSuggestionFieldsArray);
        phoneNumberSuggestionFields = phoneNumberSuggestionFieldList;
        // anonymousFields (id and name, both non-null) serve within this class only as the nested
        // selection of systemUser.
        CompiledField[] anonymousFieldsArray = new CompiledField[2];
        anonymousFieldsArray[0] = new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        anonymousFieldsArray[1] = new CompiledField("name", new CompiledNotNullType(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        List anonymousFieldList = CollectionsKt.listOf(anonymousFieldsArray);
        anonymousFields = anonymousFieldList;
        ObjectType systemUserTypeHelperInstance = SystemUserTypes.SYSTEM_USER_TYPE;
        List systemUserArgs = CollectionsKt.emptyList();
        List systemUserFieldSets = StringBuilders.copyOf(anonymousFieldList);
        CompiledField systemUserResponseField = new CompiledField("systemUser", systemUserTypeHelperInstance, null, systemUserArgs, systemUserFieldSets, anonymousFieldList);
        systemUserFields = CollectionsKt.listOf(systemUserResponseField);
        // __typename is a non-null String with empty lists in all three list positions. It sits
        // first in participantTypes.
        List typenameFields = CollectionsKt.emptyList();
        CompiledField __typenameField = new CompiledField("__typename", new CompiledNotNullType(StringScalarType.INSTANCE), null, typenameFields, typenameFields, typenameFields);
        CompiledSelection selection1 = __typenameField;
        // Each fragment follows the same pattern: a one-element set with the type name, that set
        // turned into a list, StringBuilders.possibleTypesOf applied to the set and the fields,
        // and the fields themselves.
        Set typeCondition1 = SetsKt.setOf("ContactParticipant");
        List possibleTypes1 = StringBuilders.possibleTypesOf(typeCondition1, contactParticipantFields);
        CompiledSelection selection2 = new CompiledFragment("ContactParticipant", CollectionsKt.toList(typeCondition1), possibleTypes1, contactParticipantFields);
        Set typeCondition2 = SetsKt.setOf("UserParticipant");
        List possibleTypes2 = StringBuilders.possibleTypesOf(typeCondition2, userParticipantFields);
        CompiledSelection selection3 = new CompiledFragment("UserParticipant", CollectionsKt.toList(typeCondition2), possibleTypes2, userParticipantFields);
        Set typeCondition3 = SetsKt.setOf("PhoneChannelParticipant");
        List possibleTypes3 = StringBuilders.possibleTypesOf(typeCondition3, phoneChannelParticipantFields);
        CompiledSelection selection4 = new CompiledFragment("PhoneChannelParticipant", CollectionsKt.toList(typeCondition3), possibleTypes3, phoneChannelParticipantFields);
        // The AnonymousParticipant fragment selects phoneNumberSuggestionFieldList (phoneNumber
        // and contactSuggestion), not anonymousFields.
        Set typeCondition4 = SetsKt.setOf("AnonymousParticipant");
        List possibleTypes4 = StringBuilders.possibleTypesOf(typeCondition4, phoneNumberSuggestionFieldList);
        CompiledSelection selection5 = new CompiledFragment("AnonymousParticipant", CollectionsKt.toList(typeCondition4), possibleTypes4, phoneNumberSuggestionFieldList);
        Set typeCondition5 = SetsKt.setOf("SystemUserParticipant");
        List possibleTypes5 = StringBuilders.possibleTypesOf(typeCondition5, systemUserFields);
        CompiledSelection selection6 = new CompiledFragment("SystemUserParticipant", CollectionsKt.toList(typeCondition5), possibleTypes5, systemUserFields);
        // The order of the array sets the order of the selections: __typename, then the five
        // fragments as built above.
        participantTypes = CollectionsKt.listOf(new CompiledSelection[]{selection1, selection2, selection3, selection4, selection5, selection6});
    }
}
