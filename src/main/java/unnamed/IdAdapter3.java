/*
 * Reads an object holding a single required "id" string and wraps it in an Id; parseId is static,
 * so callers use it without an instance.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class IdAdapter3 implements Adapter {
    public static final List responseNames = CollectionsKt.listOf("id");

    public static Id parseId(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        // A repeated "id" keeps the last value read, and the loop ends at the first other name.
        while (reader.selectName(responseNames) == 0) {
            str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        if (str != null) {
            return new Id(str);
        }
        // When no id was read, the failure is raised through Assertions.missingField instead of
        // returning a partial Id.
        Assertions.missingField(reader, "id");
        throw null;
    }
}
