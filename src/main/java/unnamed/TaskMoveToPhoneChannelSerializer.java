/*
 * Apollo Adapter for a response object with one field, taskMoveToPhoneChannel, whose nested object
 * is handled by TaskMoveToPhoneChannelAdapter. fromJson reads that field into a
 * TaskMoveToPhoneData and fails through Assertions.missingField when the field never appears.
 * toJson writes the field name and then the nested object, either directly or through an in-memory
 * MapJsonWriter, depending on the kind of writer.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.MapJsonWriter;
import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TaskMoveToPhoneChannelSerializer implements Adapter {

    /**
     * Shared stateless instance, so callers need not construct the adapter.
     */
    public static final TaskMoveToPhoneChannelSerializer INSTANCE = new TaskMoveToPhoneChannelSerializer();

    /**
     * Name list handed to selectName; index 0 means the reader is positioned on
     * taskMoveToPhoneChannel.
     */
    public static final List channelNames = CollectionsKt.listOf("taskMoveToPhoneChannel");

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        reader.getClass();
        config.getClass();
        TaskMoveToPhoneChannel channel = null;
        // The loop runs while the next name is the only listed one; any other result ends it. If
        // the field appears twice, the later value replaces the earlier one.
        while (reader.selectName(channelNames) == 0) {
            // The nested object is read through an ObjectAdapter wrapper around the channel
            // adapter, created anew for each match.
            channel = (TaskMoveToPhoneChannel) new ObjectAdapter(TaskMoveToPhoneChannelAdapter.INSTANCE, true).fromJson(reader, config);
        }
        // Reaching here with no channel means the field was absent, so missingField is called with
        // the reader and the field name.
        if (channel == null) {
            Assertions.missingField(reader, "taskMoveToPhoneChannel");
            throw null;
        }
        // Only a non-null channel reaches this point, so the data object always wraps a parsed
        // value.
        return new TaskMoveToPhoneData(channel);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters config, Object value) throws IOException {
        TaskMoveToPhoneData data = (TaskMoveToPhoneData) value;
        writer.getClass();
        config.getClass();
        data.getClass();

        writer.name("taskMoveToPhoneChannel");

        // True when the target is itself a MapJsonWriter, which selects the direct branch below.
        boolean isBufferedSink = writer instanceof MapJsonWriter;
        Adapter channelAdapter = TaskMoveToPhoneChannelAdapter.INSTANCE;
        TaskMoveToPhoneChannel channel = data.taskMoveToPhoneChannel;

        // A non-buffered writer gets the nested object built in a MapJsonWriter first, and
        // its root is then copied out through writeAny. A buffered writer is written to directly.
        if (!isBufferedSink) {
            MapJsonWriter bufferedWriter = new MapJsonWriter();
            bufferedWriter.beginObject();

            // Writes the channel's fields into the temporary map between the begin and end calls
            // made here.
            channelAdapter.toJson(bufferedWriter, config, channel);

            bufferedWriter.endObject();
            // root() gives the map built so far; getClass() throws on null before it is written
            // on.
            Object jsonValue = bufferedWriter.root();
            jsonValue.getClass();
            // The map is written out through AnyAdapter with the empty scalar adapters, not the
            // caller's config.
            Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, jsonValue);
        } else {
            writer.beginObject();
            channelAdapter.toJson(writer, config, channel);
            writer.endObject();
        }
    }
}
