package unnamed;

import com.apollographql.apollo.api.CompiledArgumentDefinition;
import com.apollographql.apollo.api.ObjectType;

/** The Organization type and the arguments of its `workspaceGroups` field, as WorkspaceSelectionSets calls them. */
public abstract class WorkspaceArguments {
    public static final ObjectType organizationType = OrganizationType.type;
    public static final CompiledArgumentDefinition afterArgument = new CompiledArgumentDefinition.Builder("after").build();
    public static final CompiledArgumentDefinition firstArgument = new CompiledArgumentDefinition.Builder("first").build();
}
