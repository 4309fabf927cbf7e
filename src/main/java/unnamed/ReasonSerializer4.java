/*
 * Reads an OnUnexpectedError12 from an open JSON object whose only field is a required string
 * named reason.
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

public abstract class ReasonSerializer4 implements Adapter {
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("reason");

    public static OnUnexpectedError12 readReason(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String reason = null;
        // The loop runs while selectName returns 0, so a repeated reason key overwrites the
        // earlier one and the last value wins.
        while (reader.selectName(FIELD_NAMES) == 0) {
            reason = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // Reaching here without a reason fails the read through Assertions.missingField.
        if (reason == null) {
            Assertions.missingField(reader, "reason");
            throw null;
        }
        return new OnUnexpectedError12(reason);
    }
}
