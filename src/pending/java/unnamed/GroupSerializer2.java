package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

// Adapter for GroupData that reads and writes its single optional "group" field.

public final class GroupSerializer2 implements Adapter {

    public static final List fieldNames = CollectionsKt.listOf("group");
    public static final GroupSerializer2 INSTANCE = new GroupSerializer2();

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        reader.getClass();
        config.getClass();
        Group3 group = null;
        while (true) {
            // selectName returns 0 only for "group"; any other result ends reading. If "group"
            // repeats, the last value wins.
            if (reader.selectName(fieldNames) != 0) {
                return new GroupData(group);
            }
            Object obj;
            try {
                GroupObjectAdapter groupAdapter = GroupObjectAdapter.INSTANCE;
                ObjectAdapter objectAdapter = new ObjectAdapter(groupAdapter, true);
                NullableAdapter nullableReader = new NullableAdapter(objectAdapter);
                obj = new NullableAdapter(nullableReader).fromJson(reader, config);
            } catch (ApolloGraphQLException e) {
                obj = null;
            }
            group = (Group3) obj;
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters config, Object value) throws IOException {
        GroupData data = (GroupData) value;
        writer.getClass();
        config.getClass();
        data.getClass();
        writer.name("group");
        GroupObjectAdapter groupAdapter = GroupObjectAdapter.INSTANCE;
        Adapter adapter = new ObjectAdapter(groupAdapter, true);
        Group3 group = data.group;
        // A null group is written as an explicit JSON null, not omitted.
        if (group == null) {
            writer.nullValue();
        } else {
            adapter.toJson(writer, config, group);
        }
    }
}
