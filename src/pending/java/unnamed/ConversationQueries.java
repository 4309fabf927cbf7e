package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Selection tree built from the leaves upward. rootFields holds id and conversation. Conversation
 * holds id and participants. Participants hold __typename and, on AnonymousParticipant,
 * phoneNumber (id, number) and isNonSpam.
 */
public abstract class ConversationQueries {
    public static final List phoneNumberFields;
    public static final List phoneFields;
    public static final List participantSelections;
    public static final List conversationFields;
    public static final List rootFields;

    static {
        Selection[] numberFieldArray = new Selection[2];
        DelegatingTypeAdapter idType = new DelegatingTypeAdapter(IdFieldHolder.idField);
        List emptyList = CollectionsKt.emptyList();
        List emptyList2 = CollectionsKt.emptyList();
        List emptyList3 = CollectionsKt.emptyList();
        Selection selection = new Selection("id", idType, null, emptyList, emptyList2, emptyList3);
        DelegatingTypeAdapter numberType = new DelegatingTypeAdapter(StringScalarType.type);
        List emptyList4 = CollectionsKt.emptyList();
        List emptyList5 = CollectionsKt.emptyList();
        List emptyList6 = CollectionsKt.emptyList();
        numberFieldArray[0] = selection;
        numberFieldArray[1] = new Selection("number", numberType, null, emptyList4, emptyList5, emptyList6);
        // Each list must be assigned before a later selection nests it. Reordering these steps
        // would pass a null static field into the enclosing selection.
        phoneNumberFields = CollectionsKt.listOf(numberFieldArray);
        Selection[] phoneFieldArray = new Selection[2];
        DelegatingTypeAdapter phoneNumberType = CallDiagnosticsUiKt.createAccountHelper(PhoneNumberType2.type);
        List emptyList7 = CollectionsKt.emptyList();
        List phoneNumberNested = StringBuilders.collectFields(phoneNumberFields);
        List list = phoneNumberFields;
        phoneFieldArray[0] = new Selection("phoneNumber", phoneNumberType, null, emptyList7, phoneNumberNested, list);
        DelegatingTypeAdapter booleanType = new DelegatingTypeAdapter(BooleanDescriptors.booleanDescriptor);
        List emptyList8 = CollectionsKt.emptyList();
        List emptyList9 = CollectionsKt.emptyList();
        List emptyList10 = CollectionsKt.emptyList();
        phoneFieldArray[1] = new Selection("isNonSpam", booleanType, null, emptyList8, emptyList9, emptyList10);
        phoneFields = CollectionsKt.listOf(phoneFieldArray);
        // __typename lets the client tell participant types apart, since only AnonymousParticipant
        // carries extra fields.
        Selection selection2 = new Selection("__typename", new DelegatingTypeAdapter(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // Type condition: phoneNumber and isNonSpam are requested only for AnonymousParticipant.
        // Other participant types return just __typename.
        Set participantTypes = SetsKt.setOf("AnonymousParticipant");
        List participantNested = StringBuilders.collectFieldsForTypes(participantTypes, phoneFields);
        List list2 = phoneFields;
        participantSelections = CollectionsKt.listOf(new Selection3[]{selection2, new CachedQuery("AnonymousParticipant", participantTypes, participantNested, list2)});
        Selection selection3 = new Selection("id", new DelegatingTypeAdapter(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        DelegatingTypeAdapter participantType = CallDiagnosticsUiKt.createAccountHelper(ParticipantType.type);
        DelegatingWrapper3 delegatingWrapper3 = new DelegatingWrapper3(participantType);
        DelegatingTypeAdapter participantsType = new DelegatingTypeAdapter(delegatingWrapper3);
        List emptyList11 = CollectionsKt.emptyList();
        List participantsNested = StringBuilders.collectFields(participantSelections);
        List list3 = participantSelections;
        // The nested selection is passed twice: once collected through collectFields and once as
        // the raw list.
        conversationFields = CollectionsKt.listOf(new Selection[]{selection3, new Selection("participants", participantsType, null, emptyList11, participantsNested, list3)});
        Selection selection4 = new Selection("id", new DelegatingTypeAdapter(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        DelegatingTypeAdapter conversationType = CallDiagnosticsUiKt.createAccountHelper(ConversationPaginationSchema.conversationType);
        List emptyList12 = CollectionsKt.emptyList();
        List conversationNested = StringBuilders.collectFields(conversationFields);
        List list4 = conversationFields;
        rootFields = CollectionsKt.listOf(new Selection[]{selection4, new Selection("conversation", conversationType, null, emptyList12, conversationNested, list4)});
    }
}
