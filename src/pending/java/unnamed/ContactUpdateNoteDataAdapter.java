package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ContactUpdateNoteDataAdapter implements ResponseAdapter {
    public static final ContactUpdateNoteDataAdapter INSTANCE = new ContactUpdateNoteDataAdapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("contactUpdateNote");

    @Override
    public Object fromJson(ResponseReader reader, ScalarAdapters scalarAdapters) {
        ContactUpdateNote note = null;
        // Reading stops at the first name other than contactUpdateNote. A repeated key overwrites
        // the earlier value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            note = (ContactUpdateNote) StringBuilders.readValue(new ObjectResponseAdapter(ContactUpdateNoteAdapter.INSTANCE, true), reader, scalarAdapters);
        }
        if (note == null) {
            ResponseErrors.missingField(reader, "contactUpdateNote");
            // This is reached only if missingField returns, and then throws NullPointerException.
            throw null;
        }
        return new ContactUpdateNoteData(note);
    }

    @Override
    public void toJson(ResponseWriter writer, ScalarAdapters scalarAdapters, Object obj) {
        ContactUpdateNoteData data = (ContactUpdateNoteData) obj;
        writer.name("contactUpdateNote");
        ContactUpdateNoteAdapter noteAdapter = ContactUpdateNoteAdapter.INSTANCE;
        // A map writer takes the nested object calls directly, with no intermediate map.
        if (writer instanceof MapResponseWriter) {
            writer.beginObject();
            noteAdapter.toJson(writer, scalarAdapters, data.contactUpdateNote);
            writer.endObject();
            return;
        }
        // Other writers get the object built as a map first, then written as a value.
        MapResponseWriter mapWriter = new MapResponseWriter();
        mapWriter.beginObject();
        noteAdapter.toJson(mapWriter, scalarAdapters, data.contactUpdateNote);
        mapWriter.endObject();
        Object root = mapWriter.root();
        JsonWriting.writeValue(writer, root);
    }
}
