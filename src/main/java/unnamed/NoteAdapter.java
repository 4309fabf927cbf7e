/*
 * Converts a contact note between JSON and ContactNote3. fromJson first scans the object for
 * __typename and id. It then rewinds the same reader so CommentAdapter.readNote reads the
 * fragment's fields from the object's start. toJson writes the two fields and lets
 * CommentAdapter.writeNote append the fragment's fields to the same object.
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
 * Reads and writes a contact note of the Alerts query (`note { __typename id ...AlertContactNote }`) into ContactNote3:
 * __typename and id, then the reader is rewound for the AlertContactNote fragment, which CommentAdapter reads. The
 * adapter NoteEnvelopeAdapter and CommentAdapter2 name for their note.
 */
public final class NoteAdapter implements Adapter {
    public static final NoteAdapter INSTANCE = new NoteAdapter();
    /**
     * selectName returns an index into this list: 0 is __typename, 1 is id.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"__typename", "id"});

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        String id = null;
        // The loop stops at the first selectName result that is neither 0 nor 1.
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
        // Rewinding returns the reader to the object's start, so the fragment reader sees every
        // field, including the two just read.
        reader.rewind();
        AlertContactNote alertContactNote = CommentAdapter.readNote(reader, customScalarAdapters);
        // These checks run after the fragment read, so the fragment is parsed even when a field is
        // missing. missingField throws, and throw null only tells the compiler the method cannot
        // continue.
        if (typename == null) {
            Assertions.missingField(reader, "__typename");
            throw null;
        }
        if (id == null) {
            Assertions.missingField(reader, "id");
            throw null;
        }
        return new ContactNote3(typename, id, alertContactNote);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        // Any value that is not a ContactNote3 fails here with ClassCastException.
        ContactNote3 value = (ContactNote3) obj;
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getTypeName());
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getNoteId());
        // The fragment's fields go into the same object after id, not into a nested one.
        CommentAdapter.writeNote(writer, customScalarAdapters, value.getAlertContactNote());
    }
}
