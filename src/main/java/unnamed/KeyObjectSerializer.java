/*
 * Apollo adapter that maps a JSON object with one string field "key" to a DateTemplate and back.
 * fromJson reads fields that match KEY_NAMES until some other name comes, then requires that the
 * key was seen. toJson writes only that one field. INSTANCE and KEY_NAMES are shared, immutable
 * singletons.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class KeyObjectSerializer implements Adapter {
    public static final List KEY_NAMES;
    public static final KeyObjectSerializer INSTANCE = new KeyObjectSerializer();

    static {
        KEY_NAMES = CollectionsKt.listOf("key");
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String str = "reader";
        Intrinsics.checkNotNullParameter(reader, str);
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str2 = null;
        while (true) {
            // selectName yields 0 for "key", and any other result ends the loop; if the key
            // repeats, the last value read is the one kept.
            int value = reader.selectName(KEY_NAMES);
            if (value != 0) {
                break;
            }
            Object readValue = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            str2 = (String) readValue;
        }
        // When no key was read, Assertions.missingField raises an error that names the field, so
        // no DateTemplate is built with a null key.
        if (str2 != null) {
            return new DateTemplate(str2);
        }
        Assertions.missingField(reader, "key");
        throw null;
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        DateTemplate template = (DateTemplate) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(template, "value");
        // Only the name and value are written; opening and closing the enclosing object is left to
        // the caller.
        writer.name("key");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, template.key);
    }
}
