/*
 * Converts between a JSON object with the fields id and workspaceGroups and
 * OrganizationWorkspaceGroups, reading id as a string and handing the nested group object to
 * WorkspaceGroupsJsonAdapter.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class WorkspaceResponseAdapter implements Adapter {

    public static final WorkspaceResponseAdapter INSTANCE = new WorkspaceResponseAdapter();
    /**
     * Order matters: selectName returns 0 for id and 1 for workspaceGroups, and the branches in
     * fromJson rely on those positions.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("id", "workspaceGroups");

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters scalarAdapters) throws IOException {
        reader.getClass();
        scalarAdapters.getClass();
        String id = null;
        WorkspaceGroups workspaceGroups = null;
        while (true) {
            // For {"id":"w1","workspaceGroups":{...}} the loop sees 0, then 1, then a result
            // outside 0 and 1 that ends it.
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                id = (String) Adapters.StringAdapter.fromJson(reader, scalarAdapters);
            } else if (index != 1) {
                break;
            } else {
                WorkspaceGroupsJsonAdapter groupCodec = WorkspaceGroupsJsonAdapter.INSTANCE;
                Adapter stringAdapter = Adapters.StringAdapter;
                // ObjectAdapter opens and closes the nested object around
                // WorkspaceGroupsJsonAdapter's reading; a repeated key replaces the earlier
                // groups.
                workspaceGroups = (WorkspaceGroups) new ObjectAdapter(groupCodec, false).fromJson(reader, scalarAdapters);
            }
        }
        // Both fields are required and id is checked first, so when both are absent the error
        // names id.
        if (id == null) {
            Assertions.missingField(reader, "id");
            throw null;
        } else if (workspaceGroups != null) {
            return new OrganizationWorkspaceGroups(id, workspaceGroups);
        } else {
            Assertions.missingField(reader, "workspaceGroups");
            throw null;
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters scalarAdapters, Object obj) throws IOException {
        OrganizationWorkspaceGroups organizationWorkspaceGroups = (OrganizationWorkspaceGroups) obj;
        writer.getClass();
        scalarAdapters.getClass();
        organizationWorkspaceGroups.getClass();
        // Fields are written as id and then workspaceGroups; the enclosing object is left to the
        // caller, while the nested one is begun and ended here.
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, scalarAdapters, organizationWorkspaceGroups.id);
        writer.name("workspaceGroups");
        Adapter groupCodec = WorkspaceGroupsJsonAdapter.INSTANCE;
        WorkspaceGroups workspaceGroups = organizationWorkspaceGroups.workspaceGroups;
        writer.beginObject();
        groupCodec.toJson(writer, scalarAdapters, workspaceGroups);
        writer.endObject();
    }
}
