package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Maps FormattedPhoneNumber to and from a JSON object. Both id and formatted are required.
 */
public final class StringPairAdapter implements JsonAdapter {

    public static final StringPairAdapter INSTANCE = new StringPairAdapter();

    /**
     * Index order must match read: 0 is id, 1 is formatted.
     */
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "formatted"});

    @Override
    public final Object read(JsonReader reader, KeyedConfig config) {
        String id = null;
        String formatted = null;
        // A result other than 0 or 1 ends the loop. A duplicate key keeps its last value.
        while(true) {
            switch(reader.selectName(FIELD_NAMES)) {
            case 0:
                id = (String) AdapterSupport.readValue(Adapters.ADAPTER, reader, config);
                break;
            case 1:
                formatted = (String) AdapterSupport.readValue(Adapters.ADAPTER, reader, config);
                break;
            default:
                if(id == null) {
                    JsonErrors.missingField(reader, "id");
                    throw null;
                }

                if(formatted == null) {
                    JsonErrors.missingField(reader, "formatted");
                    // If missingField returns, throw null still raises a NullPointerException, so
                    // no partial object is returned.
                    throw null;
                }

                return new FormattedPhoneNumber(id, formatted);
            }
        }
    }

    @Override
    public final void write(JsonWriter writer, KeyedConfig config, Object value) {
        FormattedPhoneNumber phoneNumber = (FormattedPhoneNumber) value;
        writer.name("id");
        Adapters.ADAPTER.write(writer, config, phoneNumber.id);
        writer.name("formatted");
        Adapters.ADAPTER.write(writer, config, phoneNumber.formatted);
    }
}
