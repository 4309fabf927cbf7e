/*
 * Parses a JSON object with one required string key, reason, into an OnUnexpectedError3. An absent
 * key is reported through Assertions.missingField.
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

public abstract class ReasonJsonParser {
    public static final List REQUIRED_KEYS = CollectionsKt.listOf("reason");

    public static OnUnexpectedError3 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String reason = null;
        // A repeated reason key keeps its last value, and the loop ends at the first result other
        // than 0.
        while (reader.selectName(REQUIRED_KEYS) == 0) {
            reason = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        if (reason != null) {
            return new OnUnexpectedError3(reason);
        }
        Assertions.missingField(reader, "reason");
        throw null;
    }
}
