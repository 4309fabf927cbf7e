/*
 * Reads a JSON object into a CallReason through the static deserializeReason, matching field names
 * against the single-entry REASON_KEYS list and requiring the "reason" string to be present.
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

public abstract class ReasonSerializer2 implements Adapter {
    public static final List REASON_KEYS = CollectionsKt.listOf("reason");

    public static CallReason deserializeReason(JsonReader jsonReader, CustomScalarAdapters config) throws IOException {
        String reason = null;
        // Parse the JSON object field by field
        while (true) {
            // selectName yields 0 only for "reason"; any other result ends the loop, and a
            // repeated "reason" key overwrites the earlier value, so the last one wins.
            switch (jsonReader.selectName(REASON_KEYS)) {
                case 0:
                    reason = (String) Adapters.StringAdapter.fromJson(jsonReader, config);
                    // Continue parsing - there might be more fields
                    continue;
            }
            break;
        }

        // Validate required fields
        if (reason == null) {
            Assertions.missingField(jsonReader, "reason");
            // missingField reports the absent key, and the throw keeps the constructor from ever
            // receiving a null reason.
            throw null;
        }

        // Create and return the CallReason object
        return new CallReason(reason);
    }
}
