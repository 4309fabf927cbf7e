/*
 * Converts a Conversation10 to and from Apollo JSON with a required id and an optional name.
 * fromJson reads both fields from an already opened object and rejects a missing id, while a JSON
 * null name or an ApolloGraphQLException on name yields a null name. toJson writes the same two
 * fields in order, writing JSON null directly when the name is absent.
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
import com.apollographql.apollo.exception.ApolloGraphQLException;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class NamedUserSerializer implements Adapter {
    public static final NamedUserSerializer INSTANCE = new NamedUserSerializer();

    /**
     * selectName returns 0 for id and 1 for name, matching the cases below.
     */
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("id", "name");

    @Override
    public Conversation10 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        String name = null;
        while (true) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    // Only ApolloGraphQLException is caught below; any other exception from the
                    // name adapter still fails the whole read.
                    ErrorAwareAdapter nameAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
                    Object nameValue = null;
                    try {
                        nameValue = nameAdapter.fromJson(reader, customScalarAdapters);
                    } catch (ApolloGraphQLException e) {
                        // A field error leaves the name null.
                    }
                    name = (String) nameValue;
                    break;
                // Only id is checked here: name may still be null, whether it was absent, JSON
                // null or failed to read.
                default:
                    if (id == null) {
                        Assertions.missingField(reader, "id");
                        throw null;
                    }
                    return new Conversation10(id, name);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) throws IOException {
        Conversation10 value = (Conversation10) o;
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
        writer.name("name");
        ErrorAwareAdapter nameAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
        String name = value.name;
        // A null name skips the adapter entirely and is written as a bare JSON null.
        if (name == null) {
            writer.nullValue();
        } else {
            nameAdapter.toJson(writer, customScalarAdapters, name);
        }
    }
}
