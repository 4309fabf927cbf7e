/*
 * Builds compiled Apollo selection trees for a conversation query and exposes each level as a
 * static list. The static block works bottom-up because each field takes the list built just
 * before it as its sub-selection. participantFields (id, number) feeds phoneNumberFields, which
 * feeds the AnonymousParticipant fragment in participantTypes. participantTypes is in turn the
 * selection for each element of the participants list in conversationFields.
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

public abstract class ParticipantSchema2 {
    public static final List conversationFields;
    public static final List participantFields;
    public static final List participantTypes;
    public static final List phoneNumberFields;

    static {
        // Innermost level: id and number are both non-null scalars with no arguments or
        // sub-selections.
        List listListOf = CollectionsKt.listOf((Object[]) new CompiledField[]{new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("number", new CompiledNotNullType(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
        participantFields = listListOf;
        // phoneNumber takes participantFields as its sub-selection; isNonSpam is a
        // boolean.
        List listListOf2 = CollectionsKt.listOf((Object[]) new CompiledField[]{new CompiledField("phoneNumber", new CompiledNotNullType(PhoneNumberType2.INSTANCE), null, CollectionsKt.emptyList(), StringBuilders.selectionsOf(listListOf), listListOf), new CompiledField("isNonSpam", new CompiledNotNullType(BooleanDescriptors.booleanDescriptor), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
        phoneNumberFields = listListOf2;
        // The type-condition set holds only AnonymousParticipant, so phoneNumber and isNonSpam
        // apply just to elements of that concrete type.
        Set setOf = SetsKt.setOf("AnonymousParticipant");
        // __typename is selected alongside the fragment so each returned element carries the
        // concrete type that the fragment condition is matched against.
        List listListOf3 = CollectionsKt.listOf((Object[]) new CompiledSelection[]{new CompiledField("__typename", new CompiledNotNullType(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledFragment("AnonymousParticipant", CollectionsKt.toList(setOf), StringBuilders.inlineFragments(setOf, listListOf2), listListOf2)});
        participantTypes = listListOf3;
        // Top-level selection: conversation id plus participants, a list of elements
        // selected with participantTypes.
        conversationFields = CollectionsKt.listOf((Object[]) new CompiledField[]{new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("participants", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(ParticipantTypeHolder.INSTANCE))), null, CollectionsKt.emptyList(), StringBuilders.selectionsOf(listListOf3), listListOf3)});
    }
}
