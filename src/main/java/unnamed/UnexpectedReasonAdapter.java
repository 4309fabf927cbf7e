/*
 * Reads an Apollo response object into UnexpectedError3, whose only field is the required
 * unexpectedReason string.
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

public abstract class UnexpectedReasonAdapter {

    public static final List RESPONSE_NAMES = CollectionsKt.listOf("unexpectedReason");

    public static UnexpectedError3 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String str = null;
        // The loop continues while selectName returns 0 for unexpectedReason and stops on any
        // other result; if the field repeats, the last value read wins.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        if (str != null) {
            return new UnexpectedError3(str);
        }
        // Reached when the field never arrived; missingField reports it, and throw null ends the
        // method because Java needs a return or a throw here.
        Assertions.missingField(reader, "unexpectedReason");
        throw null;
    }
}
