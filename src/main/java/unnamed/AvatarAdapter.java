/*
 * Reads and writes the JSON form of SystemUserAvatar, an object with a required id and initials
 * and an optional pictureUrl. fromJson walks the object's field names with selectName against
 * fieldNames and fills one local per field until no known name remains. It then checks the
 * required fields and builds the result. toJson writes the same three names in the same order from
 * the object's userId, initials and pictureUrl. Both methods are static and keep no state between
 * calls.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.NullableAdapter;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class AvatarAdapter {
    /**
     * The order here fixes the index selectName returns (0 id, 1 initials, 2 pictureUrl), so
     * reordering the list remaps the branches below.
     */
    public static final List fieldNames = CollectionsKt.listOf(new String[]{"id", "initials", "pictureUrl"});

    public static SystemUserAvatar fromJson(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        // getClass on each argument fails fast with a NullPointerException when that argument is
        // null.
        jsonReader2.getClass();
        keyedConfig.getClass();
        String id = null;
        String initials = null;
        String pictureUrl = null;
        while (true) {
            int selectName = jsonReader2.selectName(fieldNames);
            if (selectName == 0) {
                id = (String) Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
            } else if (selectName == 1) {
                initials = (String) Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
            } else if (selectName != 2) {
                // Any other index means the object has no more known names, so the required fields
                // are checked here; id is checked first, so an object missing both reports id.
                if (id == null) {
                    Assertions.missingField(jsonReader2, "id");
                    throw null;
                }
                if (initials != null) {
                    return new SystemUserAvatar(id, initials, pictureUrl);
                }
                Assertions.missingField(jsonReader2, "initials");
                throw null;
            } else {
                // The nullable wrapper lets a JSON null come through as null instead of reaching
                // the String adapter.
                NullableAdapter nullableAdapter = new NullableAdapter(Adapters.StringAdapter);
                Object obj = null;
                // A GraphQL error on this optional field leaves it null
                try {
                    obj = nullableAdapter.fromJson(jsonReader2, keyedConfig);
                } catch (ApolloGraphQLException ignored) {
                }
                pictureUrl = (String) obj;
            }
        }
    }

    public static void toJson(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, SystemUserAvatar systemUserAvatar) throws IOException {
        jsonWriter2.getClass();
        keyedConfig.getClass();
        systemUserAvatar.getClass();
        jsonWriter2.name("id");
        Adapters.StringAdapter.toJson(jsonWriter2, keyedConfig, systemUserAvatar.userId);
        jsonWriter2.name("initials");
        Adapters.StringAdapter.toJson(jsonWriter2, keyedConfig, systemUserAvatar.initials);
        jsonWriter2.name("pictureUrl");
        NullableAdapter nullableAdapter = new NullableAdapter(Adapters.StringAdapter);
        String str = systemUserAvatar.pictureUrl;
        // A null picture is written as an explicit JSON null under the pictureUrl name already
        // emitted.
        if (str == null) {
            jsonWriter2.nullValue();
        } else {
            nullableAdapter.toJson(jsonWriter2, keyedConfig, str);
        }
    }
}
