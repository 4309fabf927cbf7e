/*
 * Reads one required string, reason, from the current JSON object and wraps it in
 * OnUnexpectedError4; if reason is absent, reading fails instead of returning.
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

/**
 * Reads the UnexpectedError fragment of the task update result ("reason") into OnUnexpectedError4,
 * as TaskUpdateInfoAdapter2 calls it.
 */
public abstract class UnexpectedErrorAdapter implements Adapter {
    public static final List ROOT_NAMES = CollectionsKt.listOf("reason");

    public static OnUnexpectedError4 read(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String reason = null;
        // selectName skips keys not in ROOT_NAMES and returns -1 at the object's end, so a
        // repeated reason keeps its last value.
        while (reader.selectName(ROOT_NAMES) == 0) {
            reason = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        if (reason != null) {
            return new OnUnexpectedError4(reason);
        }
        Assertions.missingField(reader, "reason");
        // missingField throws first, so this line only gives the method a throwing end.
        throw null;
    }
}
