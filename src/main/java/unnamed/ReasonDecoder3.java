/*
 * Reads a GraphQL JSON object whose only known field is reason into an OnUnexpectedError22, and
 * fails if reason never appears.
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

public abstract class ReasonDecoder3 {

    public static final List reasonKeys = CollectionsKt.listOf("reason");

    public static OnUnexpectedError22 fromJson(JsonReader reader2, CustomScalarAdapters customScalarAdapters) throws IOException {
        String str = null;
        // Each pass consumes one reason value, so a repeated key overwrites the earlier one. Any
        // result from selectName other than 0 ends the loop.
        while (reader2.selectName(reasonKeys) == 0) {
            str = (String) Adapters.StringAdapter.fromJson(reader2, customScalarAdapters);
        }
        if (str != null) {
            return new OnUnexpectedError22(str);
        }
        // Assertions.missingField throws for the absent required field. The throw that follows
        // keeps the method from ending without a return value.
        Assertions.missingField(reader2, "reason");
        throw null;
    }
}
