package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class IdResponseAdapter implements FieldAdapter {
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("id");

    /**
     * id ends null when the key is absent or when reading it raised a field error. Any other name
     * ends the loop.
     */
    public static IdResponse read(JsonReader2 jsonReader, KeyedConfig keyedConfig) {
        String id = null;
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            WrappedAdapter adapter = BuiltInAdapters.wrap(BuiltInAdapters.ID);
            Object value = null;
            try {
                // An ApolloGraphQLException here leaves id null instead of failing the whole
                // response.
                value = adapter.fromJson(jsonReader, keyedConfig);
            } catch (ApolloGraphQLException e) {
                // a field error leaves the id null
            }
            id = (String) value;
        }
        return new IdResponse(id);
    }

    public static void write(JsonWriter2 jsonWriter, KeyedConfig keyedConfig, IdResponse idResponse) {
        jsonWriter.name("id");
        WrappedAdapter adapter = BuiltInAdapters.wrap(BuiltInAdapters.ID);
        String id = idResponse.id;
        // A null id is written as an explicit JSON null, so the "id" key is always present.
        if (id == null) {
            jsonWriter.nullValue();
        } else {
            adapter.toJson(jsonWriter, keyedConfig, id);
        }
    }
}
