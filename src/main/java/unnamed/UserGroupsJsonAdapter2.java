/*
 * Reads and writes a UserGroups object made of a string id and a list of group objects. fromJson
 * loops over field names until it meets one outside RESPONSE_NAMES or reaches the end of the
 * object, and then requires both fields. toJson writes the two fields in the same order and wraps
 * each group in its own JSON object.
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

public final class UserGroupsJsonAdapter2 implements Adapter {
    public static final UserGroupsJsonAdapter2 INSTANCE = new UserGroupsJsonAdapter2();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "userGroups"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String strFromJson = null;
        List listFromJson = null;
        while (true) {
            // Index 0 is id and index 1 is userGroups; any other value, including the end of the
            // object, leaves the loop through the branch below. If a key appears twice, its last
            // value wins.
            int iSelectName = reader.selectName(RESPONSE_NAMES);
            if (iSelectName == 0) {
                strFromJson = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else {
                if (iSelectName != 1) {
                    // The required fields are checked in order, so an object missing both fields
                    // reports id.
                    if (strFromJson == null) {
                        Assertions.missingField(reader, "id");
                        throw null;
                    }
                    if (listFromJson == null) {
                        Assertions.missingField(reader, "userGroups");
                        throw null;
                    }
                    return new UserGroups(strFromJson, listFromJson);
                }
                GroupAdapter4 groupAdapter = GroupAdapter4.instance;
                Adapter stringAdapter = Adapters.StringAdapter;
                // ObjectAdapter wraps GroupAdapter4 so that each array element is read as a whole
                // JSON object; ListAdapter then reads the array of those objects.
                ObjectAdapter nullableAdapter = new ObjectAdapter(groupAdapter, false);
                listFromJson = (List) new ListAdapter(nullableAdapter).fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        UserGroups value = (UserGroups) obj;
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
        writer.name("userGroups");
        Adapter groupAdapter = GroupAdapter4.instance;
        List userGroups = (List) value.userGroups;
        writer.beginArray();
        // GroupAdapter4 writes only fields, so this loop opens and closes the object around each
        // group, mirroring the ObjectAdapter used on read. An empty list is written as [].
        for (Object group : userGroups) {
            writer.beginObject();
            groupAdapter.toJson(writer, customScalarAdapters, group);
            writer.endObject();
        }
        writer.endArray();
    }
}
