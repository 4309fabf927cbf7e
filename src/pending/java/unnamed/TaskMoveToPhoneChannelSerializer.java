package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TaskMoveToPhoneChannelSerializer implements JsonAdapter {

    public static final TaskMoveToPhoneChannelSerializer INSTANCE = new TaskMoveToPhoneChannelSerializer();

    public static final List channelNames = CollectionsKt.listOf("taskMoveToPhoneChannel");

    @Override
    public Object read(JsonReader2 reader, KeyedConfig config) {
        reader.getClass();
        config.getClass();
        TaskMoveToPhoneChannel channel = null;
        // Reads while selectName returns 0, the index of the only name in channelNames. If the key
        // appears twice, the last value wins.
        while (reader.selectName(channelNames) == 0) {
            channel = (TaskMoveToPhoneChannel) StringBuilders.readValue(new NullableAdapter2(TaskMoveToPhoneChannelAdapter.instance, true), reader, config);
        }
        // An absent field and an explicit null both end here. If missingField returns, throw null
        // raises NullPointerException, so no data object is built without a channel.
        if (channel == null) {
            JsonErrors.missingField(reader, "taskMoveToPhoneChannel");
            throw null;
        }
        return new TaskMoveToPhoneData(channel);
    }

    @Override
    public void write(JsonWriter2 writer, KeyedConfig config, Object value) {
        TaskMoveToPhoneData data = (TaskMoveToPhoneData) value;
        writer.getClass();
        config.getClass();
        data.getClass();

        writer.name("taskMoveToPhoneChannel");

        boolean isBufferedSink = writer instanceof BufferedJsonWriter;
        JsonAdapter channelAdapter = TaskMoveToPhoneChannelAdapter.instance;
        TaskMoveToPhoneChannel channel = data.taskMoveToPhoneChannel;

        // A non-buffered writer gets the nested object built in a BufferedJsonWriter first, and
        // its root is then copied out through writeAny. A buffered writer is written to directly.
        if (!isBufferedSink) {
            BufferedJsonWriter bufferedWriter = new BufferedJsonWriter();
            bufferedWriter.beginObject();

            channelAdapter.write(bufferedWriter, config, channel);

            bufferedWriter.endObject();
            Object jsonValue = bufferedWriter.root();
            jsonValue.getClass();
            ComposableWidgets.writeAny(writer, jsonValue);
        } else {
            writer.beginObject();
            channelAdapter.write(writer, config, channel);
            writer.endObject();
        }
    }
}
