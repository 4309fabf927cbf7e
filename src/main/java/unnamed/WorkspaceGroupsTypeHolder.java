package unnamed;

import com.apollographql.apollo.api.ObjectType;

/** The schema type of an organization's `workspaceGroups` connection, under the name GraphQLSelectionFields calls: WorkspaceGroupsHolder's. */
public abstract class WorkspaceGroupsTypeHolder {
    public static final ObjectType TYPE = WorkspaceGroupsHolder.workspaceGroups;
}
