/*
 * Reads a JSON object whose only known field is reason into an OnBlocklistUnexpectedError2, and
 * fails when that field is absent.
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

public abstract class ReasonAdapter13 {
    public static final List fieldNames = CollectionsKt.listOf("reason");
    public static final OnBlocklistUnexpectedError2 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        String reason = null;
        // The loop continues while selectName matches reason at index 0, so a repeated reason
        // keeps the last value read.
        while (reader.selectName(ReasonAdapter13.fieldNames) == 0) {
            reason = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // If reason is still null, missingField reports it. The throw null after that guarantees
        // the branch ends in a throw.
        if (reason==null) {
            Assertions.missingField(reader, "reason");
            throw null;
        }
        else {return new OnBlocklistUnexpectedError2(reason);}
    }
}
