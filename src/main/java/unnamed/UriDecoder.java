/*
 * Reads a JSON object that holds a uri string field and wraps the value in a UriHolder.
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

public abstract class UriDecoder implements Adapter {
    public static final List uriKeys = CollectionsKt.listOf("uri");

    public static UriHolder decode(JsonReader reader, CustomScalarAdapters config) throws IOException {
        reader.getClass();
        config.getClass();
        String str = null;
        // Reading stops at the first name that is not uri. If uri appears more than once, the last
        // value read wins.
        while (reader.selectName(uriKeys) == 0) {
            str = (String) Adapters.StringAdapter.fromJson(reader, config);
        }
        if (str == null) {
            // When no uri was seen, missingField reports the absent field by throwing, so no
            // holder is built.
            Assertions.missingField(reader, "uri");
            throw null;
        }
        return new UriHolder(str);
    }
}
