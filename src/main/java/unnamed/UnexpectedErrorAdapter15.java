package unnamed;

import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads the UnexpectedError branch of the TaskRemoveDueDate result (`... on UnexpectedError { reason }`) into
 * OnUnexpectedError15, the model TaskRemoveDueDate2 holds. RemoveDueDateResultAdapter calls it
 * as `UnexpectedErrorAdapter`, whose name in the build is the task update result's reader (R8 merged the readers of
 * several results under it).
 */
public abstract class UnexpectedErrorAdapter15 {
    public static final List KEYS = CollectionsKt.listOf("reason");

    public static OnUnexpectedError15 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String reason = null;
        while (reader.selectName(KEYS) == 0) {
            reason = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        if (reason != null) {
            return new OnUnexpectedError15(reason);
        }
        Assertions.missingField(reader, "reason");
        throw null;
    }
}
