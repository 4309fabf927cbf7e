package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads an {id, name} object into Organization10. id is required; name may be null.
 */
public final class IdNameAdapter2 implements JsonAdapter {
    public static final IdNameAdapter2 INSTANCE = new IdNameAdapter2();
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "name"});

    @Override
    public final Object read(JsonReader2 reader, KeyedConfig config) {
        reader.getClass();
        config.getClass();
        String id = null;
        String name = null;
        while (true) {
            // 0 means id and 1 means name. Any other result ends the object.
            int selectName = reader.selectName(FIELD_NAMES);
            if (selectName != 0) {
                if (selectName != 1) {
                    // An object without id fails as a missing required field.
                    if (id == null) {
                        JsonErrors.missingRequiredField(reader, "id");
                        throw null;
                    }
                    return new Organization10(id, name);
                }
                OptionalValueAdapter adapter = oj.a(oj.d);
                Object value = null;
                try {
                    value = adapter.read(reader, config);
                } catch (ApolloGraphQLException e) {
                    // a GraphQL error on this field leaves the name null
                }
                name = (String) value;
                continue;
            }
            id = (String) StringBuilders.readNonNull(oj.a, reader, config);
        }
    }

    @Override
    public final void write(JsonWriter2 writer, KeyedConfig config, Object obj) {
        Organization10 organization = (Organization10) obj;
        writer.getClass();
        config.getClass();
        organization.getClass();
        writer.name("id");
        oj.a.write(writer, config, organization.id);
        writer.name("name");
        OptionalValueAdapter adapter = oj.a(oj.d);
        String name = organization.name;
        // A null name is still written, as an explicit JSON null under its key.
        if (name == null) {
            writer.nullValue();
        } else {
            adapter.write(writer, config, name);
        }
    }
}
