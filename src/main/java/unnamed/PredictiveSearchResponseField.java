package unnamed;

import com.apollographql.apollo.api.CompiledArgumentDefinition;

/**
 * The root `predictiveSearch` field's `input` argument definition, as ConversationSchemaFields binds it to the
 * operation's `$input` variable.
 */
public abstract class PredictiveSearchResponseField {
    public static final CompiledArgumentDefinition inputArgument = new CompiledArgumentDefinition.Builder("input").build();
}
