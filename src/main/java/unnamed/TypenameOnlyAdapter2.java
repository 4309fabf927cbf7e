/*
 * Reads a JSON object that carries only a required __typename string into an
 * OnSystemUserParticipant.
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

public abstract class TypenameOnlyAdapter2 {
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    public static OnSystemUserParticipant fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String str = null;
        // Each __typename entry overwrites the previous one. The loop stops as soon as selectName
        // no longer reports index 0.
        while (reader.selectName(TypenameOnlyAdapter2.RESPONSE_NAMES) == 0) {
            str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // Still null here when the object held no __typename, which is then reported through
        // missingField.
        if (str == null) {
            Assertions.missingField(reader, "__typename");
            throw null;
        }
        return new OnSystemUserParticipant(str);
    }
}
