package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Holds only static selection lists for a participant result. All of them are built once, in
 * order, in the static initializer below.
 */
public abstract class ParticipantSchema4 {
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
     * Starts with __typename, followed by one type-conditioned fragment per participant type.
     */
    public static final List participantTypes;

    static {
        // Here displayName takes StringScalarType directly. In userFields and ownerFields it is
        // wrapped in CustomTypeEmptyField, so keep each list's wrapping as it is.
        ResponseField[] idFields = new ResponseField[2];
        idFields[0] = new ResponseField("id", new CustomTypeEmptyField(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        idFields[1] = new ResponseField("displayName", StringScalarType.INSTANCE, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        List identityFieldList = CollectionsKt.listOf(idFields);
        identityFields = identityFieldList;
        SchemaObjectType contactTypeHelperInstance = ContactType.INSTANCE;
        List contactArgs = CollectionsKt.emptyList();
        // The contact field reuses identityFieldList as its selections and also gets a copy of it
        // from StringBuilders.copyOf. The list must therefore exist before this field is built.
        List contactFieldList = identityFieldList;
        List contactFieldSets = StringBuilders.copyOf(identityFieldList);
        ResponseField contactResponseField = new ResponseField("contact", contactTypeHelperInstance, null, contactArgs, contactFieldSets, contactFieldList);
        contactParticipantFields = CollectionsKt.listOf(contactResponseField);
        // Must be assigned before userFieldList reads it. Statics run top to bottom, so moving
        // this lower would leave the user field with null selections.
        userFields = CollectionsKt.listOf(new ResponseField[]{
            new ResponseField("id", new CustomTypeEmptyField(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
            new ResponseField("displayName", new CustomTypeEmptyField(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())
        });
        SchemaObjectType userType = UserType.INSTANCE;
        List userFieldList = userFields;
        List userSelections = CollectionsKt.emptyList();
        List userSelectionSets = StringBuilders.copyOf(userFieldList);
        ResponseField userResponseField = new ResponseField("user", userType, null, userSelections, userSelectionSets, userFieldList);
        userParticipantFields = CollectionsKt.listOf(userResponseField);
        ResponseField[] memberGroupFieldsArray = new ResponseField[2];
        memberGroupFieldsArray[0] = new ResponseField("id", new CustomTypeEmptyField(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        memberGroupFieldsArray[1] = new ResponseField("memberCount", new CustomTypeEmptyField(IntTypes.INT_TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        List memberGroupFieldList = CollectionsKt.listOf(memberGroupFieldsArray);
        memberGroupFields = memberGroupFieldList;
        ResponseField[] ownerFieldsArray = new ResponseField[2];
        ownerFieldsArray[0] = new ResponseField("id", new CustomTypeEmptyField(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        ownerFieldsArray[1] = new ResponseField("displayName", new CustomTypeEmptyField(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        List ownerFieldList = CollectionsKt.listOf(ownerFieldsArray);
        ownerFields = ownerFieldList;
        // Five slots. Slots 3 and 4 hold the nested group and owner fields and are filled further
        // down, before the array is wrapped into phoneChannelFieldList.
        ResponseField[] phoneChannelFieldsArray = new ResponseField[5];
        phoneChannelFieldsArray[0] = new ResponseField("id", new CustomTypeEmptyField(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        phoneChannelFieldsArray[1] = new ResponseField("symbol", StringScalarType.INSTANCE, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        phoneChannelFieldsArray[2] = new ResponseField("name", new CustomTypeEmptyField(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // The group field is wrapped by TypeWrappers.nonNull and selects memberGroupFieldList (id,
        // memberCount).
        CustomTypeEmptyField phoneChannelGroupHelper = TypeWrappers.nonNull(PhoneChannelGroups.phoneChannelGroup);
        List phoneChannelGroupArgs = CollectionsKt.emptyList();
        List phoneChannelGroupFieldSets = StringBuilders.copyOf(memberGroupFieldList);
        ResponseField phoneChannelGroupField = new ResponseField("group", phoneChannelGroupHelper, null, phoneChannelGroupArgs, phoneChannelGroupFieldSets, memberGroupFieldList);
        phoneChannelFieldsArray[3] = phoneChannelGroupField;
        // The owner field is typed UserType but selects ownerFields, not userFields.
        SchemaObjectType userTypeHelperInstance = UserType.INSTANCE;
        List ownerSelections = CollectionsKt.emptyList();
        List ownerSelectionSets = StringBuilders.copyOf(ownerFieldList);
        ResponseField ownerResponseField = new ResponseField("owner", userTypeHelperInstance, null, ownerSelections, ownerSelectionSets, ownerFieldList);
        phoneChannelFieldsArray[4] = ownerResponseField;
        List phoneChannelFieldList = CollectionsKt.listOf(phoneChannelFieldsArray);
        phoneChannelFields = phoneChannelFieldList;
        SchemaObjectType phoneChannelTypeHelperInstance = PhoneChannelResolver.INSTANCE;
        List phoneChannelParticipantArgs = CollectionsKt.emptyList();
        List phoneChannelParticipantFieldSets = StringBuilders.copyOf(phoneChannelFieldList);
        ResponseField phoneChannelParticipantResponseField = new ResponseField("phoneChannel", phoneChannelTypeHelperInstance, null, phoneChannelParticipantArgs, phoneChannelParticipantFieldSets, phoneChannelFieldList);
        phoneChannelParticipantFields = CollectionsKt.listOf(phoneChannelParticipantResponseField);
        phoneNumberFields = CollectionsKt.listOf(new ResponseField[]{
            new ResponseField("id", new CustomTypeEmptyField(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
            new ResponseField("formatted", new CustomTypeEmptyField(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())
        });
        contactSuggestionFields = CollectionsKt.listOf(new ResponseField[]{
            new ResponseField("id", new CustomTypeEmptyField(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
            new ResponseField("displayName", StringScalarType.INSTANCE, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())
        });
        ResponseField[] phoneNumberSuggestionFieldsArray = new ResponseField[2];
        // The nested phoneNumber field is wrapped by TypeWrappers.nonNull and selects
        // phoneNumberFields (id, formatted).
        phoneNumberSuggestionFieldsArray[0] = new ResponseField("phoneNumber", TypeWrappers.nonNull(PhoneNumberType2.INSTANCE), null, CollectionsKt.emptyList(), StringBuilders.copyOf(phoneNumberFields), phoneNumberFields);
        SchemaObjectType contactSuggestionType = ContactSuggestionHolder.contactSuggestion;
        phoneNumberSuggestionFieldsArray[1] = new ResponseField("contactSuggestion", contactSuggestionType, null, CollectionsKt.emptyList(), StringBuilders.copyOf(contactSuggestionFields), contactSuggestionFields);
        List phoneNumberSuggestionFieldList = CollectionsKt.listOf(phoneNumberSuggestionFieldsArray);
        phoneNumberSuggestionFields = phoneNumberSuggestionFieldList;
        ResponseField[] anonymousFieldsArray = new ResponseField[2];
        anonymousFieldsArray[0] = new ResponseField("id", new CustomTypeEmptyField(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        anonymousFieldsArray[1] = new ResponseField("name", new CustomTypeEmptyField(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        List anonymousFieldList = CollectionsKt.listOf(anonymousFieldsArray);
        anonymousFields = anonymousFieldList;
        SchemaObjectType systemUserTypeHelperInstance = SystemUserTypes.SYSTEM_USER_TYPE;
        List systemUserArgs = CollectionsKt.emptyList();
        List systemUserFieldSets = StringBuilders.copyOf(anonymousFieldList);
        ResponseField systemUserResponseField = new ResponseField("systemUser", systemUserTypeHelperInstance, null, systemUserArgs, systemUserFieldSets, anonymousFieldList);
        systemUserFields = CollectionsKt.listOf(systemUserResponseField);
        List typenameFields = CollectionsKt.emptyList();
        // __typename has no arguments or sub-selections, so one empty list fills all three list
        // parameters.
        ResponseField __typenameField = new ResponseField("__typename", new CustomTypeEmptyField(StringScalarType.INSTANCE), null, typenameFields, typenameFields, typenameFields);
        Selection3 selection1 = __typenameField;
        // Each fragment has a single type name as its condition. possibleTypesOf gets the same set
        // and field list as the CachedQuery built next to it.
        Set typeCondition1 = SetsKt.setOf("ContactParticipant");
        List possibleTypes1 = StringBuilders.possibleTypesOf(typeCondition1, contactParticipantFields);
        Selection3 selection2 = new CachedQuery("ContactParticipant", typeCondition1, possibleTypes1, contactParticipantFields);
        Set typeCondition2 = SetsKt.setOf("UserParticipant");
        List possibleTypes2 = StringBuilders.possibleTypesOf(typeCondition2, userParticipantFields);
        Selection3 selection3 = new CachedQuery("UserParticipant", typeCondition2, possibleTypes2, userParticipantFields);
        Set typeCondition3 = SetsKt.setOf("PhoneChannelParticipant");
        List possibleTypes3 = StringBuilders.possibleTypesOf(typeCondition3, phoneChannelParticipantFields);
        Selection3 selection4 = new CachedQuery("PhoneChannelParticipant", typeCondition3, possibleTypes3, phoneChannelParticipantFields);
        Set typeCondition4 = SetsKt.setOf("AnonymousParticipant");
        // The AnonymousParticipant branch selects phoneNumber and contactSuggestion.
        // anonymousFields feed only the systemUser field.
        List possibleTypes4 = StringBuilders.possibleTypesOf(typeCondition4, phoneNumberSuggestionFieldList);
        Selection3 selection5 = new CachedQuery("AnonymousParticipant", typeCondition4, possibleTypes4, phoneNumberSuggestionFieldList);
        Set typeCondition5 = SetsKt.setOf("SystemUserParticipant");
        List possibleTypes5 = StringBuilders.possibleTypesOf(typeCondition5, systemUserFields);
        Selection3 selection6 = new CachedQuery("SystemUserParticipant", typeCondition5, possibleTypes5, systemUserFields);
        participantTypes = CollectionsKt.listOf(new Selection3[]{selection1, selection2, selection3, selection4, selection5, selection6});
    }
}
