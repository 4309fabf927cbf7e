/*
 * Converts between a JSON object with one "alertMarkAsOpened" field and a
 * MarkAlertAsOpenedErrorWrapper. The nested value is handled by AlertUnexpectedErrorAdapter in
 * both directions. fromJson fails when the field is absent. toJson writes the field name, then the
 * nested object. When the target writer is not a MapJsonWriter, the nested object is first built
 * as an in-memory map.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.MapJsonWriter;
import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AlertMarkAsOpenedSerializer implements Adapter {
    /**
     * Shared instance; the adapter keeps no per-call state.
     */
    public static final AlertMarkAsOpenedSerializer instance = new AlertMarkAsOpenedSerializer();
    /**
     * selectName returns the position of a matching name, so "alertMarkAsOpened" is index 0.
     */
    public static final List fieldNames = CollectionsKt.listOf("alertMarkAsOpened");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        reader.getClass();
        config.getClass();
        AlertMarkAsOpened alertMarkAsOpened = null;
        // Reading continues only while the next name is "alertMarkAsOpened"; any other name ends
        // the loop. If the field appears twice, the last value read is kept.
        while (reader.selectName(fieldNames) == 0) {
            AlertUnexpectedErrorAdapter adapter = AlertUnexpectedErrorAdapter.INSTANCE;
            Adapter universalAdapter = Adapters.AnyAdapter;
            // ObjectAdapter reads the nested JSON object and hands it to
            // AlertUnexpectedErrorAdapter; true switches on its buffered mode.
            ObjectAdapter withThrow = new ObjectAdapter(adapter, true);
            alertMarkAsOpened = (AlertMarkAsOpened) withThrow.fromJson(reader, config);
        }
        if (alertMarkAsOpened == null) {
            // missingField reports the absent field; the following throw null only runs if that
            // call returns, and then ends in a NullPointerException.
            Assertions.missingField(reader, "alertMarkAsOpened");
            throw null;
        }
        return new MarkAlertAsOpenedErrorWrapper(alertMarkAsOpened);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters config, Object value) throws IOException {
        MarkAlertAsOpenedErrorWrapper markAlertAsOpenedErrorWrapper = (MarkAlertAsOpenedErrorWrapper) value;
        writer.getClass();
        config.getClass();
        markAlertAsOpenedErrorWrapper.getClass();
        writer.name("alertMarkAsOpened");
        Adapter adapter = AlertUnexpectedErrorAdapter.INSTANCE;
        Adapter universalAdapter = Adapters.AnyAdapter;
        AlertMarkAsOpened alertMarkAsOpened = markAlertAsOpenedErrorWrapper.alertMarkAsOpened;
        // A MapJsonWriter can take the nested object directly, so no intermediate copy is made.
        if (writer instanceof MapJsonWriter) {
            writer.beginObject();
            adapter.toJson(writer, config, alertMarkAsOpened);
            writer.endObject();
            return;
        }
        // Builds the nested object as a map first, then writes that map to the real writer through
        // AnyAdapter. Empty scalar adapters suffice there because custom scalars were already
        // converted.
        MapJsonWriter buffered = new MapJsonWriter();
        buffered.beginObject();
        adapter.toJson(buffered, config, alertMarkAsOpened);
        buffered.endObject();
        Object buffered2 = buffered.root();
        buffered2.getClass();
        Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, buffered2);
    }
}
