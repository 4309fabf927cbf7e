/*
 * Decodes a JSON object with one required string field, reason, into an InvalidDeviceIdError,
 * reading through Apollo's JsonReader and string adapter.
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

public abstract class ReasonDecoder4 implements Adapter {
    public static final List REASON_FIELDS = CollectionsKt.listOf("reason");

    public static InvalidDeviceIdError decodeReason(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        jsonReader2.getClass();
        keyedConfig.getClass();
        String str = null;
        // Loops while selectName returns 0, the index of reason in REASON_FIELDS; a repeated
        // reason overwrites str, so the last one wins.
        while (jsonReader2.selectName(REASON_FIELDS) == 0) {
            str = (String) Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
        }
        if (str != null) {
            return new InvalidDeviceIdError(str);
        }
        // A null str means no reason was read, and missingField throws here.
        Assertions.missingField(jsonReader2, "reason");
        throw null;
    }
}
