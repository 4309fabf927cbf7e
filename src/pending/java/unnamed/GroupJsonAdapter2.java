package unnamed;

import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.MapJsonWriter;
import com.apollographql.apollo.api.ObjectAdapter;

import java.util.List;

import kotlin.KotlinNothingValueException;
import kotlin.collections.CollectionsKt;

/**
 * Reads and writes OnMentionEntityGroup, whose single "group" field is required.
 */
public abstract class GroupJsonAdapter2 implements dj {
    public static final List RESPONSE_NAMES;

    static {
        RESPONSE_NAMES = CollectionsKt.listOf("group");
    }

    public static OnMentionEntityGroup read10(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ChannelGroup group = null;
        // Loops while the next name is "group". A repeated key keeps the last value read.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            ObjectAdapter adapter = new ObjectAdapter(ChannelGroupAdapter.instance, true);
            group = (ChannelGroup) adapter.fromJson(reader, customScalarAdapters);
        }
        // An absent or null group is reported through missingField. The throw after it runs only
        // if that call returns.
        if (group == null) {
            Assertions.missingField(reader, "group");
            throw new KotlinNothingValueException();
        }
        return new OnMentionEntityGroup(group);
    }

    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OnMentionEntityGroup value) throws IOException {
        writer.name("group");
        dj groupAdapter = ChannelGroupAdapter.instance;
        ChannelGroup group = value.group;
        // Objects are buffered first unless the writer already collects values
        if (!(writer instanceof MapJsonWriter)) {
            MapJsonWriter bufferedWriter = new MapJsonWriter();
            bufferedWriter.beginObject();
            groupAdapter.toJson(bufferedWriter, customScalarAdapters, group);
            bufferedWriter.endObject();
            Object root = bufferedWriter.getRoot();
            // The buffered tree is replayed into the real writer.
            Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, root);
        } else {
            writer.beginObject();
            groupAdapter.toJson(writer, customScalarAdapters, group);
            writer.endObject();
        }
    }

}
