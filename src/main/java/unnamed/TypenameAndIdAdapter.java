/*
 * Reads and writes an ActivityRecord made of __typename, id, and an AlertActivity part that
 * MessageResponseAdapter handles from the same JSON object. fromJson reads the two names, rewinds,
 * and passes the reader to MessageResponseAdapter.fromJson before checking the required fields.
 * toJson writes __typename and id, then lets MessageResponseAdapter add its own fields to the same
 * object.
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

public final class TypenameAndIdAdapter implements Adapter {
    public static final TypenameAndIdAdapter INSTANCE = new TypenameAndIdAdapter();
    public static final List NAMES = CollectionsKt.listOf(new String[]{"__typename", "id"});

    @Override // unnamed.JsonAdapter
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        jsonReader2.getClass();
        keyedConfig.getClass();
        String str = null;
        String str2 = null;
        while (true) {
            int index = jsonReader2.selectName(NAMES);
            if (index == 0) {
                str = (String) Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
            } else if (index != 1) {
                break;
            } else {
                str2 = (String) Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
            }
        }
        // The scan above consumed fields, so rewinding lets MessageResponseAdapter see the whole
        // object. Because it runs before the checks below, its errors surface before a missing
        // __typename or id is reported.
        jsonReader2.rewind();
        AlertActivity alertActivity = MessageResponseAdapter.fromJson(jsonReader2, keyedConfig);
        // __typename is checked before id, so when both are missing the error names __typename.
        if (str == null) {
            Assertions.missingField(jsonReader2, "__typename");
            throw null;
        }
        if (str2 != null) {
            return new ActivityRecord(str, str2, alertActivity);
        }
        Assertions.missingField(jsonReader2, "id");
        throw null;
    }

    @Override // unnamed.JsonAdapter
    public final void toJson(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, Object obj) throws IOException {
        ActivityRecord alertPageSourceD = (ActivityRecord) obj;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        alertPageSourceD.getClass();
        jsonWriter2.name("__typename");
        Adapter universalAdapter = Adapters.StringAdapter;
        universalAdapter.toJson(jsonWriter2, keyedConfig, alertPageSourceD.get__typename());
        jsonWriter2.name("id");
        universalAdapter.toJson(jsonWriter2, keyedConfig, alertPageSourceD.getId());
        List list = MessageResponseAdapter.FIELD_NAMES;
        // No name() call comes first, so MessageResponseAdapter writes its fields into the current
        // object instead of a nested one.
        MessageResponseAdapter.toJson(jsonWriter2, keyedConfig, alertPageSourceD.getAlertActivity());
    }
}
