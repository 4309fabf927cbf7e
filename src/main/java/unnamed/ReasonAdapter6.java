/*
 * Reads a JSON object whose only recognized field is the string reason and wraps it in a
 * BlocklistUnexpectedError.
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

public abstract class ReasonAdapter6 implements Adapter {

    public static final List RESPONSE_NAMES = CollectionsKt.listOf("reason");

    public static BlocklistUnexpectedError parse(JsonReader reader, CustomScalarAdapters scalarAdapters) throws IOException {
        reader.getClass();
        scalarAdapters.getClass();
        String str = null;
        // If the reason key repeats, the last value read is kept.
        while (reader.selectName(ReasonAdapter6.RESPONSE_NAMES) == 0) {
            str = (String) Adapters.StringAdapter.fromJson(reader, scalarAdapters);
        }
        if (str != null) {
            return new BlocklistUnexpectedError(str);
        }
        // A missing or null reason ends in missingField's error instead of a result.
        Assertions.missingField(reader, "reason");
        throw null;
    }
}
