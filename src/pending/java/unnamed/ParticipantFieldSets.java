package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Static selection trees for conversation participants, built once during class initialization.
 */
public abstract class ParticipantFieldSets {
    /**
     * Assigned at its declaration so it is set before the static block, which reads it for the
     * anonymous phoneNumber field.
     */
    public static final List isBlockedNumberFields = CollectionsKt.listOf(new ResponseField[]{new ResponseField("isBlocked", new DelegatingTypeAdapter(BooleanDescriptors.booleanDescriptor), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("number", new DelegatingTypeAdapter(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
    public static final List anonymousParticipantFields;
    public static final List idBlockedNumberFields;
    public static final List contactFields;
    public static final List phoneNumberContactFields;
    public static final List phoneNumberIdBlockedFields;
    public static final List phoneChannelFields;
    public static final List phoneNumberChannelFields;
    public static final List userFields;
    public static final List userFieldList;
    public static final List conversationParticipantFields;

    static {
        ResponseField responseField = new ResponseField("__typename", new DelegatingTypeAdapter(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // This phoneNumber is wrapped with CallDiagnosticsUiKt.notNull, unlike the phoneNumber
        // fields under contact and phone channel.
        ResponseField responseField2 = new ResponseField("phoneNumber", CallDiagnosticsUiKt.notNull(PhoneNumberType2.type), null, CollectionsKt.emptyList(), StringBuilders.collectFields(isBlockedNumberFields), isBlockedNumberFields);
        ResponseField responseField3 = new ResponseField("isNonSpam", new DelegatingTypeAdapter(BooleanDescriptors.booleanDescriptor), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set setOf = SetsKt.setOf("AnonymousParticipant");
        List emptyList = ModelUtils2.emptyListFromSet(setOf);
        List anonymousFields = AnonymousParticipantSchema.fields;
        // The fragment on AnonymousParticipant comes last, after the plain fields.
        anonymousParticipantFields = CollectionsKt.listOf(new Selection3[]{responseField, responseField2, responseField3, ModelUtils2.createCachedQuery(anonymousFields, "AnonymousParticipant", setOf, emptyList, anonymousFields)});
        ResponseField responseField4 = new ResponseField("id", new DelegatingTypeAdapter(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        ResponseField responseField5 = new ResponseField("isBlocked", new DelegatingTypeAdapter(BooleanDescriptors.booleanDescriptor), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        ResponseField responseField6 = new ResponseField("number", new DelegatingTypeAdapter(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // Holds the same three fields as phoneNumberIdBlockedFields, but as a separate list.
        // Editing one leaves the other unchanged.
        idBlockedNumberFields = CollectionsKt.listOf(new ResponseField[]{responseField4, responseField5, responseField6});
        ResponseField responseField7 = new ResponseField("__typename", new DelegatingTypeAdapter(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set setOf2 = SetsKt.setOf("Contact");
        List emptyList2 = ModelUtils2.emptyListFromSet(setOf2);
        List list = PersonFieldDefinitions.FIELDS;
        contactFields = CollectionsKt.listOf(new Selection3[]{responseField7, ModelUtils2.createCachedQuery(list, "Contact", setOf2, emptyList2, list)});
        ResponseField responseField8 = new ResponseField("phoneNumber", new DelegatingTypeAdapter(PhoneNumberType2.type), null, CollectionsKt.emptyList(), StringBuilders.collectFields(idBlockedNumberFields), idBlockedNumberFields);
        // getClass() on a null contactType throws a NullPointerException, which fails the whole
        // class initialization.
        ConnectionArguments.contactType.getClass();
        phoneNumberContactFields = CollectionsKt.listOf(new ResponseField[]{responseField8, new ResponseField("contact", ConnectionArguments.contactType, null, CollectionsKt.emptyList(), StringBuilders.collectFields(contactFields), contactFields)});
        ResponseField responseField9 = new ResponseField("id", new DelegatingTypeAdapter(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        ResponseField responseField10 = new ResponseField("isBlocked", new DelegatingTypeAdapter(BooleanDescriptors.booleanDescriptor), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        ResponseField responseField11 = new ResponseField("number", new DelegatingTypeAdapter(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        phoneNumberIdBlockedFields = CollectionsKt.listOf(new ResponseField[]{responseField9, responseField10, responseField11});
        ResponseField responseField12 = new ResponseField("__typename", new DelegatingTypeAdapter(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set setOf3 = SetsKt.setOf("PhoneChannel");
        List emptyList3 = ModelUtils2.emptyListFromSet(setOf3);
        List list2 = ChannelGroupSchema.channelFields;
        phoneChannelFields = CollectionsKt.listOf(new Selection3[]{responseField12, ModelUtils2.createCachedQuery(list2, "PhoneChannel", setOf3, emptyList3, list2)});
        ResponseField responseField13 = new ResponseField("phoneNumber", new DelegatingTypeAdapter(PhoneNumberType2.type), null, CollectionsKt.emptyList(), StringBuilders.collectFields(phoneNumberIdBlockedFields), phoneNumberIdBlockedFields);
        // Same null check as contactType, for the phone channel type.
        PaginationArguments.phoneChannel.getClass();
        phoneNumberChannelFields = CollectionsKt.listOf(new ResponseField[]{responseField13, new ResponseField("phoneChannel", PaginationArguments.phoneChannel, null, CollectionsKt.emptyList(), StringBuilders.collectFields(phoneChannelFields), phoneChannelFields)});
        ResponseField responseField14 = new ResponseField("__typename", new DelegatingTypeAdapter(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set setOf4 = SetsKt.setOf("User");
        List emptyList4 = ModelUtils2.emptyListFromSet(setOf4);
        List list3 = UserFieldsSchema.userFields;
        userFields = CollectionsKt.listOf(new Selection3[]{responseField14, ModelUtils2.createCachedQuery(list3, "User", setOf4, emptyList4, list3)});
        GraphQLObjectType userType = UserType.type;
        // Same null check, for the user type.
        userType.getClass();
        userFieldList = CollectionsKt.listOf(new ResponseField("user", userType, null, CollectionsKt.emptyList(), StringBuilders.collectFields(userFields), userFields));
        ResponseField responseField15 = new ResponseField("__typename", new DelegatingTypeAdapter(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // This set and the next list the same five participant types for two different schemas.
        // Keep the two sets in step.
        Set setOf5 = SetsKt.setOf(new String[]{"PhoneChannelParticipant", "ContactParticipant", "AnonymousParticipant", "UserParticipant", "SystemUserParticipant"});
        List emptyList5 = ModelUtils2.emptyListFromSet(setOf5);
        List list4 = ParticipantSchema4.participantTypes;
        CachedQuery participantQuery = ModelUtils2.createCachedQuery(list4, "ConversationParticipant", setOf5, emptyList5, list4);
        Set setOf6 = SetsKt.setOf(new String[]{"PhoneChannelParticipant", "ContactParticipant", "AnonymousParticipant", "UserParticipant", "SystemUserParticipant"});
        List emptyList6 = ModelUtils2.emptyListFromSet(setOf6);
        List list5 = ParticipantSchema5.participantTypes;
        CachedQuery participantQuery2 = ModelUtils2.createCachedQuery(list5, "ConversationParticipant", setOf6, emptyList6, list5);
        Set setOf7 = SetsKt.setOf("AnonymousParticipant");
        // Each typed fragment needs its field list assigned above. collectTypedFields gets the
        // same set that the CachedQuery is built with.
        CachedQuery cachedQuery = new CachedQuery("AnonymousParticipant", setOf7, StringBuilders.collectTypedFields(setOf7, anonymousParticipantFields), anonymousParticipantFields);
        Set setOf8 = SetsKt.setOf("ContactParticipant");
        CachedQuery cachedQuery2 = new CachedQuery("ContactParticipant", setOf8, StringBuilders.collectTypedFields(setOf8, phoneNumberContactFields), phoneNumberContactFields);
        Set setOf9 = SetsKt.setOf("PhoneChannelParticipant");
        CachedQuery cachedQuery3 = new CachedQuery("PhoneChannelParticipant", setOf9, StringBuilders.collectTypedFields(setOf9, phoneNumberChannelFields), phoneNumberChannelFields);
        Set setOf10 = SetsKt.setOf("UserParticipant");
        // __typename comes first, then the two ConversationParticipant fragments, then one
        // fragment per participant type.
        conversationParticipantFields = CollectionsKt.listOf(new Selection3[]{responseField15, participantQuery, participantQuery2, cachedQuery, cachedQuery2, cachedQuery3, new CachedQuery("UserParticipant", setOf10, StringBuilders.collectTypedFields(setOf10, userFieldList), userFieldList)});
    }
}
