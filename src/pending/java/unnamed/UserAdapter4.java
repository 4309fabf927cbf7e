package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UserAdapter4 implements JsonAdapter {
    public static final UserAdapter4 INSTANCE = new UserAdapter4();
    public static final List<String> USER_FIELDS;

    static {
        // selectName returns a position here: 0 id, 1 displayName.
        USER_FIELDS = CollectionsKt.listOf(new String[]{"id", "displayName"});
    }

    @Override
    public final ContactSuggestion2 fromJson(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        String id = null;
        reader.getClass();
        customScalarAdapters.getClass();
        String displayName = null;
        while (true) {
            int index = reader.selectName(USER_FIELDS);
            if (index == 0) {
                id = (String) StringBuilders.readNonNull(Adapters.STRING_ADAPTER, reader, customScalarAdapters);
            } else if (index != 1) {
                break;
            } else {
                // displayName is nullable. An ApolloGraphQLException while reading it leaves it
                // null.
                MultiRoleHolder adapter = Adapters.nullable(Adapters.NULLABLE_TYPE);
                Object read = null;
                try {
                    read = adapter.read(reader, customScalarAdapters);
                } catch (ApolloGraphQLException e) {
                    // a failing optional field is left null
                }
                displayName = (String) read;
            }
        }
        // id is required even though it can arrive after displayName. throw null raises
        // NullPointerException only if missingField returns.
        if (id == null) {
            JsonErrors.missingField(reader, "id");
            throw null;
        }

        return new ContactSuggestion2(id, displayName);
    }

    @Override
    public final void toJson(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object o) {
        ContactSuggestion2 value = (ContactSuggestion2) o;
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("id");
        Adapters.STRING_ADAPTER.write(writer, customScalarAdapters, value.id);
        writer.name("displayName");
        MultiRoleHolder nullableAdapter = Adapters.nullable(Adapters.NULLABLE_TYPE);
        String value2 = value.displayName;
        // A null displayName is written as an explicit JSON null, so the key is always present.
        if (value2 == null) {
            writer.nullValue();
        } else {
            nullableAdapter.write(writer, customScalarAdapters, value2);
        }
    }
}
