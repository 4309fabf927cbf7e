/*
 * Singleton Apollo adapter that maps a JSON object with one required rawText string to BodyContent
 * and back.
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

public final class RawTextAdapter3 implements Adapter {
    public static final RawTextAdapter3 INSTANCE = new RawTextAdapter3();
    public static final List RESPONSE_NAME;

    static {
        RESPONSE_NAME = CollectionsKt.listOf("rawText");
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        String rawText = null;
        while (true) {
            // Any result other than 0 goes to the default case, which either returns or throws,
            // ending the loop.
            switch (reader.selectName(RESPONSE_NAME)) {
                case 0:
                    rawText = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // A missing rawText is reported through Assertions.missingField instead of
                    // producing a BodyContent with a null string.
                    if (rawText == null) {
                        Assertions.missingField(reader, "rawText");
                        throw null;
                    }
                    return new BodyContent(rawText);
            }
        }
    }

    @Override
    public final void toJson(
            JsonWriter writer,
            CustomScalarAdapters customScalarAdapters,
            Object value) throws IOException {
        // The cast assumes value is a BodyContent; any other type fails with a ClassCastException
        // before anything is written.
        BodyContent body = (BodyContent) value;
        writer.getClass();
        customScalarAdapters.getClass();
        body.getClass();
        // Only the field name and value are written; the surrounding braces are left to the
        // caller.
        writer.name("rawText");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, body.rawText);
    }
}
