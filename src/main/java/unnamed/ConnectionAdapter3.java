/*
 * Converts TasksData4 values to and from Apollo JSON: a required __typename string plus the fields
 * of a task connection page, all in one JSON object. Reading makes two passes over the same
 * object: it first picks out __typename, then rewinds and hands the reader to
 * TaskConnectionPageAdapter.read for the page fields. Writing emits __typename, then the page's
 * pageInfo object and edges array as siblings in that object, with no wrapper object around the
 * page.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.MapJsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ConnectionAdapter3 implements Adapter {
    /**
     * Shared instance; the adapter keeps no state of its own.
     */
    public static final ConnectionAdapter3 INSTANCE = new ConnectionAdapter3();
    public static final List CONNECTION_KEYS = CollectionsKt.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        jsonReader2.getClass();
        keyedConfig.getClass();
        String str = null;
        // selectName returns 0 only for __typename, and any other result ends the loop; if the key
        // repeats, the last value read wins.
        while (jsonReader2.selectName(CONNECTION_KEYS) == 0) {
            str = (String) Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
        }
        // The loop above has moved the reader through the object, so it is rewound to let the page
        // adapter see every field from the start.
        jsonReader2.rewind();
        TaskConnectionPage taskConnectionPageFragment = TaskConnectionPageAdapter.read(jsonReader2, keyedConfig);
        if (str != null) {
            return new TasksData4(str, taskConnectionPageFragment);
        }
        // missingField throws, so the throw null after it only ends the method for the compiler.
        Assertions.missingField(jsonReader2, "__typename");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, Object obj) throws IOException {
        TasksData4 tasksData4 = (TasksData4) obj;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        tasksData4.getClass();
        jsonWriter2.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter2, keyedConfig, tasksData4.typename);
        List list = TaskConnectionPageAdapter.FIELD_NAMES;
        TaskConnectionPage taskConnectionPageFragment = tasksData4.taskConnectionPage;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        taskConnectionPageFragment.getClass();
        jsonWriter2.name("pageInfo");
        Adapter typenameAdapter = TypenameAdapter.instance;
        Adapter universalAdapter = Adapters.StringAdapter;
        PageInfoFragment pageInfoFragment = taskConnectionPageFragment.pageInfo;
        // A writer that is not a MapJsonWriter gets pageInfo built in a buffer first, then
        // copied in as one value.
        if (!(jsonWriter2 instanceof MapJsonWriter)) {
            MapJsonWriter bufferedJsonWriter = new MapJsonWriter();
            bufferedJsonWriter.beginObject();
            typenameAdapter.toJson(bufferedJsonWriter, keyedConfig, pageInfoFragment);
            bufferedJsonWriter.endObject();
            Object result = bufferedJsonWriter.root();
            result.getClass();
            // The buffered tree is written as one generic value with empty scalar adapters,
            // because its contents were already converted by the pageInfo adapter.
            Adapters.AnyAdapter.toJson(jsonWriter2, CustomScalarAdapters.Empty, result);
        } else {
            // A MapJsonWriter takes the pageInfo object directly, with no intermediate copy.
            jsonWriter2.beginObject();
            typenameAdapter.toJson(jsonWriter2, keyedConfig, pageInfoFragment);
            jsonWriter2.endObject();
        }
        jsonWriter2.name("edges");
        Adapter cursorNodeAdapter2 = CursorNodeAdapter2.INSTANCE;
        // Each edge becomes its own object written by CursorNodeAdapter2; an empty list writes [].
        List list2 = (List) taskConnectionPageFragment.edges;
        jsonWriter2.beginArray();
        for (Object obj2 : list2) {
            jsonWriter2.beginObject();
            cursorNodeAdapter2.toJson(jsonWriter2, keyedConfig, obj2);
            jsonWriter2.endObject();
        }
        jsonWriter2.endArray();
    }
}
