/*
 * Converts between a contact avatar's JSON fields and ContactAvatar, using static methods only.
 * fromJson reads id, initials, pictureUrl and sourceIconUrl in any order, skips other names, and
 * builds the value once no listed name is left. toJson writes all four fields.
 */
package unnamed;

import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes the ContactAvatar fragment (`fragment ContactAvatar on Contact { id initials pictureUrl
 * sourceIconUrl }`) into ContactAvatar. The
 * fragment's fields are read from the enclosing object: the caller rewinds the reader before calling fromJson.
 */
public abstract class ContactAvatarAdapter {
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "initials", "pictureUrl", "sourceIconUrl"});

    public static ContactAvatar fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        String initials = null;
        String pictureUrl = null;
        String sourceIconUrl = null;
        // selectName skips names that are not in RESPONSE_NAMES. A repeated name overwrites the
        // earlier value.
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                initials = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 2) {
                pictureUrl = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 3) {
                sourceIconUrl = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            } else {
                // id is the only required field, and missingField throws when it was never read.
                // The throw null after it only tells the compiler that this branch ends. Absent
                // initials, pictureUrl or sourceIconUrl stay null.
                if (id == null) {
                    Assertions.missingField(reader, "id");
                    throw null;
                }
                return new ContactAvatar(id, initials, pictureUrl, sourceIconUrl);
            }
        }
    }

    /**
     * Null optional fields are still written, as JSON null, so the output always contains all four
     * keys.
     */
    public static void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ContactAvatar value) throws IOException {
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
        writer.name("initials");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.initials);
        writer.name("pictureUrl");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.pictureUrl);
        writer.name("sourceIconUrl");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.sourceIconUrl);
    }
}
