package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes the single-field object that nests an AlertMarkAsOpened under the name
 * alertMarkAsOpened.
 */
public final class AlertMarkAsOpenedSerializer implements JsonAdapter {
    public static final AlertMarkAsOpenedSerializer instance = new AlertMarkAsOpenedSerializer();
    public static final List fieldNames = CollectionsKt.listOf("alertMarkAsOpened");

    @Override
    public final Object read(JsonReader reader, KeyedConfig config) {
        reader.getClass();
        config.getClass();
        AlertMarkAsOpened alertMarkAsOpened = null;
        // Loops while the next name is alertMarkAsOpened. If the field repeats, the last value
        // wins.
        while (reader.selectName(fieldNames) == 0) {
            AlertUnexpectedErrorAdapter adapter = AlertUnexpectedErrorAdapter.INSTANCE;
            UniversalAdapter universalAdapter = Adapters.anyAdapter;
            NullableAdapter2 withThrow = new NullableAdapter2(adapter, true);
            alertMarkAsOpened = (AlertMarkAsOpened) StringBuilders.readWith(withThrow, reader, config);
        }
        // An absent field ends the read with an exception, so a wrapper with a null payload is
        // never returned.
        if (alertMarkAsOpened == null) {
            JsonErrors.missingField(reader, "alertMarkAsOpened");
            throw null;
        }
        return new MarkAlertAsOpenedErrorWrapper(alertMarkAsOpened);
    }

    @Override
    public final void write(JsonWriter writer, KeyedConfig config, Object value) {
        MarkAlertAsOpenedErrorWrapper markAlertAsOpenedErrorWrapper = (MarkAlertAsOpenedErrorWrapper) value;
        writer.getClass();
        config.getClass();
        markAlertAsOpenedErrorWrapper.getClass();
        writer.name("alertMarkAsOpened");
        JsonAdapter adapter = AlertUnexpectedErrorAdapter.INSTANCE;
        UniversalAdapter universalAdapter = Adapters.anyAdapter;
        AlertMarkAsOpened alertMarkAsOpened = markAlertAsOpenedErrorWrapper.alertMarkAsOpened;
        // A buffered writer takes the nested object directly. Any other writer gets the object
        // built in a buffer first, then written in as one value.
        if (writer instanceof BufferedJsonWriter) {
            writer.beginObject();
            adapter.write(writer, config, alertMarkAsOpened);
            writer.endObject();
            return;
        }
        BufferedJsonWriter buffered = new BufferedJsonWriter();
        buffered.beginObject();
        adapter.write(buffered, config, alertMarkAsOpened);
        buffered.endObject();
        Object buffered2 = buffered.toValue();
        buffered2.getClass();
        ComposableWidgets.writeJsonValue(writer, buffered2);
    }
}
