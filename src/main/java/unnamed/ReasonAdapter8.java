/*
 * Parses an object holding a single required reason string into an ErrorReasonInfo, and reports a
 * missing field when that name never appears.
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

public abstract class ReasonAdapter8 {
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("reason");

    public static ErrorReasonInfo fromJson(JsonReader reasonJsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reasonJsonReader.getClass();
        customScalarAdapters.getClass();
        String reason = null;
        while(true) {
            // A matched reason reads its string and keeps looping, so a later duplicate overwrites
            // the earlier value; any non-zero index stops reading.
            int index = reasonJsonReader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                reason = (String)Adapters.StringAdapter.fromJson(reasonJsonReader, customScalarAdapters);
            } else {
                // Null here means no reason value was stored before the loop ended.
                if (reason == null) {
                    Assertions.missingField(reasonJsonReader, "reason");
                    throw null;
                }
                return new ErrorReasonInfo(reason);
            }
        }
    }
}
