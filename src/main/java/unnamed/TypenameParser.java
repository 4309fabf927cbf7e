/*
 * Reads the __typename field of a JSON object into a new OnConversationMarkAsDoneSuccess, matching
 * field names against a shared one-entry list.
 */
package unnamed;

import java.io.IOException;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class TypenameParser implements Adapter {

    /** JSON field names:
     *  - __typename
     */
    public static final List<String> typenameFields = CollectionsKt.listOf("__typename");

    /** Parse __typename from JSON.
     *  Returns OnConversationMarkAsDoneSuccess with the read typename; a missing typename is reported as an error.
     */
    public static OnConversationMarkAsDoneSuccess parseTypename(JsonReader reader, CustomScalarAdapters config) throws IOException {
        reader.getClass();
        config.getClass();
        String __typename = null;
        // selectName yields 0 only for __typename, so the loop ends at the first other name; a
        // repeated __typename keeps the last value read.
        while (reader.selectName(typenameFields) == 0) {
            __typename = (String) Adapters.StringAdapter.fromJson(reader, config);
        }
        if (__typename != null) {
            return new OnConversationMarkAsDoneSuccess(__typename);
        }
        // If missingField returns, throw null raises a NullPointerException, so no object is ever
        // built without a typename.
        Assertions.missingField(reader, "__typename");
        throw null;
    }
}
