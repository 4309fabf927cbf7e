/*
 * Apollo adapter that converts a JSON object with string fields id and number into a PhoneNumber25
 * and back. fromJson reads both names in whatever order they arrive, keeps the last value for a
 * repeated name, and fails when either is absent. toJson writes id, then number. The class holds
 * no per-call state, so INSTANCE is shared.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Adapters;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class IdNumberAdapter2 implements Adapter {
    public static final IdNumberAdapter2 INSTANCE = new IdNumberAdapter2();
    public static final List fieldNames = CollectionsKt.listOf(new String[]{"id", "number"});

    @Override
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        jsonReader2.getClass();
        keyedConfig.getClass();
        String id = null;
        String number = null;
        while (true) {
            int selectName = jsonReader2.selectName(fieldNames);
            if (selectName == 0) {
                id = (String) Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
            } else {
                // selectName yields 0 or 1 for the two listed names; anything else means no known
                // names remain.
                if (selectName != 1) {
                    break;
                }
                number = (String) Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
            }
        }
        // When both fields are absent, the error names id, since it is checked first.
        if (id == null) {
            Assertions.missingField(jsonReader2, "id");
            throw null;
        }
        if (number != null) {
            return new PhoneNumber25(id, number);
        }
        Assertions.missingField(jsonReader2, "number");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, Object obj) throws IOException {
        PhoneNumber25 idNumber = (PhoneNumber25) obj;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        idNumber.getClass();
        jsonWriter2.name("id");
        // One String adapter reference serves both fields because both are written as plain
        // strings.
        Adapter multiRoleHolder = Adapters.StringAdapter;
        multiRoleHolder.toJson(jsonWriter2, keyedConfig, idNumber.id);
        jsonWriter2.name("number");
        multiRoleHolder.toJson(jsonWriter2, keyedConfig, idNumber.number);
    }
}
