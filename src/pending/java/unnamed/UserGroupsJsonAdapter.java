/*
 * Reads and writes a MeUserGroups value, an id plus a list of user groups, through the JsonAdapter
 * interface using the shared INSTANCE. read matches names to fieldNames by position, stops at the
 * first index that is neither 0 nor 1, and only then checks both required fields. write emits the
 * id, then a JSON array with one object per group, handing each group's fields to
 * UserGroupJsonAdapter.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UserGroupsJsonAdapter implements JsonAdapter {
    public static final UserGroupsJsonAdapter INSTANCE = new UserGroupsJsonAdapter();
    public static final List fieldNames = CollectionsKt.listOf(new String[]{"id", "userGroups"});

    @Override
    public final Object read(JsonReader2 reader, KeyedConfig customScalarTypeAdapters) {
        reader.getClass();
        customScalarTypeAdapters.getClass();
        String id = null;
        List userGroups = null;
        while (true) {
            int selectName = reader.selectName(fieldNames);
            // Index 0 is id and 1 is userGroups; anything else ends the loop. A repeated name
            // overwrites its earlier value.
            if (selectName != 0) {
                if (selectName != 1) {
                    break;
                }
                NullableAdapter2 adapter2 = new NullableAdapter2(UserGroupJsonAdapter.INSTANCE, false);
                // Each list element is read by NullableAdapter2 over UserGroupJsonAdapter inside a
                // TypedDelegate, and readList collects the results into the list.
                userGroups = (List) StringBuilders2.readList(new TypedDelegate(adapter2, 0), reader, customScalarTypeAdapters);
            } else {
                id = (String) Adapters.UNIVERSAL_ADAPTER.fromJson(reader, customScalarTypeAdapters);
            }
        }
        // id is checked before userGroups, so when both are missing the error names id.
        if (id == null) {
            JsonErrors.throwMissingField(reader, "id");
            throw null;
        }
        if (userGroups != null) {
            return new MeUserGroups(id, userGroups);
        }
        JsonErrors.throwMissingField(reader, "userGroups");
        throw null;
    }

    @Override
    public final void write(JsonWriter2 writer, KeyedConfig customScalarTypeAdapters, Object value) {
        MeUserGroups meUserGroups = (MeUserGroups) value;
        writer.getClass();
        customScalarTypeAdapters.getClass();
        meUserGroups.getClass();
        writer.name("id");
        Adapters.UNIVERSAL_ADAPTER.write(writer, customScalarTypeAdapters, meUserGroups.id);
        writer.name("userGroups");
        JsonAdapter writesTo = UserGroupJsonAdapter.INSTANCE;
        List readsFrom = (List) meUserGroups.userGroups;
        writer.beginArray();
        Iterator it = readsFrom.iterator();
        while (it.hasNext()) {
            Object item = it.next();
            // UserGroupJsonAdapter writes only a group's fields, so each element gets its own
            // beginObject and endObject here.
            writer.beginObject();
            writesTo.write(writer, customScalarTypeAdapters, item);
            writer.endObject();
        }
        writer.endArray();
    }
}
