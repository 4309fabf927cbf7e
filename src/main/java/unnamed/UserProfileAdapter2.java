/*
 * Apollo adapter between UserInfo3 and a flat JSON object of three required strings: id,
 * displayName and firstName. fromJson collects the keys in any order and rejects the object if one
 * is missing. toJson writes all three in FIELD_NAMES order. No fragment is involved, so unlike the
 * typename adapters it never rewinds.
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

public final class UserProfileAdapter2 implements Adapter {
    public static final UserProfileAdapter2 INSTANCE = new UserProfileAdapter2();
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[] { "id", "displayName", "firstName" });

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        String id = null;
        String displayName = null;
        String firstName = null;

        reader.getClass();
        config.getClass();

        while (true) {
            // The returned index follows FIELD_NAMES, 0 to 2; any other value ends the loop, and a
            // duplicate key overwrites the earlier value.
            int fieldIndex = reader.selectName(FIELD_NAMES);
            if (fieldIndex == 0) {
                id = (String)Adapters.StringAdapter.fromJson(reader, config);
            } else if (fieldIndex == 1) {
                displayName = (String)Adapters.StringAdapter.fromJson(reader, config);
            } else if (fieldIndex == 2) {
                firstName = (String)Adapters.StringAdapter.fromJson(reader, config);
            } else {
                break;
            }
        }

        // Checks run in FIELD_NAMES order and missingField throws on the first gap. For example,
        // {"id":"a","firstName":"b"} is rejected for displayName even though firstName is present.
        if (id == null) {
            Assertions.missingField(reader, "id");
            throw null;
        } else if (displayName == null) {
            Assertions.missingField(reader, "displayName");
            throw null;
        } else if (firstName == null) {
            Assertions.missingField(reader, "firstName");
            throw null;
        }
        return new UserInfo3(id, displayName, firstName);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters config, Object value) throws IOException {
        UserInfo3 userInfo = (UserInfo3) value;

        writer.getClass();
        config.getClass();
        userInfo.getClass();

        // Keys are written in the same order fromJson lists them, with one StringAdapter call per
        // value.
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, config, userInfo.id);
        writer.name("displayName");
        Adapters.StringAdapter.toJson(writer, config, userInfo.displayName);
        writer.name("firstName");
        Adapters.StringAdapter.toJson(writer, config, userInfo.firstName);
    }
}
