package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes a BodyContent with a single required field, "rawText".
 */
public final class RawTextAdapter3 implements JsonAdapter {
    public static final RawTextAdapter3 INSTANCE = new RawTextAdapter3();
    public static final List RESPONSE_NAME;

    static {
        RESPONSE_NAME = CollectionsKt.listOf("rawText");
    }

    @Override
    public final Object read(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        String rawText = null;
        while (true) {
            // Only index 0 is handled. Any other result ends the loop and builds the object.
            switch (reader.selectName(RESPONSE_NAME)) {
                case 0:
                    rawText = (String) StringBuilders.readValue(Adapters.STRING_ADAPTER, reader, customScalarAdapters);
                    break;
                default:
                    // A missing rawText is reported through missingField instead of producing a
                    // BodyContent with a null value.
                    if (rawText == null) {
                        JsonErrors.missingField(reader, "rawText");
                        throw null;
                    }
                    return new BodyContent(rawText);
            }
        }
    }

    @Override
    public final void write(
            JsonWriter2 writer,
            KeyedConfig customScalarAdapters,
            Object value) {
        BodyContent body = (BodyContent) value;
        writer.getClass();
        customScalarAdapters.getClass();
        body.getClass();
        // Only the name and value are written. Opening and closing the enclosing object is left to
        // the caller.
        writer.name("rawText");
        Adapters.STRING_ADAPTER.write(writer, customScalarAdapters, body.rawText);
    }
}
