/*
 * Converts between ActivityAlert2 and a JSON object carrying __typename, id and further fields
 * handled by MessageResponseAdapter. fromJson collects the two strings by their index in
 * fieldNames, then rewinds and passes the same object to MessageResponseAdapter to build the
 * nested AlertActivity. toJson writes the two strings and then lets MessageResponseAdapter add its
 * own fields to the same object.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TypenameIdAdapter6 implements Adapter {
    public static final TypenameIdAdapter6 INSTANCE;
    public static final List fieldNames;

    static {
        INSTANCE = new TypenameIdAdapter6();
        fieldNames = CollectionsKt.listOf(new String[]{"__typename", "id"});
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        String typeName = null;
        String id = null;

        while (true) {
            int index = reader.selectName(fieldNames);
            if (index == 0) {
                typeName = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index != 1) {
                reader.rewind();
                AlertActivity alertActivity = MessageResponseAdapter.fromJson(reader, customScalarAdapters);
                // The required-field checks run after the nested parse, so the nested fields are
                // read even when __typename or id then turns out to be missing.
                if (typeName == null) {
                    Assertions.missingField(reader, "__typename");
                    throw null;
                } else if (id == null) {
                    Assertions.missingField(reader, "id");
                    throw null;
                } else {
                    return new ActivityAlert2(typeName, id, alertActivity);
                }
            } else {
                id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    /**
     * No object is opened or closed here: this method's fields and MessageResponseAdapter's fields
     * all go into the object the caller has already opened.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        ActivityAlert2 activityAlert = (ActivityAlert2) value;
        writer.getClass();
        customScalarAdapters.getClass();
        activityAlert.getClass();
        writer.name("__typename");
        Adapter adapter = Adapters.StringAdapter;
        adapter.toJson(writer, customScalarAdapters, activityAlert.getTypeName());
        writer.name("id");
        adapter.toJson(writer, customScalarAdapters, activityAlert.getId());
        List fieldNames = MessageResponseAdapter.FIELD_NAMES;
        MessageResponseAdapter.toJson(writer, customScalarAdapters, activityAlert.getAlertActivity());
    }
}
