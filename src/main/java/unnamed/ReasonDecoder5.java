/*
 * Reads a JSON object whose only field is reason from an Apollo JsonReader and wraps the string in
 * an UnexpectedError3.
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

public abstract class ReasonDecoder5 implements Adapter {
    public static final List REASON_KEYS = CollectionsKt.listOf("reason");

    public static UnexpectedError3 decodeReason(JsonReader reader, CustomScalarAdapters config) throws IOException {
        // Calling getClass makes a null reader or config fail at once with NullPointerException.
        reader.getClass();
        config.getClass();
        String reason = null;
        // selectName returns 0 only for reason, so any other result ends the loop, and a repeated
        // reason keeps its last value.
        while (reader.selectName(REASON_KEYS) == 0) {
            reason = (String) Adapters.StringAdapter.fromJson(reader, config);
        }
        if (reason == null) {
            Assertions.missingField(reader, "reason");
            throw null;
        }
        return new UnexpectedError3(reason);
    }
}
