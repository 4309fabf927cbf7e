package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class KeyOnlyAdapter implements dj {
    public static final KeyOnlyAdapter INSTANCE = new KeyOnlyAdapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("key");

    @Override
    public final Object p(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        String str = null;
        // Loops while the next name is "key". If it repeats, the last value wins.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            str = (String) StringBuilders.readNullable(oj.a, reader, customScalarAdapters);
        }
        // A missing or null key is reported as a missing field, so a DateTemplateKey is never
        // built without one.
        if (str != null) {
            return new DateTemplateKey(str);
        }
        JsonErrors.throwMissingField(reader, "key");
        return null;
    }

    @Override
    public final void z(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object obj) {
        DateTemplateKey dateTemplateKey = (DateTemplateKey) obj;
        writer.name("key");
        oj.a.z(writer, customScalarAdapters, dateTemplateKey.key);
    }
}
