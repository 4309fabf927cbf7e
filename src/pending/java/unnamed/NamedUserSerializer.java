package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * JSON adapter for Conversation10. id is required and name may be null.
 */
public final class NamedUserSerializer implements JsonAdapter {
    public static final NamedUserSerializer INSTANCE = new NamedUserSerializer();

    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("id", "name");

    @Override
    public Conversation10 read(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        String id = null;
        String name = null;
        while (true) {
            // Reads until selectName reports a name outside FIELD_NAMES, then validates.
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    id = (String) StringBuilders.readString(Adapters.STRING, reader, customScalarAdapters);
                    break;
                case 1:
                    // name is optional. A GraphQL field error raised while reading it is caught
                    // instead of failing the whole object.
                    MultiRoleHolder nameAdapter = Adapters.optional(Adapters.STRING_VALUE);
                    Object nameValue = null;
                    try {
                        nameValue = nameAdapter.read(reader, customScalarAdapters);
                    } catch (ApolloGraphQLException e) {
                        // A field error leaves the name null.
                    }
                    name = (String) nameValue;
                    break;
                default:
                    // Only id is checked. name stays null if it is absent or its read failed.
                    if (id == null) {
                        JsonErrors.missingField(reader, "id");
                        throw null;
                    }
                    return new Conversation10(id, name);
            }
        }
    }

    @Override
    public void write(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object o) {
        Conversation10 value = (Conversation10) o;
        writer.name("id");
        Adapters.STRING.write(writer, customScalarAdapters, value.id);
        writer.name("name");
        MultiRoleHolder nameAdapter = Adapters.optional(Adapters.STRING_VALUE);
        String name = value.name;
        // A null name is written as an explicit JSON null, so the "name" key always has a value.
        if (name == null) {
            writer.nullValue();
        } else {
            nameAdapter.write(writer, customScalarAdapters, name);
        }
    }
}
