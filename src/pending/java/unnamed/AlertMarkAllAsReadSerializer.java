package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes the single alertMarkAllAsRead field.
 */
public final class AlertMarkAllAsReadSerializer implements JsonAdapter {
    public static final AlertMarkAllAsReadSerializer INSTANCE = new AlertMarkAllAsReadSerializer();
    public static final List KEYS = CollectionsKt.listOf("alertMarkAllAsRead");

    @Override // unnamed.JsonAdapter
    public final Object read(JsonReader2 jsonReader, KeyedConfig keyedConfig) {
        jsonReader.getClass();
        keyedConfig.getClass();
        AlertMarkAllAsRead alertMarkAllAsRead = null;
        // Loops while the next name is the only known key, so if the key repeats the last value
        // wins.
        while (jsonReader.selectName(KEYS) == 0) {
            alertMarkAllAsRead = (AlertMarkAllAsRead) StringBuilderHelper.readValue(new NullableSerializer(AlertUnexpectedErrorAdapter2.INSTANCE, true), jsonReader, keyedConfig);
        }
        // A missing key or a JSON null both end in a missing-field error.
        if (alertMarkAllAsRead != null) {
            return new AlertMarkAllAsReadData(alertMarkAllAsRead);
        }
        JsonErrors.missingField(jsonReader, "alertMarkAllAsRead");
        throw null;
    }

    @Override // unnamed.JsonAdapter
    public final void write(BufferJsonWriter bufferJsonWriter, KeyedConfig keyedConfig, Object value) {
        AlertMarkAllAsReadData alertMarkAllAsReadData = (AlertMarkAllAsReadData) value;
        bufferJsonWriter.getClass();
        keyedConfig.getClass();
        alertMarkAllAsReadData.getClass();
        bufferJsonWriter.name("alertMarkAllAsRead");
        JsonAdapter jsonAdapter = AlertUnexpectedErrorAdapter2.INSTANCE;
        AlertMarkAllAsRead alertMarkAllAsRead = alertMarkAllAsReadData.alertMarkAllAsRead;
        // A BufferedJsonWriter is written to directly. Any other writer gets the value built in a
        // fresh buffer first, and the buffer's root is then copied in.
        if (bufferJsonWriter instanceof BufferedJsonWriter) {
            bufferJsonWriter.beginObject();
            jsonAdapter.write(bufferJsonWriter, keyedConfig, alertMarkAllAsRead);
            bufferJsonWriter.endArray();
            return;
        }
        BufferedJsonWriter bufferedJsonWriter = new BufferedJsonWriter();
        bufferedJsonWriter.beginObject();
        jsonAdapter.write(bufferedJsonWriter, keyedConfig, alertMarkAllAsRead);
        bufferedJsonWriter.endArray();
        Object root = bufferedJsonWriter.root();
        root.getClass();
        ComposableWidgets.writeJsonValue(bufferJsonWriter, root);
    }
}
