/*
 * Reads the __typename field of a GraphQL JSON object with Apollo's JsonReader and wraps it in a
 * TypenameValue. decodeTypename consumes the leading names that match the one-entry key list and
 * fails when none of them supplied a value.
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

public abstract class TypenameDeserializer implements Adapter {
    public static final List typenameKeys;

    public static TypenameValue decodeTypename(JsonReader jsonReader, CustomScalarAdapters context) throws IOException {
        String __typename = null;
        // selectName returns the position in typenameKeys, so 0 means __typename. The loop stops
        // at the first other name, and a repeated __typename overwrites the earlier value.
        while (jsonReader.selectName(typenameKeys) == 0) {
            __typename = (String) Adapters.StringAdapter.fromJson(jsonReader, context);
        }
        if (__typename != null) {
            return new TypenameValue(__typename);
        }
        // missingField ends the call by throwing, so the statement after it only gives the method
        // a terminating path.
        Assertions.missingField(jsonReader, "__typename");
        throw null;
    }

    static {
        List keys;
        keys = CollectionsKt.listOf("__typename");
        typenameKeys = keys;
    }
}
