package unnamed;

import com.apollographql.apollo.api.CompiledArgumentDefinition;
import com.apollographql.apollo.api.ObjectType;

/**
 * The root `Query` type's argument definitions that the compiled selections read off it: those of its `tasks`
 * field (after, around, before, filter, first, last), as TaskConnectionSchema names them
 * (argument definitions built as the build's PaginationArguments builds them).
 */
public abstract class GraphqlSchema {
    public static final CompiledArgumentDefinition after = new CompiledArgumentDefinition.Builder("after").build();
    public static final CompiledArgumentDefinition around = new CompiledArgumentDefinition.Builder("around").build();
    public static final CompiledArgumentDefinition before = new CompiledArgumentDefinition.Builder("before").build();
    public static final CompiledArgumentDefinition filter = new CompiledArgumentDefinition.Builder("filter").build();
    public static final CompiledArgumentDefinition first = new CompiledArgumentDefinition.Builder("first").build();
    public static final CompiledArgumentDefinition last = new CompiledArgumentDefinition.Builder("last").build();
    /** The root `Query` type, under the names ConversationListQuery, ConversationDetailQuery,
     * GlobalSearchQuery and the contact facet queries give it. */
    public static final ObjectType QUERY_ROOT = ContactDirectives.QUERY_TYPE;
    public static final ObjectType root = QUERY_ROOT;
    public static final ObjectType queryType = QUERY_ROOT;
}
