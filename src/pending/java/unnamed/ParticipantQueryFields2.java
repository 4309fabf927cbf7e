package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Static selection sets for participant queries, built once when the class loads. Statements must
 * stay in this order, because each nested field is built from lists assigned earlier in the block.
 */
public abstract class ParticipantQueryFields2 {
    public static final List anonymousPhoneNumberFields;
    public static final List contactSuggestionFields;
    public static final List anonymousParticipantFields;
    public static final List contactSelectionFields;
    public static final List contactParticipantFields;
    public static final List phoneChannelSelectionFields;
    public static final List phoneChannelParticipantFields;
    public static final List userSelectionFields;
    public static final List userParticipantFields;
    public static final List phoneNumberFields;
    public static final List phoneParticipantFields;
    public static final List participantFields;

    static {
        CustomTypeField idType = IdFieldHolder.idField;
        // Every field gets its own ResponseField instance, even when its name and type match
        // another one. Scalar fields pass three empty lists. Object fields pass their selection
        // list twice, once through ensureList and once as it is.
        ResponseField phoneNumberId = new ResponseField("id", new DelegatingTypeAdapter(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        CustomTypeField stringType = StringScalarType.INSTANCE;
        ResponseField formatted = new ResponseField("formatted", new DelegatingTypeAdapter(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        ResponseField number = new ResponseField("number", new DelegatingTypeAdapter(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // These are the subfields of phoneNumber under AnonymousParticipant: id, formatted and
        // number.
        anonymousPhoneNumberFields = CollectionsKt.listOf(new ResponseField[]{
            phoneNumberId, formatted, number
        });

        ResponseField suggestionId = new ResponseField("id", new DelegatingTypeAdapter(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        contactSuggestionFields = CollectionsKt.listOf(new ResponseField[]{
            suggestionId, new ResponseField("__typename", new DelegatingTypeAdapter(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())
        });

        ResponseField anonymousTypename = new ResponseField("__typename", new DelegatingTypeAdapter(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set anonymousTypes = SetsKt.setOf("AnonymousParticipant");
        List anonymousConditions = ModelUtils2.emptyListFromSet(anonymousTypes);
        List anonymousFragmentFields = AnonymousParticipantFields.fields;
        // The same field list is passed both as the fragment's selections and as its fields. The
        // condition is derived from the single type "AnonymousParticipant".
        FragmentSelection anonymousFragment = ModelUtils2.fragment(anonymousFragmentFields, "AnonymousParticipant", anonymousTypes, anonymousConditions, anonymousFragmentFields);
        ObjectTypeDef phoneNumberType = PhoneNumberType2.phoneNumberType;
        // The name matches the phoneNumber field in phoneParticipantFields, but this one selects
        // formatted where that one selects isBlocked. This one is also wrapped with wrapType
        // rather than DelegatingTypeAdapter.
        ResponseField anonymousPhoneNumber = new ResponseField("phoneNumber", CallDiagnosticsUiKt.wrapType(phoneNumberType), null, CollectionsKt.emptyList(), StringBuilders.ensureList(anonymousPhoneNumberFields), anonymousPhoneNumberFields);
        CustomTypeField booleanType = BooleanDescriptors.booleanDescriptor;
        ResponseField isNonSpam = new ResponseField("isNonSpam", new DelegatingTypeAdapter(booleanType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        ObjectTypeDef contactSuggestionType = ContactSuggestionHolder.contactSuggestion;
        anonymousParticipantFields = CollectionsKt.listOf(new Selection[]{
            anonymousTypename, anonymousFragment, anonymousPhoneNumber, isNonSpam,
            new ResponseField("contactSuggestion", contactSuggestionType, null, CollectionsKt.emptyList(), StringBuilders.ensureList(contactSuggestionFields), contactSuggestionFields)
        });

        ResponseField contactTypename = new ResponseField("__typename", new DelegatingTypeAdapter(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        ResponseField contactId = new ResponseField("id", new DelegatingTypeAdapter(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set contactTypes = SetsKt.setOf("Contact");
        List contactConditions = ModelUtils2.emptyListFromSet(contactTypes);
        List personFields = PersonFieldDefinitions.FIELDS;
        // Each member selection is typename, id, then a fragment restricted to that one type. The
        // contact, phone channel and user blocks all follow this shape.
        contactSelectionFields = CollectionsKt.listOf(new Selection[]{
            contactTypename, contactId, ModelUtils2.fragment(personFields, "Contact", contactTypes, contactConditions, personFields)
        });
        ObjectTypeDef contactType = ConnectionArguments.contactType;
        contactParticipantFields = CollectionsKt.listOf(new ResponseField("contact", contactType, null, CollectionsKt.emptyList(), StringBuilders.ensureList(contactSelectionFields), contactSelectionFields));

        ResponseField phoneChannelTypename = new ResponseField("__typename", new DelegatingTypeAdapter(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        ResponseField phoneChannelId = new ResponseField("id", new DelegatingTypeAdapter(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set phoneChannelTypes = SetsKt.setOf("PhoneChannel");
        List phoneChannelConditions = ModelUtils2.emptyListFromSet(phoneChannelTypes);
        List channelFields = ChannelGroupSchema.channelFields;
        phoneChannelSelectionFields = CollectionsKt.listOf(new Selection[]{
            phoneChannelTypename, phoneChannelId, ModelUtils2.fragment(channelFields, "PhoneChannel", phoneChannelTypes, phoneChannelConditions, channelFields)
        });
        ObjectTypeDef phoneChannelType = PhoneChannelType.phoneChannel;
        phoneChannelParticipantFields = CollectionsKt.listOf(new ResponseField("phoneChannel", phoneChannelType, null, CollectionsKt.emptyList(), StringBuilders.ensureList(phoneChannelSelectionFields), phoneChannelSelectionFields));

        ResponseField userTypename = new ResponseField("__typename", new DelegatingTypeAdapter(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        ResponseField userId = new ResponseField("id", new DelegatingTypeAdapter(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set userTypes = SetsKt.setOf("User");
        List userConditions = ModelUtils2.emptyListFromSet(userTypes);
        List userFragmentFields = UserFieldsSchema.userFields;
        userSelectionFields = CollectionsKt.listOf(new Selection[]{
            userTypename, userId, ModelUtils2.fragment(userFragmentFields, "User", userTypes, userConditions, userFragmentFields)
        });
        ObjectTypeDef userType = UserType.userType;
        userParticipantFields = CollectionsKt.listOf(new ResponseField("user", userType, null, CollectionsKt.emptyList(), StringBuilders.ensureList(userSelectionFields), userSelectionFields));

        ResponseField blockedNumberId = new ResponseField("id", new DelegatingTypeAdapter(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        ResponseField blockedNumber = new ResponseField("number", new DelegatingTypeAdapter(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // This is the phoneNumber selection shared by the three phone-capable participant types
        // through the PhoneParticipant fragment at the end.
        phoneNumberFields = CollectionsKt.listOf(new ResponseField[]{
            blockedNumberId, blockedNumber, new ResponseField("isBlocked", new DelegatingTypeAdapter(booleanType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())
        });
        DelegatingTypeAdapter phoneNumberFieldType = new DelegatingTypeAdapter(phoneNumberType);
        phoneParticipantFields = CollectionsKt.listOf(new ResponseField("phoneNumber", phoneNumberFieldType, null, CollectionsKt.emptyList(), StringBuilders.ensureList(phoneNumberFields), phoneNumberFields));

        ResponseField participantTypename = new ResponseField("__typename", new DelegatingTypeAdapter(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // The shared ConversationParticipant fragment applies to all five concrete types,
        // SystemUserParticipant included.
        Set participantTypes = SetsKt.setOf(new String[]{
            "PhoneChannelParticipant", "ContactParticipant", "AnonymousParticipant", "UserParticipant", "SystemUserParticipant"
        });
        List participantConditions = ModelUtils2.emptyListFromSet(participantTypes);
        List conversationParticipantFields = ConversationParticipantFields.fields;
        FragmentSelection conversationParticipantFragment = ModelUtils2.fragment(conversationParticipantFields, "ConversationParticipant", participantTypes, participantConditions, conversationParticipantFields);
        Set anonymousParticipantTypes = SetsKt.setOf("AnonymousParticipant");
        // Each per-type fragment below has exactly one possible type. selectionsFor builds its
        // selection list from that type set and the fields.
        FragmentSelection anonymousParticipantFragment = new FragmentSelection("AnonymousParticipant", anonymousParticipantTypes, StringBuilders.selectionsFor(anonymousParticipantTypes, anonymousParticipantFields), anonymousParticipantFields);
        Set contactParticipantTypes = SetsKt.setOf("ContactParticipant");
        FragmentSelection contactParticipantFragment = new FragmentSelection("ContactParticipant", contactParticipantTypes, StringBuilders.selectionsFor(contactParticipantTypes, contactParticipantFields), contactParticipantFields);
        Set phoneChannelParticipantTypes = SetsKt.setOf("PhoneChannelParticipant");
        FragmentSelection phoneChannelParticipantFragment = new FragmentSelection("PhoneChannelParticipant", phoneChannelParticipantTypes, StringBuilders.selectionsFor(phoneChannelParticipantTypes, phoneChannelParticipantFields), phoneChannelParticipantFields);
        Set userParticipantTypes = SetsKt.setOf("UserParticipant");
        FragmentSelection userParticipantFragment = new FragmentSelection("UserParticipant", userParticipantTypes, StringBuilders.selectionsFor(userParticipantTypes, userParticipantFields), userParticipantFields);
        // UserParticipant and SystemUserParticipant are left out, so they never get the
        // phoneNumber selection. SystemUserParticipant receives only __typename and the shared
        // fragment.
        Set phoneParticipantTypes = SetsKt.setOf(new String[]{
            "AnonymousParticipant", "ContactParticipant", "PhoneChannelParticipant"
        });
        List phoneParticipantSelections = StringBuilders.selectionsFor(phoneParticipantTypes, phoneParticipantFields);
        // Order is __typename, then the shared fragment, then the per-type fragments, with
        // PhoneParticipant last.
        participantFields = CollectionsKt.listOf(new Selection[]{
            participantTypename, conversationParticipantFragment, anonymousParticipantFragment, contactParticipantFragment,
            phoneChannelParticipantFragment, userParticipantFragment,
            new FragmentSelection("PhoneParticipant", phoneParticipantTypes, phoneParticipantSelections, phoneParticipantFields)
        });
    }
}
