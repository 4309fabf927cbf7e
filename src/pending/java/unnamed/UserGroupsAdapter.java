package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes MeUserGroupsData. Both id and userGroups are required.
 */
public final class UserGroupsAdapter implements JsonAdapter {
    public static final UserGroupsAdapter INSTANCE = new UserGroupsAdapter();
    public static final List RESPONSE_FIELDS = CollectionsKt.listOf(new String[]{"id", "userGroups"});

    @Override
    public final Object read(JsonReader2 reader, ScalarAdapters customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        List listEmptyList = null;
        String str = null;
        while (true) {
            // The index is a position in RESPONSE_FIELDS; any index other than 0 or 1 ends the
            // loop.
            int fieldIndex = reader.selectName(RESPONSE_FIELDS);
            if (fieldIndex != 0) {
                if (fieldIndex != 1) {
                    break;
                }
                GroupAdapter groupAdapter = GroupAdapter.INSTANCE;
                ActivityStatusMapper activityStatusMapper = BuiltInAdapters.stringAdapter;
                NullableSerializer nullableSerializerSh = new NullableSerializer(groupAdapter, false);
                // Each list element is read through the group adapter.
                listEmptyList = (List) ConcatFormatter.collect(new TypedDelegate(nullableSerializerSh, 0), reader, customScalarAdapters);
            } else {
                str = (String) AdapterSupport.readValue(BuiltInAdapters.stringAdapter, reader, customScalarAdapters);
            }
        }
        if (str == null) {
            MissingFieldThrower.missingField(reader, "id");
            throw null;
        }
        // Only an absent userGroups fails; an empty list is accepted.
        if (listEmptyList != null) {
            return new MeUserGroupsData(str, listEmptyList);
        }
        MissingFieldThrower.missingField(reader, "userGroups");
        throw null;
    }

    @Override
    public final void write(JsonWriter2 writer, ScalarAdapters customScalarAdapters, Object obj) {
        MeUserGroupsData value = (MeUserGroupsData) obj;
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("id");
        BuiltInAdapters.stringAdapter.write(writer, customScalarAdapters, value.id);
        writer.name("userGroups");
        JsonAdapter groupAdapter = GroupAdapter.INSTANCE;
        List list = (List) value.userGroups;
        writer.beginArray();
        for (Object item : list) {
            // Each group gets its own object wrapper here, so the group adapter writes only the
            // group's fields.
            writer.beginObject();
            groupAdapter.write(writer, customScalarAdapters, item);
            writer.endObject();
        }
        writer.endArray();
    }
}
