package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Apollo adapter for an object with a required id and a nullable name.
 */
public final class UserIdNameAdapter implements dj {
    public static final UserIdNameAdapter INSTANCE = new UserIdNameAdapter();
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "name"});

    @Override
    public final Object p(JsonReader2 jsonReader, KeyedConfig customScalarAdapters) {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        String id = null;
        String name = null;
        while (true) {
            // The result is an index into FIELD_NAMES; any value other than 0 or 1 ends the loop.
            int nextName = jsonReader.selectName(FIELD_NAMES);
            if (nextName == 0) {
                // A repeated id field replaces the earlier value.
                id = (String) StringBuilders.readNonNull(oj.a, jsonReader, customScalarAdapters);
            } else if (nextName != 1) {
                break;
            } else {
                MultiRoleHolder nameAdapter = oj.a(oj.d);
                Object value = null;
                try {
                    value = nameAdapter.p(jsonReader, customScalarAdapters);
                } catch (ApolloGraphQLException e) {
                    // a GraphQL error on the optional name leaves it null
                }
                // With no error, whatever the adapter read, including null, becomes the name.
                name = (String) value;
            }
        }
        // Without an id, missingField reports the problem and no object is returned.
        if (id == null) {
            JsonErrors.missingField(jsonReader, "id");
            throw null;
        }
        return new ConversationScreenNameState(id, name);
    }

    @Override
    public final void z(JsonWriter2 jsonWriter, KeyedConfig customScalarAdapters, Object obj) {
        ConversationScreenNameState conversationScreenNameState = (ConversationScreenNameState) obj;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        conversationScreenNameState.getClass();
        jsonWriter.name("id");
        oj.a.z(jsonWriter, customScalarAdapters, conversationScreenNameState.id);
        jsonWriter.name("name");
        MultiRoleHolder nameAdapter = oj.a(oj.d);
        String str = conversationScreenNameState.name;
        // A null name is written as an explicit JSON null rather than being left out.
        if (str == null) {
            jsonWriter.nullValue();
        } else {
            nameAdapter.z(jsonWriter, customScalarAdapters, str);
        }
    }
}
