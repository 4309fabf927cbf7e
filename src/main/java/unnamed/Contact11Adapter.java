/*
 * Reads a contact object's __typename and id, then rewinds and lets ContactAvatarAdapter read the
 * ContactAvatar fragment from the same object, and builds a Contact11 from all three. Both
 * required strings are checked only after the fragment has been read. toJson writes the two
 * strings first and then the fragment's fields.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes Contact11, a contact of `{ __typename id ...ContactAvatar }` (read
 * from the model's fields, as TypedObjectAdapter and ContactNameAdapter2 read the same fragment): __typename and id,
 * then the ContactAvatar fragment from the rewound object.
 */
public final class Contact11Adapter implements Adapter {
    public static final Contact11Adapter INSTANCE = new Contact11Adapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"__typename", "id"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        String id = null;
        // Each pass reads one field: index 0 is __typename and 1 is id. Any other result of
        // selectName ends the scan.
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else {
                break;
            }
        }
        // The loop has already consumed __typename and id, so the reader is rewound to the
        // object's start before ContactAvatarAdapter reads its own fields from it.
        reader.rewind();
        ContactAvatar contactAvatar = ContactAvatarAdapter.fromJson(reader, customScalarAdapters);
        // Assertions.missingField throws, naming the absent field. An object with an id but no
        // __typename therefore fails here, after the fragment has already been read.
        if (typename == null) {
            Assertions.missingField(reader, "__typename");
            throw null;
        }
        if (id == null) {
            Assertions.missingField(reader, "id");
            throw null;
        }
        return new Contact11(typename, id, contactAvatar);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        Contact11 contact = (Contact11) value;
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, contact.typename);
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, contact.id);
        // The fragment's fields follow __typename and id, in the same order that fromJson reads
        // them.
        ContactAvatarAdapter.toJson(writer, customScalarAdapters, contact.contactAvatar);
    }
}
