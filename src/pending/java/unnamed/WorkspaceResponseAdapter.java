package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Maps an object with id and workspaceGroups to OrganizationWorkspaceGroups. Both fields are
 * required.
 */
public final class WorkspaceResponseAdapter implements FieldAdapter {

    public static final WorkspaceResponseAdapter INSTANCE = new WorkspaceResponseAdapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("id", "workspaceGroups");

    @Override
    public Object fromJson(FieldReader reader, KeyedConfig scalarAdapters) {
        reader.getClass();
        scalarAdapters.getClass();
        String id = null;
        WorkspaceGroups workspaceGroups = null;
        while (true) {
            // Index 0 is id and 1 is workspaceGroups; any other result ends the loop. A repeated
            // key overwrites the earlier value.
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                id = (String) CommonHelpers.readValue(Adapters.STRING, reader, scalarAdapters);
            } else if (index != 1) {
                break;
            } else {
                WorkspaceGroupCodec groupCodec = WorkspaceGroupCodec.INSTANCE;
                StringAdapter stringAdapter = Adapters.STRING;
                workspaceGroups = (WorkspaceGroups) CommonHelpers.readObject(new NestedAdapter(groupCodec, false), reader, scalarAdapters);
            }
        }
        // id is checked first, so when both fields are absent the error names id.
        if (id == null) {
            MissingFieldErrors.missingField(reader, "id");
            throw null;
        } else if (workspaceGroups != null) {
            return new OrganizationWorkspaceGroups(id, workspaceGroups);
        } else {
            MissingFieldErrors.missingField(reader, "workspaceGroups");
            throw null;
        }
    }

    @Override
    public void toJson(FieldWriter writer, KeyedConfig scalarAdapters, Object obj) {
        OrganizationWorkspaceGroups organizationWorkspaceGroups = (OrganizationWorkspaceGroups) obj;
        writer.getClass();
        scalarAdapters.getClass();
        organizationWorkspaceGroups.getClass();
        // Writes id before workspaceGroups, the same order as RESPONSE_NAMES.
        writer.name("id");
        Adapters.STRING.toJson(writer, scalarAdapters, organizationWorkspaceGroups.id);
        writer.name("workspaceGroups");
        FieldAdapter groupCodec = WorkspaceGroupCodec.INSTANCE;
        WorkspaceGroups workspaceGroups = organizationWorkspaceGroups.workspaceGroups;
        // The groups are written inside their own nested object.
        writer.beginObject();
        groupCodec.toJson(writer, scalarAdapters, workspaceGroups);
        writer.endObject();
    }
}
