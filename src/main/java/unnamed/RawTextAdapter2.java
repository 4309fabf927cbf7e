/*
 * Converts between a JSON object with a single "rawText" string field and a Transcript. fromJson
 * reads names until selectName stops returning 0 and keeps the last value it saw; toJson writes
 * the field back.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapters;

import java.io.IOException;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RawTextAdapter2 implements Adapter {
    public static final RawTextAdapter2 INSTANCE = new RawTextAdapter2();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("rawText");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String str = null;
        // Index 0 is "rawText" and any other result ends the loop; a repeated "rawText" overwrites
        // the earlier value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        if (str != null) {
            return new Transcript(str);
        }
        // Reached only when no non-null rawText was read. The missing field is reported through
        // Assertions.missingField before null is returned.
        Assertions.missingField(reader, "rawText");
        return null;
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        Transcript transcript = (Transcript) obj;
        // Only the name and value are written, with no beginObject or endObject, so the caller
        // must already have opened the object.
        writer.name("rawText");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, transcript.rawText);
    }
}
