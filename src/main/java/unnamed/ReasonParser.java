/*
 * Parses an object into an UnexpectedErrorAlert, where the single recognized field, "reason", is a
 * required non-null string. Unlike read3 in ReasonAdapter4 there is no error recovery: a failure
 * inside StringAdapter propagates to the caller.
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

public abstract class ReasonParser implements Adapter {

    public static final List KEYS = CollectionsKt.listOf("reason");

    public static UnexpectedErrorAlert read4(final JsonReader reader, final CustomScalarAdapters config) throws IOException {
        reader.getClass();
        config.getClass();

        String reason = null;

        while (true) {
            switch (reader.selectName(KEYS)) {
                case 0: {
                    reason = (String) Adapters.StringAdapter.fromJson(reader, config);
                    break;
                }
                default: {
                    // Reaching the end of the names without a "reason" reports the missing field
                    // rather than building an alert with a null reason.
                    if (reason == null) {
                        Assertions.missingField(reader, "reason");
                        throw null;
                    }
                    return new UnexpectedErrorAlert(reason);
                }
            }
        }
    }
}
