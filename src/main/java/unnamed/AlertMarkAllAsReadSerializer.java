/*
 * Reads and writes the JSON object that holds the single field alertMarkAllAsRead, wrapping the
 * nested value in AlertMarkAllAsReadData. In both directions the nested object is handed to
 * AlertUnexpectedErrorAdapter2, so that adapter decides the field's inner shape. Writing goes
 * straight into a MapJsonWriter, or through a temporary MapJsonWriter for any other writer.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonWriter;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.MapJsonWriter;
import com.apollographql.apollo.api.ObjectAdapter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AlertMarkAllAsReadSerializer implements Adapter {
    /**
     * Stateless singleton shared by every caller.
     */
    public static final AlertMarkAllAsReadSerializer INSTANCE = new AlertMarkAllAsReadSerializer();
    /**
     * selectName returns an index into this list, so 0 means the reader is positioned at
     * alertMarkAllAsRead.
     */
    public static final List KEYS = CollectionsKt.listOf("alertMarkAllAsRead");

    @Override // unnamed.JsonAdapter
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters keyedConfig) throws IOException {
        // Calling getClass() on each argument throws NullPointerException early if it is null.
        jsonReader.getClass();
        keyedConfig.getClass();
        AlertMarkAllAsRead alertMarkAllAsRead = null;
        // The loop ends at the first name outside KEYS or at the end of the object. If the field
        // repeats, the later value replaces the earlier one.
        while (jsonReader.selectName(KEYS) == 0) {
            // Passing true asks ObjectAdapter to buffer the nested object before the element
            // adapter reads it.
            alertMarkAllAsRead = (AlertMarkAllAsRead) new ObjectAdapter(AlertUnexpectedErrorAdapter2.INSTANCE, true).fromJson(jsonReader, keyedConfig);
        }
        if (alertMarkAllAsRead != null) {
            return new AlertMarkAllAsReadData(alertMarkAllAsRead);
        }
        // Reached only when no value was read, and it is reported as a missing field.
        Assertions.missingField(jsonReader, "alertMarkAllAsRead");
        throw null;
    }

    @Override // unnamed.JsonAdapter
    public final void toJson(JsonWriter bufferJsonWriter, CustomScalarAdapters keyedConfig, Object value) throws IOException {
        AlertMarkAllAsReadData alertMarkAllAsReadData = (AlertMarkAllAsReadData) value;
        bufferJsonWriter.getClass();
        keyedConfig.getClass();
        alertMarkAllAsReadData.getClass();
        // The name is written first, so exactly one JSON value must follow it, whichever branch
        // runs.
        bufferJsonWriter.name("alertMarkAllAsRead");
        Adapter jsonAdapter = AlertUnexpectedErrorAdapter2.INSTANCE;
        AlertMarkAllAsRead alertMarkAllAsRead = alertMarkAllAsReadData.alertMarkAllAsRead;
        // A MapJsonWriter is written to directly. Any other writer gets the value built in a
        // fresh buffer first, and the buffer's root is then copied in.
        if (bufferJsonWriter instanceof MapJsonWriter) {
            bufferJsonWriter.beginObject();
            jsonAdapter.toJson(bufferJsonWriter, keyedConfig, alertMarkAllAsRead);
            bufferJsonWriter.endObject();
            return;
        }
        MapJsonWriter bufferedJsonWriter = new MapJsonWriter();
        bufferedJsonWriter.beginObject();
        jsonAdapter.toJson(bufferedJsonWriter, keyedConfig, alertMarkAllAsRead);
        bufferedJsonWriter.endObject();
        Object root = bufferedJsonWriter.root();
        root.getClass();
        // The buffered tree is replayed with CustomScalarAdapters.Empty, so keyedConfig affects
        // only the nested adapter call.
        Adapters.AnyAdapter.toJson(bufferJsonWriter, CustomScalarAdapters.Empty, root);
    }
}
