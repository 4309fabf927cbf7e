package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class KeyOnlyAdapter implements dj {
    public static final KeyOnlyAdapter INSTANCE = new KeyOnlyAdapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("key");

    @Override
    public final Object p(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String str = null;
        // Loops while the next name is "key". If it repeats, the last value wins.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            str = (String) oj.a.fromJson(reader, customScalarAdapters);
        }
        // A missing or null key is reported as a missing field, so a DateTemplateKey is never
        // built without one.
        if (str != null) {
            return new DateTemplateKey(str);
        }
        Assertions.missingField(reader, "key");
        return null;
    }

    @Override
    public final void z(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        DateTemplateKey dateTemplateKey = (DateTemplateKey) obj;
        writer.name("key");
        oj.a.z(writer, customScalarAdapters, dateTemplateKey.key);
    }
}
