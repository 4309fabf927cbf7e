/*
 * Converts between JSON and a MarkAlertAsUnopenedErrorWrapper that holds one alertMarkAsUnopened
 * object, using the Apollo adapter API. fromJson walks the object's keys with selectName against
 * FIELD_NAMES and hands the one known key to UnexpectedErrorAlertAdapter inside an ObjectAdapter.
 * It builds the wrapper once selectName reports no further match. toJson writes the same key and
 * nests the alert's fields between beginObject and endObject. The singleton INSTANCE holds no
 * per-call state and can be shared.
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

public final class AlertMarkAsUnopenedAdapter implements Adapter {
    public static final AlertMarkAsUnopenedAdapter INSTANCE = new AlertMarkAsUnopenedAdapter();
    /**
     * Keys matched by selectName; a key's position in this list is its case number in fromJson, so
     * reordering the list breaks the switch.
     */
    public static final List FIELD_NAMES;

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        AlertMarkAsUnopened alert = null;

        while (true) {
            // selectName gives the index of the next listed key; any other result, including the
            // end of the object, goes to default, which validates and returns.
            switch (jsonReader.selectName(FIELD_NAMES)) {
                case 0:
                    UnexpectedErrorAlertAdapter alertAdapter = UnexpectedErrorAlertAdapter.INSTANCE;
                    Adapter stringAdapter = Adapters.StringAdapter;
                    // The nested object is read through ObjectAdapter around the alert adapter and
                    // cast to AlertMarkAsUnopened; a repeated key overwrites the earlier value.
                    alert = (AlertMarkAsUnopened) new ObjectAdapter(alertAdapter, true).fromJson(jsonReader, customScalarAdapters);
                    break;
                default:
                    if (alert == null) {
                        // A response without the key is rejected; missingField throws, so the
                        // throw after it is not reached.
                        Assertions.missingField(jsonReader, "alertMarkAsUnopened");
                        throw null;
                    }

                    return new MarkAlertAsUnopenedErrorWrapper(alert);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        MarkAlertAsUnopenedErrorWrapper wrapper = (MarkAlertAsUnopenedErrorWrapper) value;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        wrapper.getClass();
        // Writes the same key name that fromJson looks up, before the value.
        jsonWriter.name("alertMarkAsUnopened");
        Adapter alertAdapter = UnexpectedErrorAlertAdapter.INSTANCE;
        Adapter stringAdapter = Adapters.StringAdapter;
        AlertMarkAsUnopened alert = wrapper.alertMarkAsUnopened;

        // A writer that is not buffered gets the object built in a MapJsonWriter first, then
        // copied as a value tree. Both branches emit the same object.
        if (!(jsonWriter instanceof MapJsonWriter)) {
            MapJsonWriter buffered = new MapJsonWriter();
            buffered.beginObject();
            alertAdapter.toJson(buffered, customScalarAdapters, alert);
            buffered.endObject();
            Object root = buffered.root();
            root.getClass();
            // AnyAdapter replays the buffered map tree through the real writer with empty scalar
            // adapters, because the map already holds plain values.
            Adapters.AnyAdapter.toJson(jsonWriter, CustomScalarAdapters.Empty, root);
        } else {
            // A MapJsonWriter target receives the object directly, without the extra copy.
            jsonWriter.beginObject();
            alertAdapter.toJson(jsonWriter, customScalarAdapters, alert);
            jsonWriter.endObject();
        }
    }

    static {
        FIELD_NAMES = CollectionsKt.listOf("alertMarkAsUnopened");
    }
}
