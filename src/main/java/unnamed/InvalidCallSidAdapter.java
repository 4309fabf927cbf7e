/*
 * Parses one response object into InvalidCallSidData. parse reads fields while selectName matches
 * its only listed name, then requires that a reason was read.
 */
package unnamed;

import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Reads the InvalidCallSidError variant, whose one required member is the string "reason". */
public abstract class InvalidCallSidAdapter {
    public static final List responseNames = CollectionsKt.listOf("reason");

    public static InvalidCallSidData parse(JsonReader reader, CustomScalarAdapters config) throws IOException {
        String reason = null;
        // Any result from selectName other than 0 ends the loop, and a repeated reason field keeps
        // the last value read.
        while (reader.selectName(responseNames) == 0) {
            reason = (String) Adapters.StringAdapter.fromJson(reader, config);
        }
        if (reason == null) {
            Assertions.missingField(reader, "reason");
            throw null;
        }
        return new InvalidCallSidData(reason);
    }
}
