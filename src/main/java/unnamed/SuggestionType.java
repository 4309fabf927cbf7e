package unnamed;

import com.apollographql.apollo.api.UnionType;

/**
 * The schema type of predictiveSearch's `suggestions` items, the union of SearchPredictionContact,
 * SearchPredictionConversation and SearchPredictionMessage (the type ConversationSchemaFields names).
 */
public abstract class SuggestionType {
    // The name comes from the holder's name and its members' names (SearchPrediction...).
    public static final UnionType type = new UnionType("SearchPrediction");
}
