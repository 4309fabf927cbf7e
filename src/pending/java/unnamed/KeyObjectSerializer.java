package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads and writes a DateTemplate as a JSON object with one string field, "key".
 */
public final class KeyObjectSerializer implements JsonAdapter {
    public static final List KEY_NAMES;
    public static final KeyObjectSerializer INSTANCE = new KeyObjectSerializer();

    static {
        KEY_NAMES = CollectionsKt.listOf("key");
    }

    @Override
    public Object read(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        String str = "reader";
        Intrinsics.checkNotNullParameter(reader, str);
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str2 = null;
        // selectName returning 0 means "key". Any other result stops reading, and a repeated "key"
        // keeps the last value.
        while (true) {
            int value = reader.selectName(KEY_NAMES);
            if (value != 0) {
                break;
            }
            Object readValue = StringBuilders.read(ScalarAdapters.string, reader, customScalarAdapters);
            str2 = (String) readValue;
        }
        if (str2 != null) {
            return new DateTemplate(str2);
        }
        // A missing or null key goes to missingField. If that returns, throw null still ends with
        // NullPointerException.
        JsonErrors.missingField(reader, "key");
        throw null;
    }

    @Override
    public void write(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object value) {
        DateTemplate template = (DateTemplate) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(template, "value");
        writer.name("key");
        ScalarAdapters.string.write(writer, customScalarAdapters, template.key);
    }
}
