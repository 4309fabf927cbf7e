package unnamed;

import com.apollographql.apollo.api.ObjectType;

/** The schema type `TaskConnection`: the type of the `tasks` field, whose `... on TaskConnection` fragment TaskConnectionSchema selects, under the name TaskConnectionSchema gives it. */
public abstract class AccountTypeHolder {
    public static final ObjectType INSTANCE = new ObjectType.Builder("TaskConnection").build();
}
