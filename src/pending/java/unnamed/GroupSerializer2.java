/*
 * Reads by looping over field names, decoding the group each time the reader reports "group" and
 * stopping at any other result. Writes the field name and then either a JSON null or the object
 * through a nullable wrapper around GroupObjectAdapter.
 */
package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

// Adapter for GroupData that reads and writes its single optional "group" field.

public final class GroupSerializer2 implements JsonAdapter {

    public static final List fieldNames = CollectionsKt.listOf("group");
    public static final GroupSerializer2 INSTANCE = new GroupSerializer2();

    @Override
    public Object read(JsonReader2 reader, KeyedConfig config) {
        reader.getClass();
        config.getClass();
        Group3 group = null;
        while (true) {
            // Any result other than index 0 ends the loop and returns GroupData with what was read
            // so far. The group is null if the field never appeared, and a repeated field
            // overwrites the earlier value.
            if (reader.selectName(fieldNames) != 0) {
                return new GroupData(group);
            }
            Object obj;
            try {
                GroupObjectAdapter groupAdapter = GroupObjectAdapter.INSTANCE;
                NullableAdapter2 objectAdapter = new NullableAdapter2(groupAdapter, true);
                NullableAdapter nullableReader = new NullableAdapter(objectAdapter);
                obj = new MultiRoleHolder(nullableReader).read(reader, config);
            } catch (ApolloGraphQLException e) {
                obj = null;
            }
            group = (Group3) obj;
        }
    }

    @Override
    public void write(JsonWriter2 writer, KeyedConfig config, Object value) {
        GroupData data = (GroupData) value;
        writer.getClass();
        config.getClass();
        data.getClass();
        writer.name("group");
        GroupObjectAdapter groupAdapter = GroupObjectAdapter.INSTANCE;
        JsonAdapter adapter = new NullableAdapter2(groupAdapter, true);
        Group3 group = data.group;
        // A null group is written as an explicit JSON null, so the "group" name is always emitted.
        if (group == null) {
            writer.nullValue();
        } else {
            adapter.write(writer, config, group);
        }
    }
}
