package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Selections for a conversation's id and participants. Only an AnonymousParticipant contributes
 * phoneNumber and isNonSpam.
 */
public abstract class ParticipantSchema6 {
    public static final List conversationFields;
    public static final List participantUnionTypes;
    public static final List phoneDetailFields;
    public static final List phoneNumberFields;

    static {
        // Order matters: each list reads static fields assigned earlier in this block. Moving a
        // line up would pass null into the later selection.
        DelegatingTypeAdapter delegatingTypeAdapter = new DelegatingTypeAdapter(StringScalarType.type);
        List emptyList = CollectionsKt.emptyList();
        phoneNumberFields = CollectionsKt.listOf(new ResponseField[]{new ResponseField("id", new DelegatingTypeAdapter(IdFieldHolder.idField), null, emptyList, emptyList, emptyList), new ResponseField("number", delegatingTypeAdapter, null, emptyList, emptyList, emptyList)});
        phoneDetailFields = CollectionsKt.listOf((Object[]) new ResponseField[]{new ResponseField("phoneNumber", CallDiagnosticsUiKt.createAccountHelper(PhoneNumberType2.type), null, emptyList, StringBuilders.collectKeys(ParticipantSchema6.phoneNumberFields), ParticipantSchema6.phoneNumberFields), new ResponseField("isNonSpam", new DelegatingTypeAdapter(BooleanDescriptors.type), null, emptyList, emptyList, emptyList)});
        // The inline fragment applies only when __typename is AnonymousParticipant. Its keys come
        // from that set plus phoneDetailFields.
        Set of = SetsKt.setOf("AnonymousParticipant");
        participantUnionTypes = CollectionsKt.listOf((Object[]) new Selection3[]{new ResponseField("__typename", new DelegatingTypeAdapter(StringScalarType.type), null, emptyList, emptyList, emptyList), new InlineFragment("AnonymousParticipant", of, StringBuilders.collectFragmentKeys(of, ParticipantSchema6.phoneDetailFields), ParticipantSchema6.phoneDetailFields)});
        // participants is a list whose element selections are the union list above.
        conversationFields = CollectionsKt.listOf((Object[]) new ResponseField[]{new ResponseField("id", new DelegatingTypeAdapter(IdFieldHolder.idField), null, emptyList, emptyList, emptyList), new ResponseField("participants", new DelegatingTypeAdapter(new ListType(CallDiagnosticsUiKt.createAccountHelper(UserType.type))), null, emptyList, StringBuilders.collectKeys(ParticipantSchema6.participantUnionTypes), ParticipantSchema6.participantUnionTypes)});
    }
}
