package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes an object with id, body, author and note, all four required. The object built
 * is a Reaction3.
 */
public final class CommentAdapter2 implements JsonAdapter {
    public static final CommentAdapter2 INSTANCE = new CommentAdapter2();

    public static final List FIELD_NAMES;

    @Override
    public final Object read(JsonReader2 reader, KeyedConfig config) {
        reader.getClass();
        config.getClass();
        String id = null;
        String body = null;
        Author2 author = null;
        ContactNote3 note = null;

        while (true) {
            // Fields may come in any order. The loop ends at the first name not in the list, and
            // for a repeated field the last value wins.
            int index = reader.selectName(FIELD_NAMES);
            if (index == 0) {
                id = (String) StringBuilders.readValue(Adapters.STRING, reader, config);
            } else if (index == 1) {
                body = (String) StringBuilders.readValue(Adapters.STRING, reader, config);
            } else if (index == 2) {
                TypenameIdAdapter4 authorAdapter = TypenameIdAdapter4.INSTANCE;
                UniversalAdapter adapter3 = Adapters.STRING;
                // A null author, whether absent or null in the JSON, ends in the missing-field
                // error below. The same holds for note.
                author = (Author2) StringBuilders.readWith(
                        new NullableAdapter2(authorAdapter, true),
                        reader,
                        config
                );
            } else {
                if (index != 3) {
                    break;
                }
                NoteAdapter noteAdapter = NoteAdapter.INSTANCE;
                UniversalAdapter adapter4 = Adapters.STRING;
                note = (ContactNote3) StringBuilders.readWith(
                        new NullableAdapter2(noteAdapter, true),
                        reader,
                        config
                );
            }
        }

        // Checks run in field order. When several fields are missing, only the first is reported,
        // id before body, author and note.
        if (id == null) {
            JsonErrors.missingField(reader, "id");
            throw null;
        } else if (body == null) {
            JsonErrors.missingField(reader, "body");
            throw null;
        } else if (author == null) {
            JsonErrors.missingField(reader, "author");
            throw null;
        } else if (note == null) {
            JsonErrors.missingField(reader, "note");
            throw null;
        }

        return new Reaction3(id, body, author, note);
    }

    @Override
    public final void write(JsonWriter2 writer, KeyedConfig config, Object value) {
        Reaction3 reaction = (Reaction3) value;
        writer.getClass();
        config.getClass();
        reaction.getClass();

        // The writer always emits all four names in the same order as FIELD_NAMES.
        writer.name("id");
        UniversalAdapter adapter = Adapters.STRING;
        adapter.write(writer, config, reaction.id);

        writer.name("body");
        adapter.write(writer, config, reaction.body);

        writer.name("author");
        JsonAdapter authorAdapter = TypenameIdAdapter4.INSTANCE;
        Author2 authorValue = reaction.author;

        // A buffered writer takes the nested author object in place.
        if (writer instanceof BufferedJsonWriter) {
            writer.beginObject();
            authorAdapter.write(writer, config, authorValue);
            writer.endObject();
        } else {
            // Other writers get the object built in memory first, then written as one value.
            BufferedJsonWriter buffered = new BufferedJsonWriter();
            buffered.beginObject();
            authorAdapter.write(buffered, config, authorValue);
            buffered.endObject();
            Object json = buffered.root();
            json.getClass();
            ComposableWidgets.writeJsonValue(writer, json);
        }

        writer.name("note");
        JsonAdapter noteAdapter = NoteAdapter.INSTANCE;
        ContactNote3 noteValue = reaction.note;

        // Note uses the same two paths as author. The return skips the in-memory copy.
        if (writer instanceof BufferedJsonWriter) {
            writer.beginObject();
            noteAdapter.write(writer, config, noteValue);
            writer.endObject();
            return;
        }
        BufferedJsonWriter buffered = new BufferedJsonWriter();
        buffered.beginObject();
        noteAdapter.write(buffered, config, noteValue);
        buffered.endObject();
        Object json = buffered.root();
        json.getClass();
        ComposableWidgets.writeJsonValue(writer, json);
    }

    static {
        FIELD_NAMES = CollectionsKt.listOf(new String[] {"id", "body", "author", "note"});
    }
}
