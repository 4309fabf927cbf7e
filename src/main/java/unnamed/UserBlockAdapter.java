/*
 * Reads and writes a JSON object with id and isBlocked fields as a PhoneNumber22. fromJson stores
 * each field by its index in KEYS until selectName returns anything else, then calls
 * Assertions.missingField, which throws, if either field is absent. toJson writes both names back
 * in the same order.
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

public final class UserBlockAdapter implements Adapter {
    public static final UserBlockAdapter INSTANCE = new UserBlockAdapter();
    public static final List KEYS = CollectionsKt.listOf(new String[]{"id", "isBlocked"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        String str = null;
        // A boxed Boolean lets null stand for an absent isBlocked, kept apart from false.
        Boolean bool = null;
        while (true) {
            int index = reader.selectName(KEYS);
            if (index != 0) {
                if (index != 1) {
                    break;
                }
                // Index 1 is isBlocked; a repeated key overwrites the earlier value, so the last
                // occurrence wins.
                bool = (Boolean) Adapters.BooleanAdapter.fromJson(reader, config);
            } else {
                str = (String) Adapters.StringAdapter.fromJson(reader, config);
            }
        }
        if (str == null) {
            Assertions.missingField(reader, "id");
            throw null;
        }
        if (bool == null) {
            Assertions.missingField(reader, "isBlocked");
            throw null;
        }
        // bool is unboxed only after the null check above, so a missing flag reaches missingField
        // instead of a NullPointerException.
        return new PhoneNumber22(str, bool.booleanValue());
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters config, Object obj) throws IOException {
        PhoneNumber22 phoneNumber22 = (PhoneNumber22) obj;
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, config, phoneNumber22.id);
        writer.name("isBlocked");
        // Boolean.valueOf boxes the primitive field because BooleanAdapter works on Boolean
        // objects.
        Adapters.BooleanAdapter.toJson(writer, config, Boolean.valueOf(phoneNumber22.isBlocked));
    }
}
