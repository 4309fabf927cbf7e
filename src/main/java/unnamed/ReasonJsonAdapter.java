/*
 * Reads a GraphQL object with one required string field, reason, into OnBlocklistUnexpectedError3
 * using Apollo's JsonReader. fromJson loops while selectName matches the only entry in fieldNames
 * and keeps the last value seen; any other result ends the loop.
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

public abstract class ReasonJsonAdapter {
    public static final List fieldNames;

    public static OnBlocklistUnexpectedError3 fromJson(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        jsonReader2.getClass();
        keyedConfig.getClass();
        String str = null;
        while (jsonReader2.selectName(fieldNames) == 0) {
            str = (String) Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
        }
        // Assertions.missingField throws when reason never appeared or was null, so the throw null
        // after it is never reached.
        if (str == null) {
            Assertions.missingField(jsonReader2, "reason");
            throw null;
        }
        return new OnBlocklistUnexpectedError3(str);
    }

    static {
        List listOf = CollectionsKt.listOf("reason");
        fieldNames = listOf;
    }
}
