/*
 * Parses a JSON object with a required reason string into an
 * OnConcurrentVoicePushTokenRegistrationError. The key list is built once in the static
 * initializer.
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

public abstract class ReasonParser2 implements Adapter {
    public static final List reasonKeys;

    public static OnConcurrentVoicePushTokenRegistrationError readReason(JsonReader jsonReader2, CustomScalarAdapters customScalarAdapters) throws IOException {
        String reason = null;

        // Only index 0 (reason) keeps the loop going. The last reason value read wins.
        while(jsonReader2.selectName(reasonKeys) == 0) {
            reason = (String)Adapters.StringAdapter.fromJson(jsonReader2, customScalarAdapters);
        }

        if (reason != null) {
            return new OnConcurrentVoicePushTokenRegistrationError(reason);
        } else {
            // Reached when no reason value was read. missingField reports the missing field by
            // throwing.
            Assertions.missingField(jsonReader2, "reason");
            throw null;
        }
    }

    static {
        // A single-element list, so selectName can only match index 0.
        reasonKeys = CollectionsKt.listOf("reason");
    }
}
