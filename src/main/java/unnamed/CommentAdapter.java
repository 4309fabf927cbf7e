/*
 * Reads and writes the JSON object of an AlertContactNote, which has four required fields: id,
 * text, author and contact. readNote dispatches on each field's index in RESPONSE_NAMES, then
 * rejects the object if any field is missing. writeNote writes the fields in the same order. Each
 * nested object is either written directly, when the writer is already a MapJsonWriter, or built
 * in a separate MapJsonWriter and then copied into the writer with JsonWriters.writeAny. The
 * element adapters write only the fields, and this code adds the surrounding beginObject and
 * endObject.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.MapJsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class CommentAdapter {
    public static final List<String> RESPONSE_NAMES;
    
    static {
        // Indexes 0 to 3 match the branches in readNote: id, text, author, contact.
        RESPONSE_NAMES = CollectionsKt.listOf(new String[] { "id", "text", "author", "contact" });
    }
    
    public static AlertContactNote readNote(final JsonReader jsonReader, final CustomScalarAdapters customScalarAdapters) throws IOException {
        String s = null;
        List text = null;
        Author author = null;
        ContactNode3 contact = null;
        while (true) {
            // Any result outside 0 to 3 ends the loop. A repeated name replaces the earlier value.
            final int selectName = jsonReader.selectName(CommentAdapter.RESPONSE_NAMES);
            if (selectName != 0) {
                if (selectName != 1) {
                    if (selectName != 2) {
                        if (selectName != 3) {
                            break;
                        }
                        contact = (ContactNode3)new ObjectAdapter(IdentifiedItemAdapter.INSTANCE, true).fromJson(jsonReader, customScalarAdapters);
                    }
                    else {
                        author = (Author)new ObjectAdapter(AuthorAdapter.INSTANCE, true).fromJson(jsonReader, customScalarAdapters);
                    }
                }
                else {
                    final ObjectAdapter itemAdapter = new ObjectAdapter(TypenameOnlyAdapter3.INSTANCE, true);
                    // Each array element is read as an object by TypenameOnlyAdapter3. An empty
                    // JSON array gives an empty list, which still passes the text check below.
                    text = (List)new ListAdapter(itemAdapter).fromJson(jsonReader, customScalarAdapters);
                }
            }
            else {
                s = (String)Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        }
        // The checks run in RESPONSE_NAMES order, so only the first missing field is reported. For
        // example, an object with only id fails on text, even though author and contact are
        // missing too.
        if (s == null) {
            Assertions.missingField(jsonReader, "id");
            throw null;
        }
        if (text == null) {
            Assertions.missingField(jsonReader, "text");
            throw null;
        }
        if (author == null) {
            Assertions.missingField(jsonReader, "author");
            throw null;
        }
        if (contact != null) {
            return new AlertContactNote(s, text, author, contact);
        }
        Assertions.missingField(jsonReader, "contact");
        throw null;
    }
    
    public static void writeNote(final JsonWriter jsonWriter, final CustomScalarAdapters customScalarAdapters, final AlertContactNote alertContactNote) throws IOException {
        jsonWriter.name("id");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, alertContactNote.getId());
        jsonWriter.name("text");
        final Adapter textItemAdapter = TypenameOnlyAdapter3.INSTANCE;
        // text is iterated directly, so it must not be null. An empty list writes [].
        final List text = (List)alertContactNote.text;
        jsonWriter.beginArray();
        for (final Object item : text) {
            // Objects go through a map buffer unless the writer already is one
            if (!(jsonWriter instanceof MapJsonWriter)) {
                final MapJsonWriter buffer = new MapJsonWriter();
                buffer.beginObject();
                // The buffer already holds an open object, so the adapter writes only the item's
                // fields into it.
                textItemAdapter.toJson(buffer, customScalarAdapters, item);
                buffer.endObject();
                // root() gives back the buffered object, and JsonWriters.writeAny writes it into
                // the real writer. continue then skips the direct path below.
                final Object root = buffer.root();
                JsonWriters.writeAny(jsonWriter, root);
                continue;
            }
            jsonWriter.beginObject();
            textItemAdapter.toJson(jsonWriter, customScalarAdapters, item);
            jsonWriter.endObject();
        }
        jsonWriter.endArray();
        jsonWriter.name("author");
        final Adapter authorAdapter = AuthorAdapter.INSTANCE;
        final Author author = alertContactNote.author;
        // author and contact make the same buffer-or-direct choice as each text item, based on the
        // writer's type.
        if (!(jsonWriter instanceof MapJsonWriter)) {
            final MapJsonWriter buffer = new MapJsonWriter();
            buffer.beginObject();
            authorAdapter.toJson(buffer, customScalarAdapters, author);
            buffer.endObject();
            final Object root = buffer.root();
            JsonWriters.writeAny(jsonWriter, root);
        } else {
            jsonWriter.beginObject();
            authorAdapter.toJson(jsonWriter, customScalarAdapters, author);
            jsonWriter.endObject();
        }
        jsonWriter.name("contact");
        final Adapter contactAdapter = IdentifiedItemAdapter.INSTANCE;
        final ContactNode3 contact = alertContactNote.getContact();
        if (!(jsonWriter instanceof MapJsonWriter)) {
            final MapJsonWriter buffer = new MapJsonWriter();
            buffer.beginObject();
            contactAdapter.toJson(buffer, customScalarAdapters, contact);
            buffer.endObject();
            final Object root = buffer.root();
            JsonWriters.writeAny(jsonWriter, root);
        } else {
            jsonWriter.beginObject();
            contactAdapter.toJson(jsonWriter, customScalarAdapters, contact);
            jsonWriter.endObject();
        }
    }
}
