/*
 * Static helpers that read and write an OnWorkspaceGroup made of the required string fields id and
 * name. read11 loops over selectName against FIELD_NAMES, stores id as groupId and name as
 * groupName, and fails through missingField if either is absent. write emits the two fields in the
 * same order and leaves opening and closing the object to the caller.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapters;

import java.io.IOException;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.KotlinNothingValueException;
import kotlin.collections.CollectionsKt;

public abstract class IdNameAdapter3 implements Adapter {
    public static OnWorkspaceGroup read11(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String groupId = null;
        String groupName = null;

        while (true) {
            // FIELD_NAMES is declared further down, but class initialization sets it before any
            // static method can run, so it is never null here.
            int position = jsonReader.selectName(FIELD_NAMES);

            if (position == 0) {
                groupId = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (position == 1) {
                groupName = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else {
                // id is checked before name, so input lacking both reports "id".
                if (groupId == null) {
                    Assertions.missingField(jsonReader, "id");
                    throw new KotlinNothingValueException();
                }

                if (groupName == null) {
                    Assertions.missingField(jsonReader, "name");
                    throw new KotlinNothingValueException();
                }

                return new OnWorkspaceGroup(groupId, groupName);
            }
        }
    }

    public static void write(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, OnWorkspaceGroup value) throws IOException {
        jsonWriter.name("id");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, value.groupId);
        jsonWriter.name("name");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, value.groupName);
    }

    /**
     * The positions in this list are the indices that read11 tests: 0 is id and 1 is name.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{
            "id", "name"
    });
}
