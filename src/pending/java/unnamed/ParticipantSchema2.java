package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class ParticipantSchema2 {
    public static final List conversationFields;
    public static final List participantFields;
    public static final List participantTypes;
    public static final List phoneNumberFields;

    static {
        // Lists are built innermost first, since each is nested by the next. This one selects a
        // phone number's id and number.
        List listListOf = CollectionsKt.listOf((Object[]) new ResponseField[]{new ResponseField("id", new DelegatingTypeAdapter(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("number", new DelegatingTypeAdapter(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
        participantFields = listListOf;
        // phoneNumber is nullable and takes participantFields as its sub-selection; isNonSpam is a
        // boolean.
        List listListOf2 = CollectionsKt.listOf((Object[]) new ResponseField[]{new ResponseField("phoneNumber", CallDiagnosticsUiKt.nullable(PhoneNumberType2.INSTANCE), null, CollectionsKt.emptyList(), StringBuilders.selectionsOf(listListOf), listListOf), new ResponseField("isNonSpam", new DelegatingTypeAdapter(BooleanDescriptors.booleanDescriptor), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
        phoneNumberFields = listListOf2;
        Set setOf = SetsKt.setOf("AnonymousParticipant");
        // __typename comes first; the phoneNumberFields apply only when the type is
        // AnonymousParticipant.
        List listListOf3 = CollectionsKt.listOf((Object[]) new Selection3[]{new ResponseField("__typename", new DelegatingTypeAdapter(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CachedQuery("AnonymousParticipant", setOf, StringBuilders.inlineFragments(setOf, listListOf2), listListOf2)});
        participantTypes = listListOf3;
        // Top-level selection: conversation id plus participants, a list of nullable elements
        // selected with participantTypes.
        conversationFields = CollectionsKt.listOf((Object[]) new ResponseField[]{new ResponseField("id", new DelegatingTypeAdapter(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("participants", new DelegatingTypeAdapter(new DelegatingWrapper3(CallDiagnosticsUiKt.nullable(ParticipantTypeHolder.INSTANCE))), null, CollectionsKt.emptyList(), StringBuilders.selectionsOf(listListOf3), listListOf3)});
    }
}
