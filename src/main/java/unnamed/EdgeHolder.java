package unnamed;

import com.apollographql.apollo.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Schema type of the edges of an organization's `workspaceGroups` connection; the GraphQL name comes from the holder's name and the schema's XEdge naming. */
public abstract class EdgeHolder {
    public static final ObjectType edgeType;

    static {
        List empty = CollectionsKt.emptyList();
        edgeType = new ObjectType("WorkspaceGroupEdge", empty, empty, CollectionsKt.emptyList());
    }
}
