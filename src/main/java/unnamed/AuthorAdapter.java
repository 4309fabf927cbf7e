/*
 * Decodes and encodes a note author in two passes over one JSON object: a loop that keeps only
 * __typename and id, then a rewind so AlertUserAdapter reads the AlertUser fragment's fields from
 * the object's start. Both required fields are checked only after the fragment pass. toJson writes
 * the fragment's fields straight after id, into the same object.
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

/**
 * Reads and writes the author of the Alerts document's AlertContactNote fragment (`author { __typename id ...AlertUser
 * }`) into Author: __typename and id, then the reader is rewound for the AlertUser fragment. The adapter CommentAdapter
 * names for the note's author.
 */
public final class AuthorAdapter implements Adapter {
    public static final AuthorAdapter INSTANCE = new AuthorAdapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"__typename", "id"});

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        String id = null;
        while (true) {
            // selectName gives the position in RESPONSE_NAMES of the next known key, so 0 is
            // __typename and 1 is id. Any other result ends the loop and leaves the rest of the
            // object to the fragment.
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else {
                break;
            }
        }
        // Without the rewind the fragment adapter would start after the fields already consumed.
        reader.rewind();
        AlertUser alertUser = AlertUserAdapter.fromJson(reader, customScalarAdapters);
        if (typename == null) {
            // missingField throws, so the throw after it never runs; a missing id is reported the
            // same way.
            Assertions.missingField(reader, "__typename");
            throw null;
        }
        if (id == null) {
            Assertions.missingField(reader, "id");
            throw null;
        }
        return new Author(typename, id, alertUser);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        Author value = (Author) obj;
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getTypename());
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
        AlertUserAdapter.toJson(writer, customScalarAdapters, value.getAlertUser());
    }
}
