package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes TasksData4, a required __typename plus the task page fragment fields at the
 * same level.
 */
public final class ConnectionAdapter3 implements JsonAdapter {
    public static final ConnectionAdapter3 INSTANCE = new ConnectionAdapter3();
    public static final List CONNECTION_KEYS = CollectionsKt.listOf("__typename");

    @Override
    public final Object read(JsonReader2 jsonReader2, KeyedConfig keyedConfig) {
        jsonReader2.getClass();
        keyedConfig.getClass();
        String str = null;
        // A repeated key overwrites the earlier value. Any other name ends the loop.
        while (jsonReader2.selectName(CONNECTION_KEYS) == 0) {
            str = (String) StringBuilders.readOf(Adapters.stringAdapter, jsonReader2, keyedConfig);
        }
        // Must run before TaskConnectionPageAdapter.read, which reads from the same reader.
        jsonReader2.skipValue();
        TaskConnectionPage taskConnectionPageFragment = TaskConnectionPageAdapter.read(jsonReader2, keyedConfig);
        // The page is parsed before this check, so a missing __typename is reported only after the
        // page fields are read.
        if (str != null) {
            return new TasksData4(str, taskConnectionPageFragment);
        }
        JsonErrors.missingField(jsonReader2, "__typename");
        throw null;
    }

    @Override
    public final void write(JsonWriter2 jsonWriter2, KeyedConfig keyedConfig, Object obj) {
        TasksData4 tasksData4 = (TasksData4) obj;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        tasksData4.getClass();
        jsonWriter2.name("__typename");
        Adapters.stringAdapter.write(jsonWriter2, keyedConfig, tasksData4.typename);
        List list = TaskConnectionPageAdapter.FIELD_NAMES;
        TaskConnectionPage taskConnectionPageFragment = tasksData4.taskConnectionPage;
        // The fragment's fields are written inline at the same level as __typename, with pageInfo
        // before edges.
        jsonWriter2.getClass();
        keyedConfig.getClass();
        taskConnectionPageFragment.getClass();
        jsonWriter2.name("pageInfo");
        JsonAdapter typenameAdapter = TypenameAdapter.instance;
        UniversalAdapter universalAdapter = Adapters.stringAdapter;
        PageInfoFragment pageInfoFragment = taskConnectionPageFragment.pageInfo;
        // A writer that is not a BufferedJsonWriter gets pageInfo built in a buffer first, then
        // copied in as one value.
        if (!(jsonWriter2 instanceof BufferedJsonWriter)) {
            BufferedJsonWriter bufferedJsonWriter = new BufferedJsonWriter();
            bufferedJsonWriter.beginObject();
            typenameAdapter.write(bufferedJsonWriter, keyedConfig, pageInfoFragment);
            bufferedJsonWriter.endArray();
            Object result = bufferedJsonWriter.getResult();
            result.getClass();
            ComposableWidgets.writeJsonValue(jsonWriter2, result);
        } else {
            jsonWriter2.beginObject();
            typenameAdapter.write(jsonWriter2, keyedConfig, pageInfoFragment);
            jsonWriter2.endArray();
        }
        jsonWriter2.name("edges");
        JsonAdapter cursorNodeAdapter2 = CursorNodeAdapter2.INSTANCE;
        List list2 = (List) taskConnectionPageFragment.edges;
        jsonWriter2.endObject();
        // Each edge is written through CursorNodeAdapter2. An empty list writes no elements.
        for (Object obj2 : list2) {
            jsonWriter2.beginObject();
            cursorNodeAdapter2.write(jsonWriter2, keyedConfig, obj2);
            jsonWriter2.endArray();
        }
        jsonWriter2.beginArray();
    }
}
