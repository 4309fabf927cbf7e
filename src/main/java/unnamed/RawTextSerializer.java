/*
 * Reads and writes a JSON object holding a single required string, rawText, as a Body. fromJson
 * consumes the value each time selectName matches that name and stops at the first other result;
 * toJson writes just that name and value.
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

public final class RawTextSerializer implements Adapter {
    public static final RawTextSerializer INSTANCE = new RawTextSerializer();

    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("rawText");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String rawText = null;
        // If rawText repeats, the last value read is kept.
        while (reader.selectName(FIELD_NAMES) == 0) {
            rawText = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // A Body is built only from a non-null rawText; otherwise missingField reports the absent
        // field against the reader.
        if (rawText != null) {
            return new Body(rawText);
        }
        Assertions.missingField(reader, "rawText");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        Body body = (Body) value;
        writer.name("rawText");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, body.rawText);
    }
}
