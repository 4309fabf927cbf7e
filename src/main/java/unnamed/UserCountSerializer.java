/*
 * Apollo adapter that converts between a JSON object with userId and count fields and a UserCount.
 * fromJson loops over field names matched against RESPONSE_NAMES and decodes each known field. It
 * builds the result once no further known name is found. toJson writes both fields in the same
 * order.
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

public final class UserCountSerializer implements Adapter {
    public static final UserCountSerializer INSTANCE = new UserCountSerializer();
    public static final List RESPONSE_NAMES;

    @Override
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters scalarAdapters) throws IOException {
        Integer num = null;
        String str = null;
        while (true) {
            // selectName gives the position in RESPONSE_NAMES: 0 for userId, 1 for count, and any
            // other result ends the loop and builds the result.
            int selectName = jsonReader2.selectName(RESPONSE_NAMES);
            if (selectName != 0) {
                if (selectName == 1) {
                    num = (Integer) Adapters.IntAdapter.fromJson(jsonReader2, scalarAdapters);
                } else if (str != null) {
                    if (num == null) {
                        Assertions.missingField(jsonReader2, "count");
                        // throw null only closes the branch for the compiler after missingField
                        // reports the absent field.
                        throw null;
                    }
                    return new UserCount(str, num);
                } else {
                    Assertions.missingField(jsonReader2, "userId");
                    throw null;
                }
            } else {
                str = (String) Adapters.StringAdapter.fromJson(jsonReader2, scalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter2, CustomScalarAdapters scalarAdapters, Object obj) throws IOException {
        UserCount userCount = (UserCount) obj;
        jsonWriter2.name("userId");
        Adapters.StringAdapter.toJson(jsonWriter2, scalarAdapters, userCount.userId);
        jsonWriter2.name("count");
        Adapters.IntAdapter.toJson(jsonWriter2, scalarAdapters, userCount.count);
    }

    static {
        // This order fixes the indices selectName returns, so it must match the 0 and 1 branches
        // in fromJson.
        List<String> names = CollectionsKt.listOf("userId", "count");
        RESPONSE_NAMES = names;
    }
}
