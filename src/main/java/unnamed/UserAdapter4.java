/*
 * Converts between a JSON object with the keys id and displayName and ContactSuggestion2. Reading
 * matches keys by their position in USER_FIELDS and requires id. displayName goes through
 * ErrorAwareAdapter, so an ApolloGraphQLException on that field leaves it null. Writing emits the
 * same two keys in the same order and writes a null displayName as JSON null. The adapter keeps no
 * per-call state, so the single INSTANCE can be shared.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UserAdapter4 implements Adapter {
    public static final UserAdapter4 INSTANCE = new UserAdapter4();
    /**
     * Index 0 maps to id and index 1 to displayName in fromJson. Changing the order here would
     * swap which branch stores each value.
     */
    public static final List<String> USER_FIELDS;

    static {
        USER_FIELDS = CollectionsKt.listOf(new String[]{"id", "displayName"});
    }

    @Override
    public final ContactSuggestion2 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        reader.getClass();
        customScalarAdapters.getClass();
        String displayName = null;
        // Each pass reads one known key. Index 0 stores id, index 1 stores displayName, and any
        // other index ends the loop.
        while (true) {
            int index = reader.selectName(USER_FIELDS);
            if (index == 0) {
                id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index != 1) {
                break;
            } else {
                // The nullable field is read through the error-aware wrapper, and a failure is
                // caught so that only this field is lost.
                ErrorAwareAdapter adapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
                Object read = null;
                try {
                    read = adapter.fromJson(reader, customScalarAdapters);
                } catch (ApolloGraphQLException e) {
                    // a failing optional field is left null
                }
                displayName = (String) read;
            }
        }
        // id is checked only after the loop, so a missing key and a JSON null both fail here.
        // missingField is expected to throw; throw null raises a NullPointerException only if it
        // returns.
        if (id == null) {
            Assertions.missingField(reader, "id");
            throw null;
        }

        // displayName may be null, either because it was absent or because reading it failed.
        return new ContactSuggestion2(id, displayName);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) throws IOException {
        // The cast throws ClassCastException for any other type, and value.getClass() below
        // rejects a null value before anything is written.
        ContactSuggestion2 value = (ContactSuggestion2) o;
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
        writer.name("displayName");
        ErrorAwareAdapter nullableAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
        String value2 = value.displayName;
        // A null displayName is written as JSON null directly, so the wrapped adapter only sees
        // non-null strings.
        if (value2 == null) {
            writer.nullValue();
        } else {
            nullableAdapter.toJson(writer, customScalarAdapters, value2);
        }
    }
}
