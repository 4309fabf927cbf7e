/*
 * Reads and writes a response whose one field, alertDeleteAll, holds a nested object handled by
 * AlertErrorAdapter. fromJson turns that field into an AlertDeleteAll and wraps it in a
 * DeleteAllAlertsErrorWrapper. toJson unwraps the same wrapper and writes the field back, so the
 * two methods mirror each other. INSTANCE is the shared adapter, and it keeps no per-call state.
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

public final class AlertDeleteAllAdapter implements Adapter {
    public static final AlertDeleteAllAdapter INSTANCE = new AlertDeleteAllAdapter();

    public static final List FIELD_NAMES = CollectionsKt.listOf("alertDeleteAll");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        reader.getClass();
        config.getClass();
        AlertDeleteAll alertDeleteAll = null;
        // The loop runs while selectName matches the first entry of FIELD_NAMES, and any other
        // result ends it. If the field appears twice, the later object replaces the earlier one.
        while (reader.selectName(FIELD_NAMES) == 0) {
            AlertErrorAdapter itemAdapter = AlertErrorAdapter.INSTANCE;
            Adapter stringAdapter = Adapters.StringAdapter;
            // ObjectAdapter wraps AlertErrorAdapter so the braces of the nested object are
            // consumed around the inner read.
            alertDeleteAll = (AlertDeleteAll) new ObjectAdapter(itemAdapter, true).fromJson(reader, config);
        }
        if (alertDeleteAll != null) {
            return new DeleteAllAlertsErrorWrapper(alertDeleteAll);
        }
        // missingField throws when the field never appeared, so throw null is not reached. It only
        // keeps the method from falling through without a return.
        Assertions.missingField(reader, "alertDeleteAll");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters config, Object value) throws IOException {
        DeleteAllAlertsErrorWrapper wrapper = (DeleteAllAlertsErrorWrapper) value;
        writer.getClass();
        config.getClass();
        wrapper.getClass();
        writer.name("alertDeleteAll");

        Adapter adapter = AlertErrorAdapter.INSTANCE;
        Adapter stringAdapter = Adapters.StringAdapter;
        AlertDeleteAll alertDeleteAll = wrapper.alertDeleteAll;

        // A MapJsonWriter can take the nested object directly, between its own beginObject and
        // endObject.
        if (writer instanceof MapJsonWriter) {
            writer.beginObject();
            adapter.toJson(writer, config, alertDeleteAll);
            writer.endObject();
            return;
        }
        // Other writers get the object built in memory first, then written as one value.
        MapJsonWriter buffered = new MapJsonWriter();
        buffered.beginObject();
        adapter.toJson(buffered, config, alertDeleteAll);
        buffered.endObject();
        Object jsonElement = buffered.root();
        jsonElement.getClass();
        // The buffered tree already went through the adapter with config, so it is written here
        // with CustomScalarAdapters.Empty.
        Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, jsonElement);
    }
}
