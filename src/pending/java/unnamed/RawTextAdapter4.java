package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RawTextAdapter4 implements JsonAdapter {
    public static final RawTextAdapter4 INSTANCE = new RawTextAdapter4();
    public static final List fieldNames = CollectionsKt.listOf("rawText");

    @Override
    public Object read(JsonReader2 reader, KeyedConfig config) {
        String rawText = null;

        // Loops while the next name is rawText; a repeated key overwrites, so the last value wins.
        while(reader.selectName(fieldNames) == 0) {
            rawText = (String)StringBuilders.readValue(Adapters.StringAdapter, reader, config);
        }

        // A body without rawText is reported as a missing field and no RawTextBody is built.
        if (rawText == null) {
            JsonErrors.missingField(reader, "rawText");
            throw null;
        } else {
            return new RawTextBody(rawText);
        }
    }

    @Override
    public void write(JsonWriter2 writer, KeyedConfig config, Object value) {
        RawTextBody body = (RawTextBody)value;
        // Only the field is written here; the enclosing object is opened and closed elsewhere.
        writer.name("rawText");
        Adapters.StringAdapter.write(writer, config, body.rawText);
    }
}
