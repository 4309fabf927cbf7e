/*
 * Builds, once at class load, the compiled GraphQL selection tree for a conversation: its id and a
 * non-null list of participants. Each participant selects __typename and, only for
 * AnonymousParticipant, a phone detail made of phoneNumber (id and number) and isNonSpam. Each
 * list is built from the lists assigned before it, so the assignments must keep this bottom-up
 * order; moving one earlier would make it read a field that is still null.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledSelection;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class ParticipantSchema6 {
    public static final List conversationFields;
    public static final List participantUnionTypes;
    public static final List phoneDetailFields;
    public static final List phoneNumberFields;

    static {
        CompiledNotNullType delegatingTypeAdapter = new CompiledNotNullType(StringScalarType.type);
        // One shared empty list is passed for each empty slot of every CompiledField built here.
        List emptyList = CollectionsKt.emptyList();
        phoneNumberFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, emptyList, emptyList, emptyList), new CompiledField("number", delegatingTypeAdapter, null, emptyList, emptyList, emptyList)});
        // phoneNumber carries phoneNumberFields as its sub-selection, together with the keys that
        // StringBuilders.collectKeys derives from them.
        phoneDetailFields = CollectionsKt.listOf((Object[]) new CompiledField[]{new CompiledField("phoneNumber", new CompiledNotNullType(PhoneNumberType2.type), null, emptyList, StringBuilders.collectKeys(ParticipantSchema6.phoneNumberFields), ParticipantSchema6.phoneNumberFields), new CompiledField("isNonSpam", new CompiledNotNullType(BooleanDescriptors.type), null, emptyList, emptyList, emptyList)});
        Set of = SetsKt.setOf("AnonymousParticipant");
        // The fragment applies only to the type set {"AnonymousParticipant"}; the same set serves
        // as its type condition list and as input when collecting its keys.
        participantUnionTypes = CollectionsKt.listOf((Object[]) new CompiledSelection[]{new CompiledField("__typename", new CompiledNotNullType(StringScalarType.type), null, emptyList, emptyList, emptyList), new CompiledFragment("AnonymousParticipant", CollectionsKt.toList(of), StringBuilders.collectFragmentKeys(of, ParticipantSchema6.phoneDetailFields), ParticipantSchema6.phoneDetailFields)});
        // participants is a non-null list of non-null UserType entries, and each entry is selected
        // with participantUnionTypes.
        conversationFields = CollectionsKt.listOf((Object[]) new CompiledField[]{new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, emptyList, emptyList, emptyList), new CompiledField("participants", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(UserType.type))), null, emptyList, StringBuilders.collectKeys(ParticipantSchema6.participantUnionTypes), ParticipantSchema6.participantUnionTypes)});
    }
}
