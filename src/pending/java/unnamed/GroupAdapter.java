package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes the single nullable "group" field. A missing field, a null value or a GraphQL
 * error all yield a GroupValue with a null group.
 */
public final class GroupAdapter implements JsonAdapter {
    public static final GroupAdapter instance = new GroupAdapter();
    public static final List fieldNames = CollectionsKt.listOf("group");

    @Override
    public final Object read(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        // getClass() throws NullPointerException on a null argument before any reading starts.
        jsonReader.getClass();
        customScalarAdapters.getClass();
        GroupData group = null;
        while (jsonReader.selectName(fieldNames) == 0) {
            GroupSchema schema = GroupSchema.INSTANCE;
            AnyAdapter anyAdapter = Adapters.anyAdapter;
            NullableAdapter2 objectAdapter = new NullableAdapter2(schema, false);
            NullableAdapter nullableAdapter = new NullableAdapter(objectAdapter);
            MultiRoleHolder adapter = new MultiRoleHolder(nullableAdapter);
            Object result = null;
            try {
                result = adapter.read(jsonReader, customScalarAdapters);
            } catch (ApolloGraphQLException e) {
                // a GraphQL error on this field leaves it null
            }
            // If the name appears more than once, the last value read wins.
            group = (GroupData) result;
        }
        return new GroupValue(group);
    }

    @Override
    public final void write(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        GroupValue value = (GroupValue) obj;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        jsonWriter.name("group");
        GroupSchema schema = GroupSchema.INSTANCE;
        AnyAdapter anyAdapter = Adapters.anyAdapter;
        JsonAdapter adapter = new NullableAdapter2(schema, false);
        GroupData group = value.group;
        // A null group is written as an explicit JSON null, so the "group" key stays present.
        if (group == null) {
            jsonWriter.nullValue();
        } else {
            adapter.write(jsonWriter, customScalarAdapters, group);
        }
    }
}
