package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Adapter for an object with a required "id" and a nullable "assignedTo". It reads into
 * NullMarker, with cursor as the id and delegate as assignedTo.
 */
public final class AssignedToAdapter implements JsonAdapter {
    public static final AssignedToAdapter INSTANCE;
    public static final List KEYS;

    static {
        AssignedToAdapter assignedToAdapter;
        INSTANCE = assignedToAdapter = new AssignedToAdapter();
        Object[] keyNames = new String[]{"id", "assignedTo"};
        KEYS = CollectionsKt.listOf((Object[])keyNames);
    }

    @Override
    public final Object read(JsonReader2 jsonReader2, KeyedConfig keyedConfig) {
        jsonReader2.getClass();
        keyedConfig.getClass();
        String string = null;
        AssignRequest assignRequest = null;
        while (true) {
            // selectName gives the position in KEYS. Any other result ends reading.
            int index = jsonReader2.selectName(KEYS);
            if (index != 0) {
                if (index != 1) {
                    // A missing id throws from throwMissingField; the following throw is never
                    // reached.
                    if (string == null) {
                        JsonErrors.throwMissingField(jsonReader2, "id");
                        throw null;
                    }
                    return new NullMarker(string, assignRequest);
                }
                AssignRequestAdapter assignRequestAdapter = AssignRequestAdapter.INSTANCE;
                StringAdapter stringAdapter = Adapters.STRING;
                NullableAdapter2 nullableAdapter2 = new NullableAdapter2(assignRequestAdapter, false);
                NullableAdapter nullableAdapter = new NullableAdapter(nullableAdapter2);
                MultiRoleHolder multiRoleHolder = new MultiRoleHolder(nullableAdapter);
                Object result = null;
                // An ApolloGraphQLException while reading assignedTo is swallowed, and the field
                // is set to null instead of failing the object.
                try {
                    result = multiRoleHolder.read(jsonReader2, keyedConfig);
                }
                catch (ApolloGraphQLException apolloGraphQLException) {}
                assignRequest = (AssignRequest) result;
                continue;
            }
            // If "id" appears twice, the last value wins.
            string = (String) StringBuilders.read(Adapters.STRING, jsonReader2, keyedConfig);
        }
    }

    @Override
    public final void write(JsonWriter2 jsonWriter2, KeyedConfig keyedConfig, Object object) {
        jsonWriter2.getClass();
        keyedConfig.getClass();
        object.getClass();
        NullMarker NULL_MARKER = (NullMarker)object;
        // Both names are always written; a null assignedTo becomes JSON null.
        jsonWriter2.name("id");
        Adapters.STRING.write(jsonWriter2, keyedConfig, NULL_MARKER.cursor);
        jsonWriter2.name("assignedTo");
        AssignRequestAdapter assignRequestAdapter = AssignRequestAdapter.INSTANCE;
        JsonAdapter jsonAdapter = new NullableAdapter2(assignRequestAdapter, false);
        AssignRequest assignedTo = NULL_MARKER.delegate;
        if (assignedTo == null) {
            jsonWriter2.nullValue();
        } else {
            jsonAdapter.write(jsonWriter2, keyedConfig, assignedTo);
        }
    }
}
