package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes a Contact2 as an object with "id" and "displayName".
 */
public final class UserInfoAdapter implements JsonAdapter {
    public static final UserInfoAdapter INSTANCE = new UserInfoAdapter();
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "displayName"});

    @Override  // unnamed.JsonAdapter
    public final Object read(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        String id = null;
        String displayName = null;
        while(true) {
            // The index matches FIELD_NAMES. Any other result ends the loop.
            switch(reader.selectName(UserInfoAdapter.FIELD_NAMES)) {
                case 0: {
                    id = (String)StringBuilders.readRequired(Adapters.stringAdapter, reader, customScalarAdapters);
                    continue;
                }
                case 1: {
                    // displayName may be absent or null.
                    CatchingAdapter adapter = Adapters.nullable(Adapters.stringBase);
                    Object value = null;
                    try {
                        value = adapter.read(reader, customScalarAdapters);
                    }
                    catch(ApolloGraphQLException e) {
                        // a GraphQL error in this field leaves it null
                    }
                    displayName = (String)value;
                    continue;
                }
            }
            break;
        }
        // id is required, and a missing id is reported as a missing field.
        if(id == null) {
            JsonErrors.throwMissingField(reader, "id");
            // If that call returns, throw null raises a NullPointerException, so a Contact2 is
            // never built with a null id.
            throw null;
        }
        return new Contact2(id, displayName);
    }

    @Override  // unnamed.JsonAdapter
    public final void write(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object object0) {
        Contact2 contact = (Contact2)object0;
        writer.name("id");
        Adapters.stringAdapter.write(writer, customScalarAdapters, contact.id);
        writer.name("displayName");
        CatchingAdapter adapter = Adapters.nullable(Adapters.stringBase);
        String s = contact.displayName;
        if(s == null) {
            writer.nullValue();
            return;
        }
        adapter.write(writer, customScalarAdapters, s);
    }
}
