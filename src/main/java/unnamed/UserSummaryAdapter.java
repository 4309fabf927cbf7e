/*
 * Converts a LinkedBy record with an id and a displayName between Apollo JSON and the object, both
 * fields required. fromJson reads fields from an already opened object until selectName matches
 * none of the two names, then validates and builds the record. toJson writes id then displayName.
 * Neither method opens or closes the JSON object, so the caller must do so around each call.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UserSummaryAdapter implements Adapter {
    public static final UserSummaryAdapter INSTANCE = new UserSummaryAdapter();
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "displayName"});

    @Override

    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        jsonReader2.getClass();
        keyedConfig.getClass();
        String id = null;
        String displayName = null;
        while (true) {
            // Index 0 stores id and 1 stores displayName. Any other result stops reading and moves
            // on to validation.
            int selectCompiledNotifySocketProduction = jsonReader2.selectName(FIELD_NAMES);
            if (selectCompiledNotifySocketProduction != 0) {
                if (selectCompiledNotifySocketProduction != 1) {
                    // id is checked first, so a payload missing both fields reports "id".
                    // missingField reports the absent field, and throw null ends the method should
                    // that call return.
                    if (id == null) {
                        Assertions.missingField(jsonReader2, "id");
                        throw null;
                    } else if (displayName != null) {
                        return new LinkedBy(id, displayName);
                    } else {
                        Assertions.missingField(jsonReader2, "displayName");
                        throw null;
                    }
                }
                displayName = (String) Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
            } else {
                id = (String) Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
            }
        }
    }

    @Override

    public final void toJson(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, Object obj) throws IOException {
        // A non-LinkedBy argument fails this cast with a ClassCastException before anything is
        // written.
        LinkedBy linkedBy = (LinkedBy) obj;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        linkedBy.getClass();
        jsonWriter2.name("id");
        Adapter stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(jsonWriter2, keyedConfig, linkedBy.id);
        jsonWriter2.name("displayName");
        stringAdapter.toJson(jsonWriter2, keyedConfig, linkedBy.displayName);
    }
}
