/*
 * Holds a single GraphQL ObjectType named SystemUser, built once in the static initializer with
 * empty lists for all three of its list arguments.
 */
package unnamed;

import com.apollographql.apollo.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class SystemUserTypes {
    public static final ObjectType SYSTEM_USER_TYPE;
    static{
        List fields = CollectionsKt.emptyList();
        List possibleTypes = CollectionsKt.emptyList();
        SYSTEM_USER_TYPE = new ObjectType(
            "SystemUser",
            fields,
            possibleTypes
        , CollectionsKt.emptyList());
    }

}
