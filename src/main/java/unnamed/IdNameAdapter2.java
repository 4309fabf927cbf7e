/*
 * Reads and writes an object with a required string id and a nullable name. fromJson loops over
 * selectName, storing "id" (index 0) and "name" (index 1), until the reader reports neither, then
 * builds the result; a missing id makes the read fail. The name is read through an error-aware
 * wrapper, so a GraphQL error on that field yields null instead of failing the whole object.
 * toJson writes both keys and emits JSON null when the name is absent.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.exception.ApolloGraphQLException;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class IdNameAdapter2 implements Adapter {
    public static final IdNameAdapter2 INSTANCE = new IdNameAdapter2();
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "name"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        reader.getClass();
        config.getClass();
        String id = null;
        String name = null;
        while (true) {
            int selectName = reader.selectName(FIELD_NAMES);
            if (selectName != 0) {
                if (selectName != 1) {
                    // The loop exits only here, once selectName returns something other than 0 or
                    // 1. id is mandatory while name may stay null: {"name":"x"} fails, but
                    // {"id":"1"} gives a null name.
                    if (id == null) {
                        Assertions.missingField(reader, "id");
                        throw null;
                    }
                    return new Organization10(id, name);
                }
                ErrorAwareAdapter adapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
                Object value = null;
                try {
                    value = adapter.fromJson(reader, config);
                } catch (ApolloGraphQLException e) {
                    // a GraphQL error on this field leaves the name null
                }
                name = (String) value;
                continue;
            }
            id = (String) Adapters.StringAdapter.fromJson(reader, config);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters config, Object obj) throws IOException {
        Organization10 organization = (Organization10) obj;
        writer.getClass();
        config.getClass();
        organization.getClass();
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, config, organization.id);
        writer.name("name");
        ErrorAwareAdapter adapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
        String name = organization.name;
        // A null name is written as an explicit JSON null, so the "name" key always appears in the
        // output.
        if (name == null) {
            writer.nullValue();
        } else {
            adapter.toJson(writer, config, name);
        }
    }
}
