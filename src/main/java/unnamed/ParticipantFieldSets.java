/*
 * Builds Apollo compiled selection trees describing which fields a conversation participant query
 * selects. The static block assembles small field lists first and then embeds them as child
 * selections of later fields. Each parent field receives its child list twice: once through
 * StringBuilders.collectFields and once as-is. The block ends with conversationParticipantFields,
 * which selects __typename, two shared ConversationParticipant fragments, and one typed fragment
 * each for AnonymousParticipant, ContactParticipant, PhoneChannelParticipant and UserParticipant.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.ObjectType;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class ParticipantFieldSets {
    /**
     * This list is initialized in its declaration, which Java runs before the static block because
     * it comes first in text order. That order is why responseField2 can already embed it.
     */
    public static final List isBlockedNumberFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField("isBlocked", new CompiledNotNullType(BooleanDescriptors.booleanDescriptor), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("number", new CompiledNotNullType(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
    public static final List anonymousParticipantFields;
    public static final List idBlockedNumberFields;
    public static final List contactFields;
    public static final List phoneNumberContactFields;
    public static final List phoneNumberIdBlockedFields;
    public static final List phoneChannelFields;
    public static final List phoneNumberChannelFields;
    public static final List userFields;
    public static final List userFieldList;
    /**
     * This is the top-level selection. Every other list here is one of its building blocks.
     */
    public static final List conversationParticipantFields;

    static {
        CompiledField responseField = new CompiledField("__typename", new CompiledNotNullType(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // phoneNumber is a non-null object whose children are isBlocked and number, taken from
        // isBlockedNumberFields.
        CompiledField responseField2 = new CompiledField("phoneNumber", new CompiledNotNullType(PhoneNumberType2.type), null, CollectionsKt.emptyList(), StringBuilders.collectFields(isBlockedNumberFields), isBlockedNumberFields);
        CompiledField responseField3 = new CompiledField("isNonSpam", new CompiledNotNullType(BooleanDescriptors.booleanDescriptor), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set setOf = SetsKt.setOf("AnonymousParticipant");
        // The fragment's condition list is derived from the same one-element type set that also
        // supplies its type names.
        List emptyList = ApolloNamesS32C.conditions(setOf);
        List anonymousFields = AnonymousParticipantSchema.fields;
        // For AnonymousParticipant: __typename, phoneNumber, isNonSpam, and a fragment carrying
        // AnonymousParticipantSchema.fields.
        anonymousParticipantFields = CollectionsKt.listOf(new CompiledSelection[]{responseField, responseField2, responseField3, new CompiledFragment("AnonymousParticipant", CollectionsKt.toList(setOf), emptyList, anonymousFields)});
        CompiledField responseField4 = new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        CompiledField responseField5 = new CompiledField("isBlocked", new CompiledNotNullType(BooleanDescriptors.booleanDescriptor), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        CompiledField responseField6 = new CompiledField("number", new CompiledNotNullType(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // These id, isBlocked and number fields are separate objects from the identical trio built
        // again for phoneNumberIdBlockedFields.
        idBlockedNumberFields = CollectionsKt.listOf(new CompiledField[]{responseField4, responseField5, responseField6});
        CompiledField responseField7 = new CompiledField("__typename", new CompiledNotNullType(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set setOf2 = SetsKt.setOf("Contact");
        List emptyList2 = ApolloNamesS32C.conditions(setOf2);
        List list = PersonFieldDefinitions.FIELDS;
        // For Contact: __typename plus a Contact fragment with PersonFieldDefinitions.FIELDS.
        contactFields = CollectionsKt.listOf(new CompiledSelection[]{responseField7, new CompiledFragment("Contact", CollectionsKt.toList(setOf2), emptyList2, list)});
        CompiledField responseField8 = new CompiledField("phoneNumber", new CompiledNotNullType(PhoneNumberType2.type), null, CollectionsKt.emptyList(), StringBuilders.collectFields(idBlockedNumberFields), idBlockedNumberFields);
        // This null check fails early if ConnectionArguments.contactType is not yet set when this
        // block runs. The same check guards phoneChannel and UserType.type below.
        ConnectionArguments.contactType.getClass();
        // Unlike phoneNumber, contact takes the type as given, without CompiledNotNullType. The
        // Contact selection built just above becomes its children.
        phoneNumberContactFields = CollectionsKt.listOf(new CompiledField[]{responseField8, new CompiledField("contact", ConnectionArguments.contactType, null, CollectionsKt.emptyList(), StringBuilders.collectFields(contactFields), contactFields)});
        CompiledField responseField9 = new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        CompiledField responseField10 = new CompiledField("isBlocked", new CompiledNotNullType(BooleanDescriptors.booleanDescriptor), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        CompiledField responseField11 = new CompiledField("number", new CompiledNotNullType(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        phoneNumberIdBlockedFields = CollectionsKt.listOf(new CompiledField[]{responseField9, responseField10, responseField11});
        CompiledField responseField12 = new CompiledField("__typename", new CompiledNotNullType(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set setOf3 = SetsKt.setOf("PhoneChannel");
        List emptyList3 = ApolloNamesS32C.conditions(setOf3);
        List list2 = ChannelGroupSchema.channelFields;
        // For PhoneChannel: __typename plus a PhoneChannel fragment with
        // ChannelGroupSchema.channelFields.
        phoneChannelFields = CollectionsKt.listOf(new CompiledSelection[]{responseField12, new CompiledFragment("PhoneChannel", CollectionsKt.toList(setOf3), emptyList3, list2)});
        CompiledField responseField13 = new CompiledField("phoneNumber", new CompiledNotNullType(PhoneNumberType2.type), null, CollectionsKt.emptyList(), StringBuilders.collectFields(phoneNumberIdBlockedFields), phoneNumberIdBlockedFields);
        PaginationArguments.phoneChannel.getClass();
        // phoneNumber with id, isBlocked and number, and phoneChannel with the PhoneChannel
        // selection as children.
        phoneNumberChannelFields = CollectionsKt.listOf(new CompiledField[]{responseField13, new CompiledField("phoneChannel", PaginationArguments.phoneChannel, null, CollectionsKt.emptyList(), StringBuilders.collectFields(phoneChannelFields), phoneChannelFields)});
        CompiledField responseField14 = new CompiledField("__typename", new CompiledNotNullType(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set setOf4 = SetsKt.setOf("User");
        List emptyList4 = ApolloNamesS32C.conditions(setOf4);
        List list3 = UserFieldsSchema.userFields;
        userFields = CollectionsKt.listOf(new CompiledSelection[]{responseField14, new CompiledFragment("User", CollectionsKt.toList(setOf4), emptyList4, list3)});
        ObjectType userType = UserType.type;
        userType.getClass();
        // A single user field whose children are __typename and the User fragment.
        userFieldList = CollectionsKt.listOf(new CompiledField("user", userType, null, CollectionsKt.emptyList(), StringBuilders.collectFields(userFields), userFields));
        CompiledField responseField15 = new CompiledField("__typename", new CompiledNotNullType(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // Both shared fragments cover the same five participant types but carry different field
        // lists: ParticipantSchema4 here and ParticipantSchema5 below.
        Set setOf5 = SetsKt.setOf(new String[]{"PhoneChannelParticipant", "ContactParticipant", "AnonymousParticipant", "UserParticipant", "SystemUserParticipant"});
        List emptyList5 = ApolloNamesS32C.conditions(setOf5);
        List list4 = ParticipantSchema4.participantTypes;
        CompiledFragment participantQuery = new CompiledFragment("ConversationParticipant", CollectionsKt.toList(setOf5), emptyList5, list4);
        Set setOf6 = SetsKt.setOf(new String[]{"PhoneChannelParticipant", "ContactParticipant", "AnonymousParticipant", "UserParticipant", "SystemUserParticipant"});
        List emptyList6 = ApolloNamesS32C.conditions(setOf6);
        List list5 = ParticipantSchema5.participantTypes;
        CompiledFragment participantQuery2 = new CompiledFragment("ConversationParticipant", CollectionsKt.toList(setOf6), emptyList6, list5);
        Set setOf7 = SetsKt.setOf("AnonymousParticipant");
        // Each typed fragment needs its field list assigned above. collectTypedFields gets the
        // same set that the CompiledFragment is built with.
        CompiledFragment cachedQuery = new CompiledFragment("AnonymousParticipant", CollectionsKt.toList(setOf7), StringBuilders.collectTypedFields(setOf7, anonymousParticipantFields), anonymousParticipantFields);
        Set setOf8 = SetsKt.setOf("ContactParticipant");
        CompiledFragment cachedQuery2 = new CompiledFragment("ContactParticipant", CollectionsKt.toList(setOf8), StringBuilders.collectTypedFields(setOf8, phoneNumberContactFields), phoneNumberContactFields);
        Set setOf9 = SetsKt.setOf("PhoneChannelParticipant");
        CompiledFragment cachedQuery3 = new CompiledFragment("PhoneChannelParticipant", CollectionsKt.toList(setOf9), StringBuilders.collectTypedFields(setOf9, phoneNumberChannelFields), phoneNumberChannelFields);
        Set setOf10 = SetsKt.setOf("UserParticipant");
        // Order of the final list: __typename, the two shared fragments, then typed fragments for
        // AnonymousParticipant, ContactParticipant, PhoneChannelParticipant and UserParticipant.
        // SystemUserParticipant is covered only by the shared fragments.
        conversationParticipantFields = CollectionsKt.listOf(new CompiledSelection[]{responseField15, participantQuery, participantQuery2, cachedQuery, cachedQuery2, cachedQuery3, new CompiledFragment("UserParticipant", CollectionsKt.toList(setOf10), StringBuilders.collectTypedFields(setOf10, userFieldList), userFieldList)});
    }
}
