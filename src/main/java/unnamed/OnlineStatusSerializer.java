/*
 * Converts a Presence6 to and from GraphQL JSON that holds a single boolean field, isOnline.
 * Reading requires that field, and writing always emits it.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Assertions;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class OnlineStatusSerializer implements Adapter {
    public static final OnlineStatusSerializer instance = new OnlineStatusSerializer();
    public static final OnlineStatusSerializer INSTANCE = instance;
    public static final List fieldNames = CollectionsKt.listOf("isOnline");

    public final Object fromJson(JsonReader reader, CustomScalarAdapters adapters) throws IOException {
        reader.getClass();
        adapters.getClass();
        Boolean isOnline = null;
        // selectName returns 0 only for isOnline, and any other result ends the loop; if the field
        // repeats, the last value read is kept.
        while (reader.selectName(fieldNames) == 0) {
            isOnline = (Boolean) Adapters.BooleanAdapter.fromJson(reader, adapters);
        }
        if (isOnline != null) {
            return new Presence6(isOnline.booleanValue());
        }
        // missingField throws, so the throw after it is not reached; input without isOnline ends
        // here.
        Assertions.missingField(reader, "isOnline");
        throw null;
    }

    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        Presence6 value2 = (Presence6) value;
        writer.getClass();
        customScalarAdapters.getClass();
        value2.getClass();
        // Writes only the field name and its value; beginning and ending the enclosing object is
        // left to the caller.
        writer.name("isOnline");
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, Boolean.valueOf(value2.isOnline));
    }
}
