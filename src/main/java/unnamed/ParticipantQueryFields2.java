/*
 * Builds, once at class load, the compiled Apollo selection trees that describe which fields a
 * participant query reads. The static block first creates leaf lists (phone numbers, contact
 * suggestions) and nests them into lists for each participant type. It then assembles
 * participantFields from a __typename field, one fragment shared by five participant types, one
 * fragment for each of four concrete types, and a PhoneParticipant fragment spanning three types.
 * Each list is assigned before a later statement reads it, so the statements in the block cannot
 * be reordered freely.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.ScalarType;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class ParticipantQueryFields2 {
    /**
     * Leaf selection for the anonymous participant's phone number: id, formatted and number, each
     * non-null.
     */
    public static final List anonymousPhoneNumberFields;
    /**
     * Selection inside the nullable contactSuggestion field.
     */
    public static final List contactSuggestionFields;
    /**
     * Selection for an AnonymousParticipant: __typename, a nested AnonymousParticipant fragment, a
     * non-null phoneNumber, a non-null isNonSpam and a nullable contactSuggestion.
     */
    public static final List anonymousParticipantFields;
    /**
     * Selection inside the contact field: __typename, id and a Contact fragment that reads
     * PersonFieldDefinitions.FIELDS.
     */
    public static final List contactSelectionFields;
    /**
     * One-entry list holding the nullable contact field, used by the ContactParticipant fragment.
     */
    public static final List contactParticipantFields;
    /**
     * Selection inside the phoneChannel field: __typename, id and a PhoneChannel fragment over
     * ChannelGroupSchema.channelFields.
     */
    public static final List phoneChannelSelectionFields;
    /**
     * One-entry list holding the nullable phoneChannel field, used by the PhoneChannelParticipant
     * fragment.
     */
    public static final List phoneChannelParticipantFields;
    /**
     * Selection inside the user field: __typename, id and a User fragment over
     * UserFieldsSchema.userFields.
     */
    public static final List userSelectionFields;
    /**
     * One-entry list holding the nullable user field, used by the UserParticipant fragment.
     */
    public static final List userParticipantFields;
    /**
     * Phone number as the PhoneParticipant fragment sees it: id, number and isBlocked, with no
     * formatted field.
     */
    public static final List phoneNumberFields;
    /**
     * One-entry list holding a non-null phoneNumber field over phoneNumberFields.
     */
    public static final List phoneParticipantFields;
    /**
     * Top-level selection that a participant object is read with; its entries keep the order given
     * to listOf.
     */
    public static final List participantFields;
    /** The same selections (the CallParticipantInfo fragment's), under the name CallFieldDefinitions reads them by. */
    public static final List participantPossibleTypes;

    static {
        // idType, stringType and booleanType are shared by every field of that scalar; only the
        // CompiledNotNullType wrappers are created anew each time.
        ScalarType idType = IdFieldHolder.idField;
        // Every field gets its own CompiledField instance, even when its name and type match
        // another one. Scalar fields pass three empty lists. Object fields pass their selection
        // list twice, once through ensureList and once as it is.
        CompiledField phoneNumberId = new CompiledField("id", new CompiledNotNullType(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        ScalarType stringType = StringScalarType.INSTANCE;
        CompiledField formatted = new CompiledField("formatted", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        CompiledField number = new CompiledField("number", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        anonymousPhoneNumberFields = CollectionsKt.listOf(new CompiledField[]{
            phoneNumberId, formatted, number
        });

        // A contact suggestion selects only its id and __typename.
        CompiledField suggestionId = new CompiledField("id", new CompiledNotNullType(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        contactSuggestionFields = CollectionsKt.listOf(new CompiledField[]{
            suggestionId, new CompiledField("__typename", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())
        });

        CompiledField anonymousTypename = new CompiledField("__typename", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // One set feeds both the fragment's type list, through toList, and
        // ApolloNamesS32C.conditions, so the two are derived from the same names.
        Set anonymousTypes = SetsKt.setOf("AnonymousParticipant");
        List anonymousConditions = ApolloNamesS32C.conditions(anonymousTypes);
        // The nested AnonymousParticipant fragment reads its fields from
        // AnonymousParticipantSchema.fields, which are separate from the list being built here.
        List anonymousFragmentFields = AnonymousParticipantSchema.fields;
        CompiledFragment anonymousFragment = new CompiledFragment("AnonymousParticipant", CollectionsKt.toList(anonymousTypes), anonymousConditions, anonymousFragmentFields);
        ObjectType phoneNumberType = PhoneNumberType2.phoneNumberType;
        // The name matches the phoneNumber field in phoneParticipantFields, but this one selects
        // formatted where that one selects isBlocked. This one is also wrapped with wrapType
        // rather than CompiledNotNullType.
        CompiledField anonymousPhoneNumber = new CompiledField("phoneNumber", new CompiledNotNullType(phoneNumberType), null, CollectionsKt.emptyList(), StringBuilders.ensureList(anonymousPhoneNumberFields), anonymousPhoneNumberFields);
        ScalarType booleanType = BooleanDescriptors.booleanDescriptor;
        // isNonSpam is a non-null Boolean; contactSuggestion, next, is the one entry here whose
        // type is not wrapped in CompiledNotNullType, so it may be null.
        CompiledField isNonSpam = new CompiledField("isNonSpam", new CompiledNotNullType(booleanType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        ObjectType contactSuggestionType = ContactSuggestionHolder.contactSuggestion;
        anonymousParticipantFields = CollectionsKt.listOf(new CompiledSelection[]{
            anonymousTypename, anonymousFragment, anonymousPhoneNumber, isNonSpam,
            new CompiledField("contactSuggestion", contactSuggestionType, null, CollectionsKt.emptyList(), StringBuilders.ensureList(contactSuggestionFields), contactSuggestionFields)
        });

        CompiledField contactTypename = new CompiledField("__typename", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        CompiledField contactId = new CompiledField("id", new CompiledNotNullType(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set contactTypes = SetsKt.setOf("Contact");
        // Same pattern as the anonymous fragment: one set of type names supplies both the type
        // list and the conditions.
        List contactConditions = ApolloNamesS32C.conditions(contactTypes);
        List personFields = PersonFieldDefinitions.FIELDS;
        contactSelectionFields = CollectionsKt.listOf(new CompiledSelection[]{
            contactTypename, contactId, new CompiledFragment("Contact", CollectionsKt.toList(contactTypes), contactConditions, personFields)
        });
        ObjectType contactType = ConnectionArguments.contactType;
        // The contact field's type is not wrapped in CompiledNotNullType, so a ContactParticipant
        // may return a null contact; the same holds for phoneChannel and user below.
        contactParticipantFields = CollectionsKt.listOf(new CompiledField("contact", contactType, null, CollectionsKt.emptyList(), StringBuilders.ensureList(contactSelectionFields), contactSelectionFields));

        CompiledField phoneChannelTypename = new CompiledField("__typename", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        CompiledField phoneChannelId = new CompiledField("id", new CompiledNotNullType(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set phoneChannelTypes = SetsKt.setOf("PhoneChannel");
        List phoneChannelConditions = ApolloNamesS32C.conditions(phoneChannelTypes);
        List channelFields = ChannelGroupSchema.channelFields;
        // Follows the contact layout: __typename and id sit beside the type fragment, not inside
        // it.
        phoneChannelSelectionFields = CollectionsKt.listOf(new CompiledSelection[]{
            phoneChannelTypename, phoneChannelId, new CompiledFragment("PhoneChannel", CollectionsKt.toList(phoneChannelTypes), phoneChannelConditions, channelFields)
        });
        ObjectType phoneChannelType = PhoneChannelType.phoneChannel;
        phoneChannelParticipantFields = CollectionsKt.listOf(new CompiledField("phoneChannel", phoneChannelType, null, CollectionsKt.emptyList(), StringBuilders.ensureList(phoneChannelSelectionFields), phoneChannelSelectionFields));

        CompiledField userTypename = new CompiledField("__typename", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        CompiledField userId = new CompiledField("id", new CompiledNotNullType(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set userTypes = SetsKt.setOf("User");
        List userConditions = ApolloNamesS32C.conditions(userTypes);
        List userFragmentFields = UserFieldsSchema.userFields;
        // Follows the contact and phone channel layout, with the User fragment as the third entry.
        userSelectionFields = CollectionsKt.listOf(new CompiledSelection[]{
            userTypename, userId, new CompiledFragment("User", CollectionsKt.toList(userTypes), userConditions, userFragmentFields)
        });
        ObjectType userType = UserType.userType;
        userParticipantFields = CollectionsKt.listOf(new CompiledField("user", userType, null, CollectionsKt.emptyList(), StringBuilders.ensureList(userSelectionFields), userSelectionFields));

        CompiledField blockedNumberId = new CompiledField("id", new CompiledNotNullType(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        CompiledField blockedNumber = new CompiledField("number", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // Shares the names id and number with anonymousPhoneNumberFields but adds a non-null
        // isBlocked in place of formatted.
        phoneNumberFields = CollectionsKt.listOf(new CompiledField[]{
            blockedNumberId, blockedNumber, new CompiledField("isBlocked", new CompiledNotNullType(booleanType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())
        });
        // Unlike the contact, phoneChannel and user fields, this phoneNumber field is non-null.
        CompiledNotNullType phoneNumberFieldType = new CompiledNotNullType(phoneNumberType);
        phoneParticipantFields = CollectionsKt.listOf(new CompiledField("phoneNumber", phoneNumberFieldType, null, CollectionsKt.emptyList(), StringBuilders.ensureList(phoneNumberFields), phoneNumberFields));

        CompiledField participantTypename = new CompiledField("__typename", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // The five possible types of ConversationParticipant. SystemUserParticipant appears only
        // here, so such an object gets __typename and the shared fragment but no selection
        // specific to its type.
        Set participantTypes = SetsKt.setOf(new String[]{
            "PhoneChannelParticipant", "ContactParticipant", "AnonymousParticipant", "UserParticipant", "SystemUserParticipant"
        });
        List participantConditions = ApolloNamesS32C.conditions(participantTypes);
        List conversationParticipantFields = ParticipantSchema4.participantTypes;
        // The shared fragment reads ParticipantSchema4.participantTypes for every one of the five
        // types.
        CompiledFragment conversationParticipantFragment = new CompiledFragment("ConversationParticipant", CollectionsKt.toList(participantTypes), participantConditions, conversationParticipantFields);
        Set anonymousParticipantTypes = SetsKt.setOf("AnonymousParticipant");
        // Fragments at this level take their third argument from
        // StringBuilders.selectionsFor(types, fields), whereas the nested fragments above use
        // ApolloNamesS32C.conditions(types).
        CompiledFragment anonymousParticipantFragment = new CompiledFragment("AnonymousParticipant", CollectionsKt.toList(anonymousParticipantTypes), StringBuilders.selectionsFor(anonymousParticipantTypes, anonymousParticipantFields), anonymousParticipantFields);
        Set contactParticipantTypes = SetsKt.setOf("ContactParticipant");
        CompiledFragment contactParticipantFragment = new CompiledFragment("ContactParticipant", CollectionsKt.toList(contactParticipantTypes), StringBuilders.selectionsFor(contactParticipantTypes, contactParticipantFields), contactParticipantFields);
        Set phoneChannelParticipantTypes = SetsKt.setOf("PhoneChannelParticipant");
        // Each single-type fragment pairs a one-name type set with the matching field list built
        // earlier in this block.
        CompiledFragment phoneChannelParticipantFragment = new CompiledFragment("PhoneChannelParticipant", CollectionsKt.toList(phoneChannelParticipantTypes), StringBuilders.selectionsFor(phoneChannelParticipantTypes, phoneChannelParticipantFields), phoneChannelParticipantFields);
        Set userParticipantTypes = SetsKt.setOf("UserParticipant");
        CompiledFragment userParticipantFragment = new CompiledFragment("UserParticipant", CollectionsKt.toList(userParticipantTypes), StringBuilders.selectionsFor(userParticipantTypes, userParticipantFields), userParticipantFields);
        // PhoneParticipant covers every type except UserParticipant and SystemUserParticipant.
        // Example: an AnonymousParticipant response matches ConversationParticipant,
        // AnonymousParticipant and PhoneParticipant, so phoneNumber is selected twice: once with
        // id, formatted and number, and once with id, number and isBlocked.
        Set phoneParticipantTypes = SetsKt.setOf(new String[]{
            "AnonymousParticipant", "ContactParticipant", "PhoneChannelParticipant"
        });
        List phoneParticipantSelections = StringBuilders.selectionsFor(phoneParticipantTypes, phoneParticipantFields);
        // Order: __typename first, then the shared fragment, then the four single-type fragments,
        // then PhoneParticipant.
        participantFields = CollectionsKt.listOf(new CompiledSelection[]{
            participantTypename, conversationParticipantFragment, anonymousParticipantFragment, contactParticipantFragment,
            phoneChannelParticipantFragment, userParticipantFragment,
            new CompiledFragment("PhoneParticipant", CollectionsKt.toList(phoneParticipantTypes), phoneParticipantSelections, phoneParticipantFields)
        });
        participantPossibleTypes = participantFields;
    }
}
