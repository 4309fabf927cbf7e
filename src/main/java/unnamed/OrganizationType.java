package unnamed;

import com.apollographql.apollo.api.CompiledArgumentDefinition;
import com.apollographql.apollo.api.ObjectType;

import kotlin.collections.CollectionsKt;

/**
 * The schema's Organization object type (the type of `userOrganization { organization }`), as the compiled selections
 * name it, with the argument definitions of its paged `users` field (after, before, first, last).
 */
public abstract class OrganizationType {
    public static final ObjectType type = new ObjectType("Organization", CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
    /** The same type, under the name the selection holders also read it by. */
    public static final ObjectType INSTANCE = type;
    public static final ObjectType instance = type;
    public static final CompiledArgumentDefinition usersAfter = new CompiledArgumentDefinition.Builder("after").build();
    public static final CompiledArgumentDefinition usersBefore = new CompiledArgumentDefinition.Builder("before").build();
    public static final CompiledArgumentDefinition usersFirst = new CompiledArgumentDefinition.Builder("first").build();
    public static final CompiledArgumentDefinition usersLast = new CompiledArgumentDefinition.Builder("last").build();
}
