/*
 * Decodes a JSON object with a "reason" string field into an OnUnexpectedError10.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapters;

import java.io.IOException;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ReasonDecoder6 implements Adapter {
    public static final List<String> reasonFieldNames = CollectionsKt.listOf("reason");

    public static OnUnexpectedError10 decodeReason(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        String str = null;
        // Reads values while selectName matches "reason", index 0 of the list; any other result
        // ends the loop, and a repeated reason keeps the last value read.
        while (jsonReader2.selectName(ReasonDecoder6.reasonFieldNames) == 0) {
            str = (String) Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
        }
        if (str != null) {
            return new OnUnexpectedError10(str);
        }
        // Without a reason, missingField throws, so the throw after it is never reached.
        Assertions.missingField(jsonReader2, "reason");
        throw null;
    }
}
