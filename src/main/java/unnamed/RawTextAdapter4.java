/*
 * Converts RawTextBody to and from a JSON object whose only field is the required string rawText.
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

public final class RawTextAdapter4 implements Adapter {
    public static final RawTextAdapter4 INSTANCE = new RawTextAdapter4();
    public static final List fieldNames = CollectionsKt.listOf("rawText");

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        String rawText = null;

        // The loop ends on the first selectName result other than 0; a repeated rawText key keeps
        // the last string read.
        while(reader.selectName(fieldNames) == 0) {
            rawText = (String)Adapters.StringAdapter.fromJson(reader, config);
        }

        // An absent key leaves rawText null and goes to Assertions.missingField.
        if (rawText == null) {
            Assertions.missingField(reader, "rawText");
            throw null;
        } else {
            return new RawTextBody(rawText);
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters config, Object value) throws IOException {
        RawTextBody body = (RawTextBody)value;
        // Writes only the name/value pair, so the caller opens and closes the enclosing object.
        writer.name("rawText");
        Adapters.StringAdapter.toJson(writer, config, body.rawText);
    }
}
