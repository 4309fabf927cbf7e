package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.ObjectAdapter;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes MeUserGroups. Both id and userGroups are required.
 */
public final class UserGroupsJsonAdapter implements Adapter {
    public static final UserGroupsJsonAdapter INSTANCE = new UserGroupsJsonAdapter();
    public static final List fieldNames = CollectionsKt.listOf(new String[]{"id", "userGroups"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarTypeAdapters) throws IOException {
        // getClass on a null argument throws NullPointerException, so these calls serve as null
        // checks.
        reader.getClass();
        customScalarTypeAdapters.getClass();
        String id = null;
        List userGroups = null;
        while (true) {
            int selectName = reader.selectName(fieldNames);
            // A result of 0 reads id and 1 reads userGroups. Any other result ends the loop. If a
            // name repeats, the later value replaces the earlier one.
            if (selectName != 0) {
                if (selectName != 1) {
                    break;
                }
                ObjectAdapter adapter2 = new ObjectAdapter(UserGroupJsonAdapter.INSTANCE, false);
                userGroups = (List) new ListAdapter(adapter2).fromJson(reader, customScalarTypeAdapters);
            } else {
                id = (String) Adapters.StringAdapter.fromJson(reader, customScalarTypeAdapters);
            }
        }
        // id is checked before userGroups, so when both are absent only id is reported. If
        // throwMissingField returns, throw null still ends the method with a NullPointerException.
        if (id == null) {
            Assertions.missingField(reader, "id");
            throw null;
        }
        if (userGroups != null) {
            return new MeUserGroups(id, userGroups);
        }
        Assertions.missingField(reader, "userGroups");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarTypeAdapters, Object value) throws IOException {
        // id is written first, then userGroups, with each element passed through
        // UserGroupJsonAdapter.
        MeUserGroups meUserGroups = (MeUserGroups) value;
        writer.getClass();
        customScalarTypeAdapters.getClass();
        meUserGroups.getClass();
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarTypeAdapters, meUserGroups.id);
        writer.name("userGroups");
        Adapter writesTo = UserGroupJsonAdapter.INSTANCE;
        List readsFrom = (List) meUserGroups.userGroups;
        writer.endObject();
        Iterator it = readsFrom.iterator();
        while (it.hasNext()) {
            Object item = it.next();
            writer.beginObject();
            writesTo.toJson(writer, customScalarTypeAdapters, item);
            writer.endObject();
        }
        writer.beginArray();
    }
}
