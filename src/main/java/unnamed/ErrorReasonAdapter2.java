/*
 * Reads a JSON object whose only expected name is reason into an UnexpectedErrorInfo, and requires
 * that field to be present.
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

public abstract class ErrorReasonAdapter2 {
    public static final List NAMES = CollectionsKt.listOf("reason");

    public static UnexpectedErrorInfo fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Both arguments are dereferenced first, so a null one fails at once with
        // NullPointerException.
        jsonReader.getClass();
        customScalarAdapters.getClass();
        String reason = null;
        while(true) {
            // Index 0 means the reason name matched; any other result ends the loop, and the
            // object is built from what was read.
            int index = jsonReader.selectName(NAMES);
            if (index == 0) {
                reason = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else {
                if (reason == null) {
                    Assertions.missingField(jsonReader, "reason");
                    throw null;
                }
                return new UnexpectedErrorInfo(reason);
            }
        }
    }
}
