/*
 * Reads a JSON object whose only needed field is __typename and wraps it in
 * OnOpenTasksLimitExceededError through the static readTypename.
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
import kotlin.jvm.internal.Intrinsics;

public abstract class TypenameOnlyAdapter5 implements Adapter {

    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("__typename");

    public static OnOpenTasksLimitExceededError readTypename(final JsonReader reader, final CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String typename = null;

        // Each __typename seen overwrites the last one. Any other selectName result ends the loop,
        // and no rewind follows because nothing else is read from the object.
        while(reader.selectName(TypenameOnlyAdapter5.FIELD_NAMES) == 0) {
            typename = (String)Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }

        if (typename != null) {
            return new OnOpenTasksLimitExceededError(typename);
        }
        Assertions.missingField(reader, "__typename");
        throw  null;
    }
}
