package unnamed;

import com.apollographql.apollo.api.ObjectType;

/**
 * The schema type of the root `predictiveSearch` field under the holder name PredictiveSearchSelections gives it: the
 * build's PredictiveSearchType.type.
 */
public abstract class SearchFieldsHolder {
    public static final ObjectType INSTANCE = PredictiveSearchType.type;
}
