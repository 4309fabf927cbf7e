package unnamed;

import com.apollographql.apollo.api.CompiledArgumentDefinition;
import com.apollographql.apollo.api.ObjectType;

import kotlin.collections.CollectionsKt;

/**
 * Argument definitions of the compiled selections (each named as the field's argument the
 * operations' documents give), and the root Query type.
 */
public abstract class ContactDirectives {
    /** The connection arguments (after, before, first, last) of a paged list field. */
    public static final CompiledArgumentDefinition AFTER = new CompiledArgumentDefinition.Builder("after").build();
    public static final CompiledArgumentDefinition BEFORE = new CompiledArgumentDefinition.Builder("before").build();
    public static final CompiledArgumentDefinition FIRST = new CompiledArgumentDefinition.Builder("first").build();
    public static final CompiledArgumentDefinition LAST = new CompiledArgumentDefinition.Builder("last").build();
    /** contactsV2's filter and sortBy. */
    public static final CompiledArgumentDefinition FILTER = new CompiledArgumentDefinition.Builder("filter").build();
    public static final CompiledArgumentDefinition SORT_BY = new CompiledArgumentDefinition.Builder("sortBy").build();
    /** The root `predictiveSearch` field's `input`, under the name PredictiveSearchSelections gives it. */
    public static final CompiledArgumentDefinition inputDirective = PredictiveSearchResponseField.inputArgument;
    /** The id argument of `contact(id:)` and `phoneChannel(id:)`. */
    public static final CompiledArgumentDefinition idArgument = new CompiledArgumentDefinition.Builder("id").build();
    public static final CompiledArgumentDefinition contactIdArgument = idArgument;
    public static final CompiledArgumentDefinition idDirective = idArgument;
    public static final CompiledArgumentDefinition conversationIdArg = idArgument;
    public static final CompiledArgumentDefinition phoneChannelId = new CompiledArgumentDefinition.Builder("id").build();
    /** The same argument, under the name ConversationSelections reads it by. */
    public static final CompiledArgumentDefinition PHONE_CHANNEL_ID = phoneChannelId;
    /** The root Query type. */
    public static final ObjectType QUERY_TYPE = new ObjectType("Query", CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
    /** The same type, under the name ContactCreatedByFacetQuery reads it by. */
    public static final ObjectType queryType = QUERY_TYPE;
    /** The same type, under the name ContactTagTemplatesQuery reads it by. */
    public static final ObjectType query = QUERY_TYPE;
}
