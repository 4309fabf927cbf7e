package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * alertDelete is required. A missing key or a null value makes read fail instead of returning.
 */
public final class AlertDeleteAdapter implements JsonAdapter {
    public static final AlertDeleteAdapter INSTANCE = new AlertDeleteAdapter();
    public static final List fieldNames = CollectionsKt.listOf("alertDelete");

    @Override
    public final Object read(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        AlertDeleteResult alertDelete = null;
        // A repeated "alertDelete" key overwrites the earlier value. The loop ends at the first
        // other name.
        while (reader.selectName(fieldNames) == 0) {
            ScalarAdapter adapters = Adapters.UNIVERSAL;
            alertDelete = (AlertDeleteResult) StringBuilders.read(new NullableAdapter2(AlertUnexpectedErrorAdapter3.INSTANCE, true), reader, customScalarAdapters);
        }
        if (alertDelete != null) {
            return new AlertDeleteData(alertDelete);
        }
        JsonErrors.missingField(reader, "alertDelete");
        throw null;
    }

    @Override
    public final void write(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object value) {
        AlertDeleteData value2 = (AlertDeleteData) value;
        writer.getClass();
        customScalarAdapters.getClass();
        value2.getClass();
        writer.name("alertDelete");
        JsonAdapter alertAdapter = AlertUnexpectedErrorAdapter3.INSTANCE;
        ScalarAdapter adapters = Adapters.UNIVERSAL;
        AlertDeleteResult alertDelete = value2.alertDelete;
        // A writer that is not a BufferedJsonWriter gets the object built in a buffered writer
        // first, then copied as one value. A BufferedJsonWriter is written to directly.
        if (!(writer instanceof BufferedJsonWriter)) {
            BufferedJsonWriter bufferedJsonWriter = new BufferedJsonWriter();
            bufferedJsonWriter.beginObject();
            alertAdapter.write(bufferedJsonWriter, customScalarAdapters, alertDelete);
            bufferedJsonWriter.endObject();
            Object buildValue = bufferedJsonWriter.buildValue();
            buildValue.getClass();
            ComposableWidgets.writeJsonValue(writer, buildValue);
            return;
        }
        writer.beginObject();
        alertAdapter.write(writer, customScalarAdapters, alertDelete);
        writer.endObject();
    }
}
