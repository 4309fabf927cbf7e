package unnamed;

import com.apollographql.apollo.api.UnionType;

/**
 * The schema type of predictiveSearch's `suggestions` items under the holder name PredictiveSearchSelections gives
 * it: the build's SuggestionType.type.
 */
public abstract class AccountFieldsHolder {
    public static final UnionType INSTANCE = SuggestionType.type;
}
