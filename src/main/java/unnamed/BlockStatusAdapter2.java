/*
 * Converts between a JSON object with isBlocked and number fields and a BlockedPhoneNumber through
 * Apollo's Adapter interface, and the shared INSTANCE serves every call because the class keeps no
 * per-call state. fromJson matches field names against RESPONSE_NAMES, decodes each value with the
 * matching built-in adapter, and builds the result only after both values have been seen. toJson
 * writes the same two fields in the same order but opens and closes no object, so the caller must
 * put it between beginObject and endObject.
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

public final class BlockStatusAdapter2
implements Adapter {
    public static final BlockStatusAdapter2 INSTANCE;
    /**
     * Order matters here: selectName returns a position in this list, so index 0 means isBlocked
     * and index 1 means number.
     */
    public static final List RESPONSE_NAMES;

    static {
        INSTANCE = new BlockStatusAdapter2();
        String[] names = new String[]{"isBlocked", "number"};
        RESPONSE_NAMES = CollectionsKt.listOf(names);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        jsonReader2.getClass();
        keyedConfig.getClass();
        Boolean isBlocked = null;
        String number = null;
        while (true) {
            // Any result other than 0 or 1 ends the loop, and a repeated key overwrites the
            // earlier value; for {"isBlocked":true,"number":"123"} the loop matches twice and the
            // result holds true and "123".
            int index = jsonReader2.selectName(RESPONSE_NAMES);
            if (index == 0) {
                isBlocked = (Boolean)Adapters.BooleanAdapter.fromJson(jsonReader2, keyedConfig);
                continue;
            }
            if (index == 1) {
                number = (String)Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
                continue;
            }
            // A null after the loop means the key never appeared, so it is reported through
            // missingField instead of building an object with a missing value.
            if (isBlocked == null) {
                Assertions.missingField(jsonReader2, "isBlocked");
                throw null;
            }
            boolean booleanValue = isBlocked;
            if (number == null) {
                Assertions.missingField(jsonReader2, "number");
                throw null;
            }
            return new BlockedPhoneNumber(booleanValue, number);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, Object object) throws IOException {
        BlockedPhoneNumber blockedPhoneNumber = (BlockedPhoneNumber)object;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        blockedPhoneNumber.getClass();
        jsonWriter2.name("isBlocked");
        Adapter booleanAdapter = Adapters.BooleanAdapter;
        booleanAdapter.toJson(jsonWriter2, keyedConfig, blockedPhoneNumber.isBlocked); jsonWriter2.name("number");
        Adapters.StringAdapter.toJson(jsonWriter2, keyedConfig, blockedPhoneNumber.number);
    }
}
