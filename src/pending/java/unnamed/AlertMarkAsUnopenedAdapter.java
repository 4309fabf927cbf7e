package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Adapter for the single-field object holding "alertMarkAsUnopened". The field is required on read
 * and always written.
 */
public final class AlertMarkAsUnopenedAdapter implements JsonAdapter {
    public static final AlertMarkAsUnopenedAdapter INSTANCE = new AlertMarkAsUnopenedAdapter();
    public static final List FIELD_NAMES;

    @Override
    public final Object read(JsonReader2 jsonReader, KeyedConfig customScalarAdapters) {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        AlertMarkAsUnopened alert = null;

        while (true) {
            // selectName gives the index in FIELD_NAMES. Any result other than 0 ends the read, so
            // the field may appear anywhere in the object.
            switch (jsonReader.selectName(FIELD_NAMES)) {
                case 0:
                    UnexpectedErrorAlertAdapter alertAdapter = UnexpectedErrorAlertAdapter.INSTANCE;
                    StringJsonAdapter stringAdapter = Adapters.StringAdapter;
                    alert = (AlertMarkAsUnopened) StringBuilders.readNullable(new NullableAdapter2(alertAdapter, true), jsonReader, customScalarAdapters);
                    break;
                default:
                    // A null or absent alert is reported as a missing field. The throw null is
                    // reached only if missingField returns instead of throwing.
                    if (alert == null) {
                        JsonErrors.missingField(jsonReader, "alertMarkAsUnopened");
                        throw null;
                    }

                    return new MarkAlertAsUnopenedErrorWrapper(alert);
            }
        }
    }

    @Override
    public final void write(JsonWriter2 jsonWriter, KeyedConfig customScalarAdapters, Object value) {
        MarkAlertAsUnopenedErrorWrapper wrapper = (MarkAlertAsUnopenedErrorWrapper) value;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        wrapper.getClass();
        jsonWriter.name("alertMarkAsUnopened");
        JsonAdapter alertAdapter = UnexpectedErrorAlertAdapter.INSTANCE;
        StringJsonAdapter stringAdapter = Adapters.StringAdapter;
        AlertMarkAsUnopened alert = wrapper.alertMarkAsUnopened;

        // A writer that is not buffered gets the object built in a BufferedJsonWriter first, then
        // copied as a value tree. Both branches emit the same object.
        if (!(jsonWriter instanceof BufferedJsonWriter)) {
            BufferedJsonWriter buffered = new BufferedJsonWriter();
            buffered.beginObject();
            alertAdapter.write(buffered, customScalarAdapters, alert);
            buffered.endObject();
            Object root = buffered.root();
            root.getClass();
            ComposableWidgets.writeJsonValue(jsonWriter, root);
        } else {
            jsonWriter.beginObject();
            alertAdapter.write(jsonWriter, customScalarAdapters, alert);
            jsonWriter.endObject();
        }
    }

    static {
        FIELD_NAMES = CollectionsKt.listOf("alertMarkAsUnopened");
    }
}
