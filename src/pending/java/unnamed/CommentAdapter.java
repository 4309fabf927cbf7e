package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class CommentAdapter implements JsonAdapter {
    public static final List<String> RESPONSE_NAMES;
    
    static {
        RESPONSE_NAMES = CollectionsKt.listOf(new String[] { "id", "text", "author", "contact" });
    }
    
    /**
     * All four fields are required and may arrive in any order. A selectName result outside 0 to 3
     * ends the loop.
     */
    public static AlertContactNote readNote(final GraphJsonReader jsonReader, final KeyedConfig customScalarAdapters) {
        String s = null;
        List text = null;
        Author author = null;
        NoteContact contact = null;
        while (true) {
            final int selectName = jsonReader.selectName(CommentAdapter.RESPONSE_NAMES);
            if (selectName != 0) {
                if (selectName != 1) {
                    if (selectName != 2) {
                        if (selectName != 3) {
                            break;
                        }
                        contact = (NoteContact)AdapterHelpers.readObject(new ObjectAdapterWrapper(IdentifiedItemAdapter.INSTANCE, true), jsonReader, customScalarAdapters);
                    }
                    else {
                        author = (Author)AdapterHelpers.readObject(new ObjectAdapterWrapper(AuthorAdapter.INSTANCE, true), jsonReader, customScalarAdapters);
                    }
                }
                else {
                    final ObjectAdapterWrapper itemAdapter = new ObjectAdapterWrapper(TextItemAdapter.INSTANCE, true);
                    // text is read as a list whose items each go through TextItemAdapter.
                    text = (List)ListAdapterReader.read(new CollectionAdapter(itemAdapter, 0), jsonReader, customScalarAdapters);
                }
            }
            else {
                s = (String)AdapterHelpers.readString(CommonAdapters.STRING, jsonReader, customScalarAdapters);
            }
        }
        // Missing fields are reported in a fixed order (id, text, author, contact), and only the
        // first one is named.
        if (s == null) {
            JsonErrors.missingField(jsonReader, "id");
            throw null;
        }
        if (text == null) {
            JsonErrors.missingField(jsonReader, "text");
            throw null;
        }
        if (author == null) {
            JsonErrors.missingField(jsonReader, "author");
            throw null;
        }
        if (contact != null) {
            return new AlertContactNote(s, text, author, contact);
        }
        JsonErrors.missingField(jsonReader, "contact");
        throw null;
    }
    
    /**
     * Fields are written in a fixed order without null checks, so every field, including the text
     * list, must be non-null.
     */
    public static void writeNote(final GraphJsonWriter jsonWriter, final KeyedConfig customScalarAdapters, final AlertContactNote alertContactNote) {
        jsonWriter.name("id");
        CommonAdapters.STRING.write(jsonWriter, customScalarAdapters, alertContactNote.id);
        jsonWriter.name("text");
        final JsonAdapter textItemAdapter = TextItemAdapter.INSTANCE;
        final List text = (List)alertContactNote.text;
        // An empty text list writes an empty array.
        jsonWriter.beginArray();
        for (final Object item : text) {
            // Objects go through a map buffer unless the writer already is one
            if (!(jsonWriter instanceof BufferedMapWriter)) {
                final BufferedMapWriter buffer = new BufferedMapWriter();
                buffer.beginObject();
                textItemAdapter.write(buffer, customScalarAdapters, item);
                buffer.endObject();
                // The buffer's root holds the finished object, and writeAny copies it into the
                // real writer.
                final Object root = buffer.root();
                JsonWriterUtils.writeAny(jsonWriter, root);
                continue;
            }
            jsonWriter.beginObject();
            textItemAdapter.write(jsonWriter, customScalarAdapters, item);
            jsonWriter.endObject();
        }
        jsonWriter.endArray();
        jsonWriter.name("author");
        final JsonAdapter authorAdapter = AuthorAdapter.INSTANCE;
        final Author author = alertContactNote.author;
        // Author and contact use the same buffering rule as the text items.
        if (!(jsonWriter instanceof BufferedMapWriter)) {
            final BufferedMapWriter buffer = new BufferedMapWriter();
            buffer.beginObject();
            authorAdapter.write(buffer, customScalarAdapters, author);
            buffer.endObject();
            final Object root = buffer.root();
            JsonWriterUtils.writeAny(jsonWriter, root);
        } else {
            jsonWriter.beginObject();
            authorAdapter.write(jsonWriter, customScalarAdapters, author);
            jsonWriter.endObject();
        }
        jsonWriter.name("contact");
        final JsonAdapter contactAdapter = IdentifiedItemAdapter.INSTANCE;
        final NoteContact contact = alertContactNote.contact;
        if (!(jsonWriter instanceof BufferedMapWriter)) {
            final BufferedMapWriter buffer = new BufferedMapWriter();
            buffer.beginObject();
            contactAdapter.write(buffer, customScalarAdapters, contact);
            buffer.endObject();
            final Object root = buffer.root();
            JsonWriterUtils.writeAny(jsonWriter, root);
        } else {
            jsonWriter.beginObject();
            contactAdapter.write(jsonWriter, customScalarAdapters, contact);
            jsonWriter.endObject();
        }
    }
}
