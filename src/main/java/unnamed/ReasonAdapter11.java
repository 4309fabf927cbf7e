/*
 * Decodes an OnBlocklistUnexpectedError from a JSON object whose one required string field is
 * reason. No encoder is declared here.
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

public abstract class ReasonAdapter11 implements Adapter {
    public static final List FIELD_NAMES = CollectionsKt.listOf("reason");

    public static OnBlocklistUnexpectedError decode(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String str = null;
        // Each later reason key overwrites the value read before it.
        while (jsonReader.selectName(FIELD_NAMES) == 0) {
            str = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        if (str != null) {
            return new OnBlocklistUnexpectedError(str);
        }
        // With no reason value, missingField throws instead of an object being built with a null
        // reason.
        Assertions.missingField(jsonReader, "reason");
        throw null;
    }
}
