package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The compiled selections of the fragment `AnonymousAvatar on AnonymousParticipant { contactSuggestion { id initials } }`
 * (of the document), which ParticipantFieldSets spreads on its AnonymousParticipant branch; its model is
 * AnonymousAvatar (ContactSuggestion6: a required id, a nullable initials).
 */
public abstract class AnonymousParticipantSchema {
    public static final List contactSuggestionFields = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
            new CompiledField("initials", StringScalarType.type, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
    public static final List fields = CollectionsKt.listOf(
            new CompiledField("contactSuggestion", ContactSuggestionHolder.contactSuggestion, null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(contactSuggestionFields), contactSuggestionFields));
}
