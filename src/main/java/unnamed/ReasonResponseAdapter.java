/*
 * Reads a JSON object with a single "reason" string field into an OnAlertUnexpectedError. The work
 * is done by the static decodeReason, which matches names against FIELD_KEYS.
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

public abstract class ReasonResponseAdapter implements Adapter {
    public static final List FIELD_KEYS = CollectionsKt.listOf("reason");

    /**
     * Repeated "reason" keys leave the last value read. If no reason arrives, missingField raises
     * an error naming "reason" and nothing is returned.
     */
    public static OnAlertUnexpectedError decodeReason(JsonReader jsonReader, CustomScalarAdapters keyedConfig) throws IOException {
        jsonReader.getClass();
        keyedConfig.getClass();
        String str = null;
        while (jsonReader.selectName(ReasonResponseAdapter.FIELD_KEYS) == 0) {
            str = (String) Adapters.StringAdapter.fromJson(jsonReader, keyedConfig);
        }
        if (str != null) {
            return new OnAlertUnexpectedError(str);
        }
        Assertions.missingField(jsonReader, "reason");
        throw null;
    }
}
