/*
 * Reads a JSON object with a single required "reason" string into an OnUnexpectedError14, using
 * the Apollo adapter helpers.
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

public abstract class ReasonSerializer3 implements Adapter {
    public static final List FIELD_NAMES = CollectionsKt.listOf("reason");

    public static OnUnexpectedError14 deserialize(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        jsonReader2.getClass();
        keyedConfig.getClass();
        String str = null;
        // selectName returns 0 only for "reason", and any other result ends the loop, so a
        // repeated key keeps its last value.
        while (jsonReader2.selectName(FIELD_NAMES) == 0) {
            str = (String) Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
        }
        if (str != null) {
            return new OnUnexpectedError14(str);
        }
        // missingField throws, so the throw null after it is never reached; an absent reason
        // always fails here.
        Assertions.missingField(jsonReader2, "reason");
        throw null;
    }
}
