package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Static GraphQL selection tree built bottom-up: phone channel, conversation, prediction,
 * suggestions, then the predictiveSearch root.
 */
public abstract class PredictiveSearchSelections {
    
    public static final List phoneChannelFields;
    public static final List conversationSelections;
    public static final List conversationField;
    public static final List searchPredictionSelections;
    public static final List suggestionsField;
    public static final List predictiveSearchField;

    static {
        phoneChannelFields = CollectionsKt.listOf(new Selection3[] { new ResponseField("id", new DelegatingTypeAdapter(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("name", new DelegatingTypeAdapter(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("symbol", StringScalarType.INSTANCE, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()) });
        final ResponseField responseField = new ResponseField("__typename", new DelegatingTypeAdapter(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        final ResponseField responseField2 = new ResponseField("id", new DelegatingTypeAdapter(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        final Set conversationTypes = SetsKt.setOf("Conversation");
        final List conversationTypeSelections = ModelUtils2.emptyListFromSet(conversationTypes);
        final List conversationFields = ParticipantSchema3.conversationFields;
        final CachedQuery cachedQuery = ModelUtils2.createCachedQuery(conversationFields, "Conversation", conversationTypes, conversationTypeSelections, conversationFields);
        final GraphQLObjectType phoneChannel = PaginationArguments.phoneChannel;
        // Throws NullPointerException during class initialization if phoneChannel is still null at
        // this point.
        phoneChannel.getClass();
        // Each nested field receives its child selections twice: once through toFieldList and once
        // as the raw list.
        conversationSelections = CollectionsKt.listOf(new Selection3[] { responseField, responseField2, cachedQuery, new ResponseField("phoneChannel", phoneChannel, null, CollectionsKt.emptyList(), StringBuilders.toFieldList(PredictiveSearchSelections.phoneChannelFields), PredictiveSearchSelections.phoneChannelFields) });
        final GraphQLObjectType conversationType = ConversationPaginationSchema.conversationType;
        // Same null check for conversationType before it is used.
        conversationType.getClass();
        conversationField = CollectionsKt.listOf(new ResponseField("conversation", conversationType, null, CollectionsKt.emptyList(), StringBuilders.toFieldList(PredictiveSearchSelections.conversationSelections), PredictiveSearchSelections.conversationSelections));
        final ResponseField typenameField = new ResponseField("__typename", new DelegatingTypeAdapter(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        final Set predictionTypes = SetsKt.setOf("SearchPredictionConversation");
        searchPredictionSelections = CollectionsKt.listOf(new Selection3[] { typenameField, new CachedQuery("SearchPredictionConversation", predictionTypes, StringBuilders.toSelectionList(predictionTypes, PredictiveSearchSelections.conversationField), PredictiveSearchSelections.conversationField) });
        suggestionsField = CollectionsKt.listOf(new ResponseField("suggestions", new DelegatingTypeAdapter(new DelegatingWrapper3(CallDiagnosticsUiKt.createAccountHelper(AccountFieldsHolder.INSTANCE))), null, CollectionsKt.emptyList(), StringBuilders.toFieldList(PredictiveSearchSelections.searchPredictionSelections), PredictiveSearchSelections.searchPredictionSelections));
        // The only field here with an argument, bound through a Present wrapper to the variable
        // named input.
        predictiveSearchField = CollectionsKt.listOf(new ResponseField("predictiveSearch", CallDiagnosticsUiKt.createAccountHelper(SearchFieldsHolder.INSTANCE), null, ModelUtils2.emptyListResult(), CodeHelpers.wrapInList(ContactDirectives.inputDirective, new Present(new VariableRef("input")), PredictiveSearchSelections.suggestionsField), PredictiveSearchSelections.suggestionsField));
    }

}
