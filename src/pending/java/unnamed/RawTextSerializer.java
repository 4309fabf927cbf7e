package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RawTextSerializer implements JsonAdapter {
    public static final RawTextSerializer INSTANCE = new RawTextSerializer();

    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("rawText");

    @Override
    public final Object read(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        String rawText = null;
        // Reads while the next name is rawText. If the field repeats, the last value wins.
        while (reader.selectName(FIELD_NAMES) == 0) {
            rawText = (String) StringBuilders.readString(ScalarAdapters.STRING, reader, customScalarAdapters);
        }
        if (rawText != null) {
            return new Body(rawText);
        }
        // A missing rawText fails the read. If missingField returns, throw null raises a
        // NullPointerException.
        JsonErrors.missingField(reader, "rawText");
        throw null;
    }

    @Override
    public final void write(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object value) {
        Body body = (Body) value;
        writer.name("rawText");
        ScalarAdapters.STRING.write(writer, customScalarAdapters, body.rawText);
    }
}
