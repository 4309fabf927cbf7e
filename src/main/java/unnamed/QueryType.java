package unnamed;

import com.apollographql.apollo.api.CompiledArgumentDefinition;

/** The root `Query` type's `task(id:)` argument definition, as TaskQueryFields reads it. */
public abstract class QueryType {
    public static final CompiledArgumentDefinition taskId = new CompiledArgumentDefinition.Builder("id").build();
}
