package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AlertDeleteAllAdapter implements JsonAdapter {
    public static final AlertDeleteAllAdapter INSTANCE = new AlertDeleteAllAdapter();

    public static final List FIELD_NAMES = CollectionsKt.listOf("alertDeleteAll");

    @Override
    public final Object read(JsonReader2 reader, KeyedConfig config) {
        reader.getClass();
        config.getClass();
        AlertDeleteAll alertDeleteAll = null;
        // Only the alertDeleteAll name is accepted. The loop stops at the first other name, and a
        // repeated key leaves its last value.
        while (reader.selectName(FIELD_NAMES) == 0) {
            AlertErrorAdapter itemAdapter = AlertErrorAdapter.INSTANCE;
            UniversalAdapter stringAdapter = Adapters.STRING;
            // Any null result, whether the key is absent or its value is null, ends in the
            // missing-field error below.
            alertDeleteAll = (AlertDeleteAll) StringBuilders.readWith(
                    new NullableAdapter2(itemAdapter, true),
                    reader,
                    config
            );
        }
        // The wrapper is built only when a non-null alert was read.
        if (alertDeleteAll != null) {
            return new DeleteAllAlertsErrorWrapper(alertDeleteAll);
        }
        JsonErrors.missingField(reader, "alertDeleteAll");
        throw null;
    }

    @Override
    public final void write(JsonWriter2 writer, KeyedConfig config, Object value) {
        DeleteAllAlertsErrorWrapper wrapper = (DeleteAllAlertsErrorWrapper) value;
        writer.getClass();
        config.getClass();
        wrapper.getClass();
        writer.name("alertDeleteAll");

        JsonAdapter adapter = AlertErrorAdapter.INSTANCE;
        UniversalAdapter stringAdapter = Adapters.STRING;
        AlertDeleteAll alertDeleteAll = wrapper.alertDeleteAll;

        // A buffered writer takes the nested object in place, without a second pass.
        if (writer instanceof BufferedJsonWriter) {
            writer.beginObject();
            adapter.write(writer, config, alertDeleteAll);
            writer.endObject();
            return;
        }
        // Other writers get the object built in memory first, then written as one value.
        BufferedJsonWriter buffered = new BufferedJsonWriter();
        buffered.beginObject();
        adapter.write(buffered, config, alertDeleteAll);
        buffered.endObject();
        Object jsonElement = buffered.root();
        jsonElement.getClass();
        ComposableWidgets.writeJsonValue(writer, jsonElement);
    }
}
