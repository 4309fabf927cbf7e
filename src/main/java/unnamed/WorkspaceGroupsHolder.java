package unnamed;

import com.apollographql.apollo.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Schema type of an organization's `workspaceGroups` connection; the GraphQL name comes from the holder's name and the schema's XConnection naming. */
public abstract class WorkspaceGroupsHolder {
    public static final ObjectType workspaceGroups;

    static {
        List empty = CollectionsKt.emptyList();
        workspaceGroups = new ObjectType("WorkspaceGroupConnection", empty, empty, CollectionsKt.emptyList());
    }
}
