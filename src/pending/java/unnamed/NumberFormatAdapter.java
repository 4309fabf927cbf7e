package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Maps PhoneNumberRecord to and from a JSON object with the required string fields id, number and
 * formatted.
 */
public final class NumberFormatAdapter implements JsonAdapter {

    public static final NumberFormatAdapter INSTANCE = new NumberFormatAdapter();

    /**
     * Order must match the case indices in read: 0 is id, 1 is number, 2 is formatted.
     */
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "number", "formatted"});

    @Override
    public final Object read(JsonReader reader, KeyedConfig config) {
        String id = null;
        String number = null;
        String formatted = null;
        // Any result of selectName other than 0 to 2 leaves the loop and checks the fields. A
        // repeated key keeps its last value.
        while(true) {
            switch(reader.selectName(FIELD_NAMES)) {
            case 0:
                id = (String) AdapterSupport.readValue(Adapters.ADAPTER, reader, config);
                break;
            case 1:
                number = (String) AdapterSupport.readValue(Adapters.ADAPTER, reader, config);
                break;
            case 2:
                formatted = (String) AdapterSupport.readValue(Adapters.ADAPTER, reader, config);
                break;
            default:
                if(id == null) {
                    JsonErrors.missingField(reader, "id");
                    // If missingField returns, throw null still aborts with a
                    // NullPointerException, so no record is built with a null field.
                    throw null;
                }

                if(number == null) {
                    JsonErrors.missingField(reader, "number");
                    throw null;
                }

                if(formatted == null) {
                    JsonErrors.missingField(reader, "formatted");
                    throw null;
                }

                return new PhoneNumberRecord(id, number, formatted);
            }
        }
    }

    @Override
    public final void write(JsonWriter writer, KeyedConfig config, Object value) {
        PhoneNumberRecord record = (PhoneNumberRecord) value;
        writer.name("id");
        Adapters.ADAPTER.write(writer, config, record.id);
        writer.name("number");
        Adapters.ADAPTER.write(writer, config, record.number);
        writer.name("formatted");
        Adapters.ADAPTER.write(writer, config, record.formatted);
    }
}
