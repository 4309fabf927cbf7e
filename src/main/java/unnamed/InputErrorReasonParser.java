/*
 * Reads an object with one required reason string into an OnUnexpectedError20, exposed as a static
 * method on an abstract class.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class InputErrorReasonParser implements Adapter {
    public static final List REQUIRED_FIELDS = CollectionsKt.listOf("reason");

    public static OnUnexpectedError20 readFromJson(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        jsonReader2.getClass();
        keyedConfig.getClass();
        String str = null;
        // Keeps reading while the next name is reason; a repeated key overwrites the earlier
        // value.
        while (jsonReader2.selectName(REQUIRED_FIELDS) == 0) {
            str = (String) Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
        }
        if (str != null) {
            return new OnUnexpectedError20(str);
        }
        // Apollo's Assertions.missingField throws, so the throw null below is never reached; it
        // only gives this branch no normal exit.
        Assertions.missingField(jsonReader2, "reason");
        throw null;
    }
}
