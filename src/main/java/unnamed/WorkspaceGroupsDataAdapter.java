/*
 * Turns the query's top-level data into a WorkspaceGroupsData and back. Its only key, `me`, is
 * required and is handled by UserOrganizationAdapter inside an object adapter. One shared instance
 * serves every call.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The data adapter of WorkspaceGroups (as its twin WorkspaceUsers' MeSerializer2): the
 * required `me`, read by UserOrganizationAdapter.
 */
public final class WorkspaceGroupsDataAdapter implements Adapter<WorkspaceGroupsData> {
    public static final WorkspaceGroupsDataAdapter instance = new WorkspaceGroupsDataAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("me");

    @Override
    public WorkspaceGroupsData fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        UserWithOrganization me = null;
        // The loop continues while the next key is `me` and stops at the first other key or at the
        // object's end.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // A new unbuffered ObjectAdapter is built on each call. The nested object is streamed,
            // so its reader sees the fields in the order the JSON gives them.
            me = new ObjectAdapter<>(UserOrganizationAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        if (me == null) {
            Assertions.missingField(reader, "me");
            // missingField already throws; this only closes the branch for the Java compiler.
            throw null;
        }
        return new WorkspaceGroupsData(me);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, WorkspaceGroupsData value) throws IOException {
        // Only the name and value are written; the caller opens and closes the surrounding object.
        writer.name("me");
        new ObjectAdapter<>(UserOrganizationAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.me);
    }
}
