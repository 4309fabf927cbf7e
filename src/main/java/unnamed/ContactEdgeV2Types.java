/*
 * Holds one shared GraphQL object type named ContactEdgeV2. It is built once at class load, with
 * empty lists for its other three arguments.
 */
package unnamed;

import com.apollographql.apollo.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ContactEdgeV2Types {
    public static final ObjectType CONTACT_EDGE_V2_TYPE;

    static {
        List emptyList = CollectionsKt.emptyList();
        List emptyList2 = CollectionsKt.emptyList();
        CONTACT_EDGE_V2_TYPE = new ObjectType("ContactEdgeV2", emptyList, emptyList2, CollectionsKt.emptyList());
    }
}
