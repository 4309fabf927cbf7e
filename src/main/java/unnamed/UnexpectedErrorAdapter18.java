package unnamed;

import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads the UnexpectedError branch of the TaskUnassignUser result (`... on UnexpectedError { reason }`) into
 * OnUnexpectedError18, the model TaskUnassignUserResult holds. TaskUnassignUserPayloadAdapter
 * calls it as `UnexpectedErrorAdapter`, whose name in the build is the task update result's reader (R8 merged the
 * readers of several results under it).
 */
public abstract class UnexpectedErrorAdapter18 {
    public static final List FIELD_NAMES = CollectionsKt.listOf("reason");

    public static OnUnexpectedError18 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String reason = null;
        while (reader.selectName(FIELD_NAMES) == 0) {
            reason = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        if (reason != null) {
            return new OnUnexpectedError18(reason);
        }
        Assertions.missingField(reader, "reason");
        throw null;
    }
}
