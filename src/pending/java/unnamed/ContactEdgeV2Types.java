package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ContactEdgeV2Types {
    public static final GraphQLObjectType CONTACT_EDGE_V2_TYPE;

    static {
        List emptyList = CollectionsKt.emptyList();
        List emptyList2 = CollectionsKt.emptyList();
        // Object type named "ContactEdgeV2", created once with two empty lists.
        CONTACT_EDGE_V2_TYPE = new GraphQLObjectType("ContactEdgeV2", emptyList, emptyList2);
    }
}
