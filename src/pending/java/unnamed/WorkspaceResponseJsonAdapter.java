package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Singleton adapter. Reading requires both id and workspaceGroups.
 */
public final class WorkspaceResponseJsonAdapter implements JsonAdapter {
    public static final WorkspaceResponseJsonAdapter INSTANCE;
    public static final List fieldNames;

    static {
        WorkspaceResponseJsonAdapter workspaceResponseJsonAdapter = new WorkspaceResponseJsonAdapter();
        INSTANCE = workspaceResponseJsonAdapter;
        // This order defines the selectName indices: 0 is id, 1 is workspaceGroups.
        List listOf = CollectionsKt.listOf(new String[]{"id", "workspaceGroups"});
        fieldNames = listOf;
    }

    @Override
    public final Object read(JsonReader2 jsonReader2, KeyedConfig keyedConfig) {
        jsonReader2.getClass();
        keyedConfig.getClass();
        String str = null;
        WorkspaceGroups workspaceGroups = null;
        while (true) {
            int index = jsonReader2.selectName(fieldNames);
            if (index == 0) {
                str = (String) StringBuilders.readRequired(Adapters.STRING, jsonReader2, keyedConfig);
            } else if (index == 1) {
                // A null result here is rejected by the required check once the loop ends.
                workspaceGroups = (WorkspaceGroups) StringBuilders.readObject(new NullableAdapter2(WorkspaceGroupsJsonAdapter.INSTANCE, false), jsonReader2, keyedConfig);
            } else {
                // id is checked first, so when both fields are absent the error names id.
                if (str == null) {
                    JsonErrors.missingField(jsonReader2, "id");
                    throw null;
                }
                if (workspaceGroups != null) {
                    return new WorkspaceResponse(str, workspaceGroups);
                }
                JsonErrors.missingField(jsonReader2, "workspaceGroups");
                throw null;
            }
        }
    }

    @Override
    public final void write(JsonWriter2 jsonWriter2, KeyedConfig keyedConfig, Object obj) {
        WorkspaceResponse response = (WorkspaceResponse) obj;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        response.getClass();
        jsonWriter2.name("id");
        Adapters.STRING.write(jsonWriter2, keyedConfig, response.id);
        jsonWriter2.name("workspaceGroups");
        // The nested groups are written by WorkspaceGroupsJsonAdapter's own write.
        JsonAdapter jsonAdapter = WorkspaceGroupsJsonAdapter.INSTANCE;
        WorkspaceGroups groups = response.workspaceGroups;
        jsonWriter2.beginObject();
        jsonAdapter.write(jsonWriter2, keyedConfig, groups);
        jsonWriter2.endArray();
    }
}
