/*
 * Reads a JSON object with a required reason string into an OnUnexpectedError21, and fails when
 * that field is absent or null.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ReasonReader {
    public static final List reasonKeys = CollectionsKt.listOf("reason");

    public static OnUnexpectedError21 fromJson(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        jsonReader2.getClass();
        keyedConfig.getClass();
        String str = null;
        // Loops while selectName matches "reason" at index 0, so a repeated key keeps its last
        // value; any other result ends the loop.
        while (jsonReader2.selectName(ReasonReader.reasonKeys) == 0) {
            str = (String) Adapters.NullableStringAdapter.fromJson(jsonReader2, keyedConfig);
        }
        if (str != null) {
            return new OnUnexpectedError21(str);
        }
        // A missing or null reason ends here; the throw after it stops the method from returning
        // without a value.
        Assertions.missingField(jsonReader2, "reason");
        throw null;
    }
}
