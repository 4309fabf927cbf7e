/*
 * Reads the single required reason string from a JSON object into an UnexpectedErrorEvent2 through
 * the static readReason helper.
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

public abstract class ReasonAdapter5 implements Adapter {
    public static final List reasonFieldNames;

    public static UnexpectedErrorEvent2 readReason(JsonReader reader, CustomScalarAdapters config) throws IOException {
        String reason = null;
        reader.getClass();
        config.getClass();
        // Keeps reading while the next key is reason, so a repeated reason keeps the last value;
        // any other index ends the loop.
        while (reader.selectName(ReasonAdapter5.reasonFieldNames) == 0) {
            String reasonVal = (String) Adapters.StringAdapter.fromJson(reader, config);
            reason = reasonVal;
        }
        // Without a reason, Assertions.missingField reports it and no event is built.
        if (reason == null) {
            String missingField = "reason";
            Assertions.missingField(reader, missingField);
            throw null;
        }
        return new UnexpectedErrorEvent2(reason);
    }

    static {
        String reasonStr = "reason";
        reasonFieldNames = CollectionsKt.listOf(reasonStr);
    }
}
