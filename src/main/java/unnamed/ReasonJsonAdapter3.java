/*
 * Reads a JSON object holding one required reason string and returns it as an OnUnexpectedError
 * through the static readReason.
 */
package unnamed;

import java.io.IOException;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ReasonJsonAdapter3 implements Adapter {
    public static final List fieldNames = CollectionsKt.listOf("reason");

    public static OnUnexpectedError readReason(JsonReader reader, CustomScalarAdapters customScalarTypeAdapters) throws IOException {
        reader.getClass();
        customScalarTypeAdapters.getClass();
        String reason = null;
        // The loop runs while the next name matches reason, so a repeated reason keeps its last
        // value. Any other index ends reading, and the null check below then decides between
        // returning and throwing.
        while (reader.selectName(fieldNames) == 0) {
            reason = (String) Adapters.StringAdapter.fromJson(reader, customScalarTypeAdapters);
        }
        if (reason != null) {
            return new OnUnexpectedError(reason);
        }
        Assertions.missingField(reader, "reason");
        throw null;
    }
}
