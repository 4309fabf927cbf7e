/*
 * Decodes an IdentifiedObject from a JSON object that carries __typename, id and the fields of a
 * fragment read by UserPresenceAdapter, and encodes it back. Decoding makes two passes over the
 * same object. The first pass picks out __typename and id, then the reader is rewound and
 * UserPresenceAdapter reads its own fields from the start. Encoding writes the two keys and then
 * lets UserPresenceAdapter add its fields to the same object.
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

public final class IdentifiedObjectAdapter implements Adapter {
    public static final IdentifiedObjectAdapter INSTANCE = new IdentifiedObjectAdapter();
    public static final List FIELD_NAMES = CollectionsKt.listOf("__typename", "id");

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters keyedConfig) throws IOException {
        jsonReader.getClass();
        keyedConfig.getClass();
        String __typename = null;
        String id = null;
        while (true) {
            int nextName = jsonReader.selectName(FIELD_NAMES);
            if (nextName == 0) {
                __typename = (String) Adapters.StringAdapter.fromJson(jsonReader, keyedConfig);
            } else if (nextName == 1) {
                id = (String) Adapters.StringAdapter.fromJson(jsonReader, keyedConfig);
            } else {
                break;
            }
        }
        // the fragment fields are read from the start of the object again
        jsonReader.rewind();
        // The fragment is read before __typename and id are checked, so an error inside the
        // fragment surfaces before any missing-field report.
        UserAvatar2 userAvatar = UserPresenceAdapter.fromJson(jsonReader, keyedConfig);
        if (__typename == null) {
            Assertions.missingField(jsonReader, "__typename");
            throw null;
        } else if (id != null) {
            return new IdentifiedObject(__typename, id, userAvatar);
        } else {
            Assertions.missingField(jsonReader, "id");
            throw null;
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters keyedConfig, Object obj) throws IOException {
        IdentifiedObject identifiedObject = (IdentifiedObject) obj;
        jsonWriter.getClass();
        keyedConfig.getClass();
        identifiedObject.getClass();
        jsonWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter, keyedConfig, identifiedObject.typename);
        jsonWriter.name("id");
        Adapters.StringAdapter.toJson(jsonWriter, keyedConfig, identifiedObject.id);
        List list = UserPresenceAdapter.FIELD_NAMES;
        // The fragment fields go into the object that already holds __typename and id, as siblings
        // of those keys.
        UserPresenceAdapter.toJson(jsonWriter, keyedConfig, identifiedObject.userAvatar);
    }
}
