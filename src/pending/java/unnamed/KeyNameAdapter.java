package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class KeyNameAdapter implements dj {
    public static final KeyNameAdapter INSTANCE = new KeyNameAdapter();
    public static final List keys;

    static {
        keys = CollectionsKt.listOf(new String[]{"key", "name"});
    }

    @Override
    public final Object p(JsonReader2 reader, di5 customScalarAdapters) {
        String key = null;
        String name = null;

        while(true) {
            // selectName gives the position in keys, so 0 is "key" and 1 is "name". Any other
            // result ends the object and moves to the required-field checks.
            int index = reader.selectName(keys);
            if (index != 0) {
                if (index != 1) {
                    // Both fields are required. When both are absent, "key" is the one reported.
                    if (key == null) {
                        JsonErrors.missingField(reader, "key");
                        throw null;
                    } else if (name == null) {
                        JsonErrors.missingField(reader, "name");
                        throw null;
                    } else {
                        return new KeyNamePair(key, name);
                    }
                }

                name = (String)StringBuilderHelper.readValue(oj.a, reader, customScalarAdapters);
            } else {
                key = (String)StringBuilderHelper.readValue(oj.a, reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void z(JsonWriter2 writer, di5 customScalarAdapters, Object value) {
        KeyNamePair pair = (KeyNamePair)value;
        // Fields are written in the same order as keys.
        writer.name("key");
        UniversalAdapter adapter = oj.a;
        adapter.z(writer, customScalarAdapters, pair.key);
        writer.name("name");
        adapter.z(writer, customScalarAdapters, pair.name);
    }
}
