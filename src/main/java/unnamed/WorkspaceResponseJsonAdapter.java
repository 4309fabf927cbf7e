/*
 * Apollo Adapter singleton that maps an object with id and workspaceGroups to
 * OrganizationWorkspaceGroups and back. fromJson collects both fields by their index in fieldNames
 * and, once selectName returns anything other than 0 or 1, requires both to be present. toJson
 * writes them back and hands the nested value to WorkspaceGroupsJsonAdapter, opening and closing
 * that nested object itself so the read and write shapes match.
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

public final class WorkspaceResponseJsonAdapter implements Adapter {
    public static final WorkspaceResponseJsonAdapter INSTANCE;
    public static final List fieldNames;

    static {
        // INSTANCE and fieldNames are both assigned in this static block, so fieldNames is set
        // before any outside caller can reach fromJson through INSTANCE.
        WorkspaceResponseJsonAdapter workspaceResponseJsonAdapter = new WorkspaceResponseJsonAdapter();
        INSTANCE = workspaceResponseJsonAdapter;
        List listOf = CollectionsKt.listOf(new String[]{"id", "workspaceGroups"});
        fieldNames = listOf;
    }

    @Override
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        jsonReader2.getClass();
        keyedConfig.getClass();
        String str = null;
        WorkspaceGroups workspaceGroups = null;
        while (true) {
            int index = jsonReader2.selectName(fieldNames);
            if (index == 0) {
                str = (String) Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
            } else if (index == 1) {
                // ObjectAdapter with buffering off consumes the nested object's begin and end
                // around WorkspaceGroupsJsonAdapter's reading; a new wrapper is created each time
                // the field appears.
                workspaceGroups = (WorkspaceGroups) new ObjectAdapter(WorkspaceGroupsJsonAdapter.INSTANCE, false).fromJson(jsonReader2, keyedConfig);
            } else {
                // id is validated before workspaceGroups, so an object missing both reports id.
                if (str == null) {
                    Assertions.missingField(jsonReader2, "id");
                    throw null;
                }
                if (workspaceGroups != null) {
                    return new OrganizationWorkspaceGroups(str, workspaceGroups);
                }
                Assertions.missingField(jsonReader2, "workspaceGroups");
                throw null;
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, Object obj) throws IOException {
        // Any value that is not an OrganizationWorkspaceGroups fails here with ClassCastException
        // before anything is written.
        OrganizationWorkspaceGroups response = (OrganizationWorkspaceGroups) obj;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        response.getClass();
        jsonWriter2.name("id");
        Adapters.StringAdapter.toJson(jsonWriter2, keyedConfig, response.id);
        jsonWriter2.name("workspaceGroups");
        Adapter jsonAdapter = WorkspaceGroupsJsonAdapter.INSTANCE;
        WorkspaceGroups groups = response.workspaceGroups;
        // beginObject and endObject are written by hand around the nested adapter, mirroring what
        // ObjectAdapter does on the read side, so workspaceGroups comes out as a nested object.
        jsonWriter2.beginObject();
        jsonAdapter.toJson(jsonWriter2, keyedConfig, groups);
        jsonWriter2.endObject();
    }
}
