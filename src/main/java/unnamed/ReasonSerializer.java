/*
 * Parses a JSON object holding one required reason string into an UnexpectedError5 through the
 * static deserialize method.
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

public abstract class ReasonSerializer implements Adapter {
    public static final List KEYS = CollectionsKt.listOf("reason");

    public static UnexpectedError5 deserialize(JsonReader reader, CustomScalarAdapters keyed) throws IOException {
        UnexpectedError5 unexpectedError5;
        String str = null;
        // The loop runs while the next name is reason, so a repeated reason keeps its last value,
        // and any other result stops reading.
        while (reader.selectName(ReasonSerializer.KEYS) == 0) {
            str = (String) Adapters.StringAdapter.fromJson(reader, keyed);
        }
        // If reason never appeared, it is reported as a missing field, and the throw after the
        // report keeps the method from continuing.
        if (str == null) {
            Assertions.missingField(reader, "reason");
            throw null;
        }
        unexpectedError5 = new UnexpectedError5(str);
        return unexpectedError5;
    }
}
