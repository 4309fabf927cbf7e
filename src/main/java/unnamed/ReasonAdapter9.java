/*
 * Static reader that builds an OnUnexpectedError5 from a JSON object, reading only its "reason"
 * field as a string.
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

public abstract class ReasonAdapter9 {
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("reason");

    public static OnUnexpectedError5 fromJson(JsonReader reader, CustomScalarAdapters keyedConfig) throws IOException {
        reader.getClass();
        String str = null;
        // Any selectName result other than 0 ends the loop. A repeated "reason" overwrites the
        // earlier one.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            str = (String) Adapters.StringAdapter.fromJson(reader, keyedConfig);
        }
        // An absent reason is reported as a missing field, and this method does not return in that
        // case.
        if (str == null) {
            Assertions.missingField(reader, "reason");
            throw null;
        }
        return new OnUnexpectedError5(str);
    }
}
