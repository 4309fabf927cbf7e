/*
 * Decodes a JSON object whose only expected field is the string "reason" into a Reason. It fails
 * through the missing-field assertion when that field is never read.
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

public abstract class ReasonDecoder2 implements Adapter {

    public static final List fieldNames = CollectionsKt.listOf("reason");

    public static Reason decodeReason(JsonReader reader, CustomScalarAdapters config) throws IOException {
        // Calling getClass() on each argument makes a null argument throw NullPointerException at
        // once.
        reader.getClass();
        config.getClass();
        String reason = null;

        // The loop reads a value for each name that matches index 0 ("reason"). Any other result
        // from selectName ends the loop, and the last value read wins.
        while (reader.selectName(fieldNames) == 0) {
            reason = (String) Adapters.StringAdapter.fromJson(reader, config);
        }

        if (reason == null) {
            Assertions.missingField(reader, "reason");
            throw null;
        }
        return new Reason(reason);
    }
}
