/*
 * Converts between JSON and AlertDeleteData, whose one required field alertDelete is an object
 * handled by AlertUnexpectedErrorAdapter3 wrapped in an ObjectAdapter. fromJson loops on
 * selectName, keeps the last alertDelete it reads, and fails through missingField if none arrived.
 * toJson writes the field name and then the object, either straight into a MapJsonWriter or
 * through a buffered one that is then copied.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.MapJsonWriter;
import com.apollographql.apollo.api.ObjectAdapter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AlertDeleteAdapter implements Adapter {
    public static final AlertDeleteAdapter INSTANCE = new AlertDeleteAdapter();
    /**
     * selectName returns 0 for alertDelete; any other result ends the read loop.
     */
    public static final List fieldNames = CollectionsKt.listOf("alertDelete");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        AlertDeleteResult alertDelete = null;
        while (reader.selectName(fieldNames) == 0) {
            Adapter adapters = Adapters.StringAdapter;
            alertDelete = (AlertDeleteResult) new ObjectAdapter(AlertUnexpectedErrorAdapter3.INSTANCE, true).fromJson(reader, customScalarAdapters);
        }
        // A repeated alertDelete key leaves only the last value. With no value, missingField
        // reports the absent field by throwing, so the throw below is never reached.
        if (alertDelete != null) {
            return new AlertDeleteData(alertDelete);
        }
        Assertions.missingField(reader, "alertDelete");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // The cast makes any value other than AlertDeleteData fail here with ClassCastException.
        AlertDeleteData value2 = (AlertDeleteData) value;
        writer.getClass();
        customScalarAdapters.getClass();
        value2.getClass();
        writer.name("alertDelete");
        Adapter alertAdapter = AlertUnexpectedErrorAdapter3.INSTANCE;
        Adapter adapters = Adapters.StringAdapter;
        AlertDeleteResult alertDelete = value2.alertDelete;
        // A writer that is not a MapJsonWriter gets the object built in a buffered writer
        // first, then copied as one value. A MapJsonWriter is written to directly.
        if (!(writer instanceof MapJsonWriter)) {
            MapJsonWriter bufferedJsonWriter = new MapJsonWriter();
            bufferedJsonWriter.beginObject();
            alertAdapter.toJson(bufferedJsonWriter, customScalarAdapters, alertDelete);
            bufferedJsonWriter.endObject();
            // root() yields the finished object tree, which AnyAdapter writes into the real writer
            // with CustomScalarAdapters.Empty rather than the caller's adapters.
            Object buildValue = bufferedJsonWriter.root();
            buildValue.getClass();
            Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, buildValue);
            return;
        }
        // On the direct path this method supplies the braces, so alertAdapter writes only the
        // fields inside them.
        writer.beginObject();
        alertAdapter.toJson(writer, customScalarAdapters, alertDelete);
        writer.endObject();
    }
}
