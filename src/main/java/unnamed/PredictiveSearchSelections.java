/*
 * Builds the compiled Apollo selection tree for a predictiveSearch field once, at class load.
 * predictiveSearch takes the operation's input variable and selects suggestions, a non-null list
 * of non-null items. Each item gives __typename and, for SearchPredictionConversation, a
 * conversation with __typename, id, a Conversation fragment and phoneChannel (id, name, symbol).
 * Each level is assigned before the level that contains it, because an outer field reads the inner
 * static list; reordering the statements would hand it null.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.Optional;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class PredictiveSearchSelections {
    
    public static final List phoneChannelFields;
    public static final List conversationSelections;
    public static final List conversationField;
    public static final List searchPredictionSelections;
    public static final List suggestionsField;
    public static final List predictiveSearchField;

    static {
        // id and name are non-null, symbol is nullable, and none of the three takes arguments.
        phoneChannelFields = CollectionsKt.listOf(new CompiledSelection[] { new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("name", new CompiledNotNullType(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("symbol", StringScalarType.INSTANCE, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()) });
        final CompiledField responseField = new CompiledField("__typename", new CompiledNotNullType(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        final CompiledField responseField2 = new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        final Set conversationTypes = SetsKt.setOf("Conversation");
        final List conversationTypeSelections = ApolloNamesS32C.conditions(conversationTypes);
        final List conversationFields = ParticipantSchema3.conversationFields;
        // The Conversation fragment's selections are reused from ParticipantSchema3 rather than
        // built here, and its conditions are derived from the same one-type set.
        final CompiledFragment cachedQuery = new CompiledFragment("Conversation", CollectionsKt.toList(conversationTypes), conversationTypeSelections, conversationFields);
        final ObjectType phoneChannel = PaginationArguments.phoneChannel;
        // Null-check that fails with NullPointerException if the other class has not yet assigned
        // its ObjectType.
        phoneChannel.getClass();
        // For each object field, the fifth argument is derived from the child list by
        // StringBuilders.toFieldList and the sixth is the child list itself.
        conversationSelections = CollectionsKt.listOf(new CompiledSelection[] { responseField, responseField2, cachedQuery, new CompiledField("phoneChannel", phoneChannel, null, CollectionsKt.emptyList(), StringBuilders.toFieldList(PredictiveSearchSelections.phoneChannelFields), PredictiveSearchSelections.phoneChannelFields) });
        final ObjectType conversationType = ConversationPaginationSchema.conversationType;
        conversationType.getClass();
        conversationField = CollectionsKt.listOf(new CompiledField("conversation", conversationType, null, CollectionsKt.emptyList(), StringBuilders.toFieldList(PredictiveSearchSelections.conversationSelections), PredictiveSearchSelections.conversationSelections));
        final CompiledField typenameField = new CompiledField("__typename", new CompiledNotNullType(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        final Set predictionTypes = SetsKt.setOf("SearchPredictionConversation");
        // The inline fragment applies only to SearchPredictionConversation, so other prediction
        // types return just __typename.
        searchPredictionSelections = CollectionsKt.listOf(new CompiledSelection[] { typenameField, new CompiledFragment("SearchPredictionConversation", CollectionsKt.toList(predictionTypes), StringBuilders.toSelectionList(predictionTypes, PredictiveSearchSelections.conversationField), PredictiveSearchSelections.conversationField) });
        suggestionsField = CollectionsKt.listOf(new CompiledField("suggestions", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(AccountFieldsHolder.INSTANCE))), null, CollectionsKt.emptyList(), StringBuilders.toFieldList(PredictiveSearchSelections.searchPredictionSelections), PredictiveSearchSelections.searchPredictionSelections));
        // This is the only field with an argument: CompiledVariable("input") refers to the
        // operation's input variable and is wrapped in Optional.Present together with the input
        // directive by CodeHelpers.wrapInList.
        predictiveSearchField = CollectionsKt.listOf(new CompiledField("predictiveSearch", new CompiledNotNullType(SearchFieldsHolder.INSTANCE), null, CollectionsKt.emptyList(), CodeHelpers.wrapInList(ContactDirectives.inputDirective, new Optional.Present(new CompiledVariable("input")), PredictiveSearchSelections.suggestionsField), PredictiveSearchSelections.suggestionsField));
    }

}
