package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The compiled selections of the AnonymousAvatar fragment (`fragment AnonymousAvatar on AnonymousParticipant {
 * contactSuggestion { id initials } }`, GlobalSearch's document), under the name ParticipantResponseFields reads them
 * by (in the style of the build's selections, a contact suggestion's initials nullable as
 * in ParticipantFields).
 */
public abstract class PossibleTypesHolder {
    public static final List contactSuggestionFields = CollectionsKt.listOf(new CompiledField[]{
        new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
        new CompiledField("initials", StringScalarType.INSTANCE, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())
    });
    public static final List possibleTypes = CollectionsKt.listOf(
        new CompiledField("contactSuggestion", ContactSuggestionHolder.contactSuggestion, null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(contactSuggestionFields), contactSuggestionFields));
}
