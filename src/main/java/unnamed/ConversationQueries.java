/*
 * Builds, once at class load, the nested Apollo selection tree for a conversation query. The root
 * selects id and a non-null conversation, which selects id and a non-null list of non-null
 * participants. Each participant selects __typename and, through an inline fragment on
 * AnonymousParticipant, a non-null phoneNumber (id, number) and isNonSpam. Each child list is
 * built and assigned before the parent field that takes it, so the initializer's order is
 * required: moving a parent up would hand it a still-null static list.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class ConversationQueries {
    public static final List phoneNumberFields;
    public static final List phoneFields;
    public static final List participantSelections;
    public static final List conversationFields;
    public static final List rootFields;

    static {
        // Innermost level: the phone number object's own fields. Both are non-null scalars, so
        // they have no child selections.
        CompiledField[] numberFieldArray = new CompiledField[2];
        CompiledNotNullType idType = new CompiledNotNullType(IdFieldHolder.idField);
        List emptyList = CollectionsKt.emptyList();
        List emptyList2 = CollectionsKt.emptyList();
        List emptyList3 = CollectionsKt.emptyList();
        // Leaf fields pass null for the third argument and empty lists for the last three. Parent
        // fields below put a derived list fifth and the child selection list last.
        CompiledField selection = new CompiledField("id", idType, null, emptyList, emptyList2, emptyList3);
        CompiledNotNullType numberType = new CompiledNotNullType(StringScalarType.type);
        List emptyList4 = CollectionsKt.emptyList();
        List emptyList5 = CollectionsKt.emptyList();
        List emptyList6 = CollectionsKt.emptyList();
        numberFieldArray[0] = selection;
        numberFieldArray[1] = new CompiledField("number", numberType, null, emptyList4, emptyList5, emptyList6);
        phoneNumberFields = CollectionsKt.listOf(numberFieldArray);
        CompiledField[] phoneFieldArray = new CompiledField[2];
        CompiledNotNullType phoneNumberType = new CompiledNotNullType(PhoneNumberType2.type);
        List emptyList7 = CollectionsKt.emptyList();
        // Reads phoneNumberFields, so it must run after the assignment on the line above.
        List phoneNumberNested = StringBuilders.collectFields(phoneNumberFields);
        List list = phoneNumberFields;
        phoneFieldArray[0] = new CompiledField("phoneNumber", phoneNumberType, null, emptyList7, phoneNumberNested, list);
        CompiledNotNullType booleanType = new CompiledNotNullType(BooleanDescriptors.booleanDescriptor);
        List emptyList8 = CollectionsKt.emptyList();
        List emptyList9 = CollectionsKt.emptyList();
        List emptyList10 = CollectionsKt.emptyList();
        phoneFieldArray[1] = new CompiledField("isNonSpam", booleanType, null, emptyList8, emptyList9, emptyList10);
        phoneFields = CollectionsKt.listOf(phoneFieldArray);
        CompiledField selection2 = new CompiledField("__typename", new CompiledNotNullType(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // This one-element set is both the fragment's type condition and the filter given to
        // collectFieldsForTypes, so the two cannot drift apart.
        Set participantTypes = SetsKt.setOf("AnonymousParticipant");
        List participantNested = StringBuilders.collectFieldsForTypes(participantTypes, phoneFields);
        List list2 = phoneFields;
        // __typename comes first and is always selected. The phone fields are selected only
        // through the AnonymousParticipant fragment.
        participantSelections = CollectionsKt.listOf(new CompiledSelection[]{selection2, new CompiledFragment("AnonymousParticipant", CollectionsKt.toList(participantTypes), participantNested, list2)});
        CompiledField selection3 = new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        CompiledNotNullType participantType = new CompiledNotNullType(ParticipantTypeHolder.INSTANCE);
        // Wrapping order gives non-null list of non-null participants:
        // NotNull(List(NotNull(participant))).
        CompiledListType delegatingWrapper3 = new CompiledListType(participantType);
        CompiledNotNullType participantsType = new CompiledNotNullType(delegatingWrapper3);
        List emptyList11 = CollectionsKt.emptyList();
        List participantsNested = StringBuilders.collectFields(participantSelections);
        List list3 = participantSelections;
        conversationFields = CollectionsKt.listOf(new CompiledField[]{selection3, new CompiledField("participants", participantsType, null, emptyList11, participantsNested, list3)});
        CompiledField selection4 = new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        CompiledNotNullType conversationType = new CompiledNotNullType(ConversationPaginationSchema.conversationType);
        List emptyList12 = CollectionsKt.emptyList();
        List conversationNested = StringBuilders.collectFields(conversationFields);
        List list4 = conversationFields;
        // Top level: an id plus the conversation object carrying all the levels built above.
        rootFields = CollectionsKt.listOf(new CompiledField[]{selection4, new CompiledField("conversation", conversationType, null, emptyList12, conversationNested, list4)});
    }
}
