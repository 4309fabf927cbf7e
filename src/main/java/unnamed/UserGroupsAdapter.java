/*
 * Reads and writes MeUserGroupsData as a JSON object with a string id and an array of groups, each
 * handled by GroupAdapter. fromJson reads field names until one falls outside the list, then
 * requires both fields. toJson writes them back in the same order.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UserGroupsAdapter implements Adapter {
    public static final UserGroupsAdapter INSTANCE = new UserGroupsAdapter();
    /**
     * Index order matters: fromJson treats 0 as id and 1 as userGroups.
     */
    public static final List RESPONSE_FIELDS = CollectionsKt.listOf(new String[]{"id", "userGroups"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        List listEmptyList = null;
        String str = null;
        // Any index other than 0 or 1 ends the loop; if a field repeats, its last value wins.
        while (true) {
            int fieldIndex = reader.selectName(RESPONSE_FIELDS);
            if (fieldIndex != 0) {
                if (fieldIndex != 1) {
                    break;
                }
                GroupAdapter groupAdapter = GroupAdapter.INSTANCE;
                Adapter activityStatusMapper = Adapters.StringAdapter;
                // Each array element is read through GroupAdapter, wrapped as a non-null object.
                ObjectAdapter nullableSerializerSh = new ObjectAdapter(groupAdapter, false);
                listEmptyList = (List) new ListAdapter(nullableSerializerSh).fromJson(reader, customScalarAdapters);
            } else {
                str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
        // id is checked before userGroups, so when both are absent the error names id;
        // missingField raises the error.
        if (str == null) {
            Assertions.missingField(reader, "id");
            throw null;
        }
        if (listEmptyList != null) {
            return new MeUserGroupsData(str, listEmptyList);
        }
        Assertions.missingField(reader, "userGroups");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        MeUserGroupsData value = (MeUserGroupsData) obj;
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
        writer.name("userGroups");
        Adapter groupAdapter = GroupAdapter.INSTANCE;
        List list = (List) value.userGroups;
        // Each group is written inside its own beginObject and endObject, matching the
        // ObjectAdapter wrapping used when reading. A null list throws NullPointerException at the
        // loop.
        writer.beginArray();
        for (Object item : list) {
            writer.beginObject();
            groupAdapter.toJson(writer, customScalarAdapters, item);
            writer.endObject();
        }
        writer.endArray();
    }
}
