package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class SystemUserTypes {
    public static final GraphQLObjectType SYSTEM_USER_TYPE;
    static{
        List fields = CollectionsKt.emptyList();
        List possibleTypes = CollectionsKt.emptyList();
        // Type descriptor named "SystemUser" with no fields and no possible types.
        SYSTEM_USER_TYPE = new GraphQLObjectType(
            "SystemUser",
            fields,
            possibleTypes
        );
    }

}
