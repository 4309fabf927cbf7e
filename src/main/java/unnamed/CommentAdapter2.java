/*
 * Maps JSON objects with id, body, author and note to Reaction3 and back. fromJson accepts the
 * four names in any order and keeps the last value of a repeated name. It hands the nested author
 * and note objects to TypenameIdAdapter4 and NoteAdapter through ObjectAdapter, then requires all
 * four fields and fails on the first one that is absent. toJson writes the fields in the fixed
 * order id, body, author, note. Each nested object goes either straight into a MapJsonWriter or
 * through a buffered MapJsonWriter and JsonWriters.writeAny.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.MapJsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CommentAdapter2 implements Adapter {
    public static final CommentAdapter2 INSTANCE = new CommentAdapter2();

    /**
     * Order matters here: the index returned by selectName is a position in this list, and
     * fromJson's branches 0 to 3 rely on it. The list is filled by the static block at the end of
     * the class.
     */
    public static final List FIELD_NAMES;

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        reader.getClass();
        config.getClass();
        String id = null;
        String body = null;
        Author2 author = null;
        ContactNote3 note = null;

        while (true) {
            // Matching is by name, not position: for {"note": {...}, "id": "7"} the first call
            // returns 3 and the next returns 0. Any result outside 0 to 3 leaves the loop.
            int index = reader.selectName(FIELD_NAMES);
            if (index == 0) {
                id = (String) Adapters.StringAdapter.fromJson(reader, config);
            } else if (index == 1) {
                body = (String) Adapters.StringAdapter.fromJson(reader, config);
            } else if (index == 2) {
                TypenameIdAdapter4 authorAdapter = TypenameIdAdapter4.INSTANCE;
                Adapter adapter3 = Adapters.StringAdapter;
                author = (Author2) new ObjectAdapter(authorAdapter, true).fromJson(reader,
                        config
                );
            } else {
                if (index != 3) {
                    break;
                }
                NoteAdapter noteAdapter = NoteAdapter.INSTANCE;
                Adapter adapter4 = Adapters.StringAdapter;
                note = (ContactNote3) new ObjectAdapter(noteAdapter, true).fromJson(reader,
                        config
                );
            }
        }

        // Fields are checked in declaration order, so when both id and body are missing only id is
        // reported. missingField throws, which leaves each throw null unreached.
        if (id == null) {
            Assertions.missingField(reader, "id");
            throw null;
        } else if (body == null) {
            Assertions.missingField(reader, "body");
            throw null;
        } else if (author == null) {
            Assertions.missingField(reader, "author");
            throw null;
        } else if (note == null) {
            Assertions.missingField(reader, "note");
            throw null;
        }

        return new Reaction3(id, body, author, note);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters config, Object value) throws IOException {
        Reaction3 reaction = (Reaction3) value;
        writer.getClass();
        config.getClass();
        reaction.getClass();

        writer.name("id");
        Adapter adapter = Adapters.StringAdapter;
        adapter.toJson(writer, config, reaction.getId());

        writer.name("body");
        adapter.toJson(writer, config, reaction.getBody());

        writer.name("author");
        Adapter authorAdapter = TypenameIdAdapter4.INSTANCE;
        Author2 authorValue = reaction.author;

        // This makes the same choice as for note below: write the nested object in place for a
        // MapJsonWriter, otherwise build it in memory first.
        if (writer instanceof MapJsonWriter) {
            writer.beginObject();
            authorAdapter.toJson(writer, config, authorValue);
            writer.endObject();
        } else {
            // Other writers get the object built in memory first, then written as one value.
            MapJsonWriter buffered = new MapJsonWriter();
            buffered.beginObject();
            authorAdapter.toJson(buffered, config, authorValue);
            buffered.endObject();
            Object json = buffered.root();
            json.getClass();
            JsonWriters.writeAny(writer, json);
        }

        // Both author paths reach this point. The note path below returns early only in the
        // MapJsonWriter case.
        writer.name("note");
        Adapter noteAdapter = NoteAdapter.INSTANCE;
        ContactNote3 noteValue = reaction.note;

        if (writer instanceof MapJsonWriter) {
            writer.beginObject();
            noteAdapter.toJson(writer, config, noteValue);
            writer.endObject();
            return;
        }
        MapJsonWriter buffered = new MapJsonWriter();
        buffered.beginObject();
        noteAdapter.toJson(buffered, config, noteValue);
        buffered.endObject();
        Object json = buffered.root();
        json.getClass();
        JsonWriters.writeAny(writer, json);
    }

    static {
        FIELD_NAMES = CollectionsKt.listOf(new String[] {"id", "body", "author", "note"});
    }
}
