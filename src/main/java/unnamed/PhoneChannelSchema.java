package unnamed;

import com.apollographql.apollo.api.CompiledArgumentDefinition;
import com.apollographql.apollo.api.ObjectType;

/**
 * The `PhoneChannel` type and the arguments of its `calls` field, as the CallList document passes
 * them (`calls(filter:, last:, before:, first:, after:, around:)`). CallFieldDefinitions
 * names them here.
 */
public abstract class PhoneChannelSchema {
    public static final ObjectType phoneChannel = PaginationArguments.phoneChannel;
    public static final CompiledArgumentDefinition callsAfter = new CompiledArgumentDefinition.Builder("after").build();
    public static final CompiledArgumentDefinition callsAround = new CompiledArgumentDefinition.Builder("around").build();
    public static final CompiledArgumentDefinition callsBefore = new CompiledArgumentDefinition.Builder("before").build();
    public static final CompiledArgumentDefinition callsFilter = new CompiledArgumentDefinition.Builder("filter").build();
    public static final CompiledArgumentDefinition callsFirst = new CompiledArgumentDefinition.Builder("first").build();
    public static final CompiledArgumentDefinition callsLast = new CompiledArgumentDefinition.Builder("last").build();
}
